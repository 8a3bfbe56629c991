package com.example.flashbook.view.viewModel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.codeProFlashBook.FlashBook.R;
import com.google.gson.Gson;

import app.util.ApiResponse4;
import app.util.BackHandler;
import app.util.CourseSectionsPage;
import app.util.CoursesPage;
import app.util.DialogUtils;
import app.util.DiscussionListResponse;
import app.util.FawryPaymentResponse;
import app.util.GeneralResponse;
import app.util.HomeworkItemData;
import app.util.HomeworkSubmissionsPage;
import app.util.ListResponse;
import app.util.ProfileCache;
import app.util.RatingsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one LiveData per course request (courses, sections, discussions, reviews, packages,
 * homework submissions, one homework, course info, Fawry code) and the player's chosen speed and
 * quality. The list requests work like ViewModelGetLists': the caller's views may be null, a page
 * whose status is true is posted, a failed request posts null. The course-info and Fawry requests
 * run behind the shared progress dialog.
 */
public class CourcesVideosViewModel extends ViewModel {

    /**
     * Playback speed picked in the speed dialog, for example 1.25f.
     */
    public final MutableLiveData<Float> speed = new MutableLiveData<>();
    /**
     * Stream quality picked in the quality dialog: "auto" or a height such as "720".
     */
    public final MutableLiveData<String> Quality = new MutableLiveData<>();

    private final MutableLiveData<CoursesPage> getAllCoursesResponce = new MutableLiveData<>();
    private final MutableLiveData<CourseSectionsPage> getAllCourseSectionsResponce = new MutableLiveData<>();
    private final MutableLiveData<DiscussionListResponse> getAllCourseDisctionsResponce = new MutableLiveData<>();
    private final MutableLiveData<RatingsResponse> getAllCoursesReviewsResponce = new MutableLiveData<>();
    private final MutableLiveData<ListResponse> getAllPackageDetailsResponce = new MutableLiveData<>();
    private final MutableLiveData<HomeworkSubmissionsPage> getAllCourseHomeworkSubbmissionsResponce = new MutableLiveData<>();
    private final MutableLiveData<HomeworkItemData> getHomworkDataResponce = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse4> getCourseInfoMutResponce = new MutableLiveData<>();
    private final MutableLiveData<FawryPaymentResponse> getFawryCodeResponce = new MutableLiveData<>();

    /**
     * Reads the status of a response body.
     */
    private interface StatusOf<T> {
        Boolean of(T body);
    }

    /**
     * Handles an error response (the callers pass the error body, so a successful one never
     * reaches here in practice). 401 means the stored token is no longer accepted: the user is
     * signed out through goToUserCycle. Any other error shows the "message" of the JSON error body,
     * or the body as it is when it is not JSON.
     */
    public static void checkError(boolean isSuccessful, int code, String errorBody, Activity activity) {
        if (isSuccessful) {
            return;
        }
        if (code == 401) {
            DialogUtils.goToUserCycle(activity);
            return;
        }
        String message = errorBody;
        try {
            GeneralResponse error = new Gson().fromJson(errorBody, GeneralResponse.class);
            if (error != null && error.getMessage() != null) {
                message = error.getMessage();
            }
        } catch (Exception e) {
            // Not JSON: the body itself is shown.
        }
        DialogUtils.showToast(activity, message);
    }

    public MutableLiveData<CoursesPage> makeGetAllCoursesResponce() {
        return getAllCoursesResponce;
    }

    public void getAllCoursesResponce(Activity activity, View errorView, Call<CoursesPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, View loadingParent, Integer pageNumber) {
        loadPage(activity, errorView, call, backHandler, swipeRefresh, loadingParent, pageNumber, getAllCoursesResponce, CoursesPage::getStatus);
    }

    public MutableLiveData<CourseSectionsPage> makeGetAllCourseSections() {
        return getAllCourseSectionsResponce;
    }

    public void getAllCourseSections(Activity activity, View errorView, Call<CourseSectionsPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, View loadingParent, Integer pageNumber) {
        loadPage(activity, errorView, call, backHandler, swipeRefresh, loadingParent, pageNumber, getAllCourseSectionsResponce, CourseSectionsPage::getStatus);
    }

    /**
     * Discussions of a course, or answers to one discussion: both arrive as DiscussionListResponse.
     */
    public MutableLiveData<DiscussionListResponse> makeGetAllCourseDisctions() {
        return getAllCourseDisctionsResponce;
    }

    public void getAllCourseDisctions(Activity activity, View errorView, Call<DiscussionListResponse> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, View loadingParent, Integer pageNumber) {
        loadPage(activity, errorView, call, backHandler, swipeRefresh, loadingParent, pageNumber, getAllCourseDisctionsResponce, DiscussionListResponse::getStatus);
    }

    public MutableLiveData<RatingsResponse> makeGetAllCoursesReviewsResponce() {
        return getAllCoursesReviewsResponce;
    }

    public void getAllCoursesReviewsResponce(Activity activity, View errorView, Call<RatingsResponse> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, View loadingParent, Integer pageNumber) {
        loadPage(activity, errorView, call, backHandler, swipeRefresh, loadingParent, pageNumber, getAllCoursesReviewsResponce, RatingsResponse::getStatus);
    }

    public MutableLiveData<ListResponse> makeGetAllPackageDetailsResponce() {
        return getAllPackageDetailsResponce;
    }

    public void getAllPackageDetailsResponce(Activity activity, View errorView, Call<ListResponse> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, View loadingParent, Integer pageNumber) {
        loadPage(activity, errorView, call, backHandler, swipeRefresh, loadingParent, pageNumber, getAllPackageDetailsResponce, ListResponse::getStatus);
    }

    public MutableLiveData<HomeworkSubmissionsPage> makeGetAllCourseHomeworkSubbmissions() {
        return getAllCourseHomeworkSubbmissionsResponce;
    }

    public void getAllCourseHomeworkSubbmissions(Activity activity, View errorView, Call<HomeworkSubmissionsPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, View loadingParent, Integer pageNumber) {
        loadPage(activity, errorView, call, backHandler, swipeRefresh, loadingParent, pageNumber, getAllCourseHomeworkSubbmissionsResponce, HomeworkSubmissionsPage::getStatus);
    }

    public MutableLiveData<HomeworkItemData> makeGetHomworkDataResponce() {
        return getHomworkDataResponce;
    }

    /**
     * One homework with its questions; the callers show their own spinner and pass null views.
     */
    public void getHomworkDataResponce(Activity activity, Call<HomeworkItemData> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, View loadingParent, int pageNumber) {
        loadPage(activity, null, call, backHandler, swipeRefresh, loadingParent, pageNumber, getHomworkDataResponce, HomeworkItemData::getStatus);
    }

    public MutableLiveData<ApiResponse4> makeGetCourseInfoMutResponce() {
        return getCourseInfoMutResponce;
    }

    /**
     * The full course. A true status posts it; a false one shows the server's message.
     */
    public void getCourseInfoMutResponce(Activity activity, Call<ApiResponse4> call, BackHandler backHandler) {
        if (!ProfileCache.isNetworkAvailable(activity)) {
            DialogUtils.dismissProgress();
            DialogUtils.showNetworkErrorDialog(activity, backHandler);
            return;
        }
        showProgress(activity);
        call.enqueue(new Callback<ApiResponse4>() {
            @Override
            public void onResponse(Call<ApiResponse4> call, Response<ApiResponse4> response) {
                reportError(response, activity);
                DialogUtils.dismissProgress();
                ApiResponse4 body = response.body();
                if (body == null) {
                    return;
                }
                if (Boolean.TRUE.equals(body.getStatus())) {
                    getCourseInfoMutResponce.postValue(body);
                } else {
                    DialogUtils.showToast(activity, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse4> call, Throwable t) {
                onRequestFailure(activity, t);
            }
        });
    }

    public MutableLiveData<FawryPaymentResponse> makegetFawryCode() {
        return getFawryCodeResponce;
    }

    /**
     * Sends the Fawry charge and posts Fawry's answer as it is; the observer reads its status code
     * and reference number.
     */
    public void getFawryCode(Activity activity, Call<FawryPaymentResponse> call, BackHandler backHandler) {
        if (!ProfileCache.isNetworkAvailable(activity)) {
            DialogUtils.dismissProgress();
            DialogUtils.showNetworkErrorDialog(activity, backHandler);
            return;
        }
        showProgress(activity);
        call.enqueue(new Callback<FawryPaymentResponse>() {
            @Override
            public void onResponse(Call<FawryPaymentResponse> call, Response<FawryPaymentResponse> response) {
                reportError(response, activity);
                DialogUtils.dismissProgress();
                if (response.body() != null) {
                    getFawryCodeResponce.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<FawryPaymentResponse> call, Throwable t) {
                onRequestFailure(activity, t);
            }
        });
    }

    /**
     * Shared flow of the list requests. Page 1 turns on the pull-to-refresh spinner. A body whose
     * status is true clears the spinner and the loading view and is posted; any other body changes
     * nothing. A failed request clears them and posts null, except the "but was STRING" failure
     * (the server answered with text, as it does for a signed-out token), which goes to the user
     * cycle. Offline, the network dialog offers backHandler's retry.
     */
    private <T> void loadPage(Activity activity, View errorView, Call<T> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, View loadingParent, Integer pageNumber, MutableLiveData<T> target, StatusOf<T> statusOf) {
        if (!ProfileCache.isNetworkAvailable(activity)) {
            stopLoading(swipeRefresh, loadingParent);
            DialogUtils.showNetworkErrorDialog(activity, backHandler);
            return;
        }
        if (pageNumber == 1 && swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                reportError(response, activity);
                // Any answer, an error or a false status too, stops the loading views.
                stopLoading(swipeRefresh, loadingParent);
                T body = response.body();
                if (body != null && Boolean.TRUE.equals(statusOf.of(body))) {
                    target.postValue(body);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                    DialogUtils.goToUserCycle(activity);
                } else {
                    stopLoading(swipeRefresh, loadingParent);
                    target.postValue(null);
                }
            }
        });
    }

    static void stopLoading(SwipeRefreshLayout swipeRefresh, View loadingParent) {
        if (loadingParent != null) {
            loadingParent.setVisibility(View.GONE);
        }
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Passes an error response's body to checkError; a successful response has none.
     */
    private static void reportError(Response<?> response, Activity activity) {
        if (response.errorBody() == null) {
            return;
        }
        try {
            checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void showProgress(Activity activity) {
        if (DialogUtils.progressDialog == null || !DialogUtils.progressDialog.isShowing()) {
            DialogUtils.showProgress(activity, activity.getString(R.string.wait));
        }
    }

    private static void onRequestFailure(Activity activity, Throwable t) {
        DialogUtils.dismissProgress();
        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
            DialogUtils.goToUserCycle(activity);
        } else {
            DialogUtils.showToast(activity, activity.getString(R.string.error));
        }
    }
}
