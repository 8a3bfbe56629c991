/*
 * Wraps Retrofit calls for one screen family: each request method takes a Call the caller has
 * already built, checks ProfileCache.isNetworkAvailable, enqueues the call, and posts the parsed
 * body into a MutableLiveData that observers reach through a matching make... getter. The methods
 * fall into two groups. Create, edit and general calls drive the static DialogUtils progress
 * dialog and toasts. The page and list loaders drive a SwipeRefreshLayout and a loading
 * RelativeLayout instead. The dialog is state shared through DialogUtils, not through this class.
 * Observers should attach to the getter before the request returns, because results arrive later
 * on the callback and only the latest posted value is kept.
 */
package com.example.flashbook.view.viewModel;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.codeProFlashBook.FlashBook.R;
import com.google.gson.Gson;

import java.util.Objects;

import app.util.AllCardsResponse;
import app.util.AllUsersResponse;
import app.util.ApiListResponse;
import app.util.GeneralResponse;
import app.util.ApiResult;
import app.util.BackHandler;
import app.util.CategoriesPage;
import app.util.CourseHomeworkPage;
import app.util.CustomAdsPage;
import app.util.DataResponse;
import app.util.DialogUtils;
import app.util.EditPostResponse;
import app.util.GroupMembersPage;
import app.util.GroupResponse;
import app.util.GroupsPage;
import app.util.NotificationsPage;
import app.util.PendingRequestsPage;
import app.util.ProfileCache;
import app.util.ProfileData;
import app.util.ProfilePdfPage;
import app.util.ReactedPostData;
import app.util.RevisionResultsPage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As a ViewModel, its LiveData fields live in the owning ViewModelStore and survive Activity
 * recreation. The Activity and views passed to each request method, however, are held by the
 * anonymous callback until that call completes.
 */
public class ViewModelGetLists extends ViewModel {

    private String token;
    private String apiToken;
    /**
     * Holds create-post bodies whose status is true. No value is posted for a false status, an
     * error response, a transport failure or the offline path, so observers of this field only
     * ever see successes.
     */
    private final MutableLiveData<ApiResult> getCreatpostResponce = new MutableLiveData<>();
    private final MutableLiveData<Object> getAllRevisionsResponse = new MutableLiveData<>();

    /**
     * Returns the same instance on every call, so an observer registered once keeps receiving each
     * later post from getCreatePostResponce.
     */
    public MutableLiveData<ApiResult> makeGetCreatePost() {
        return getCreatpostResponce;
    }

    /**
     * Sends a create-post call behind the shared progress dialog. Every exit path calls
     * DialogUtils.dismissProgress: success, false status, an exception while reading the body,
     * transport failure, and the offline branch.
     */
    public void getCreatePostResponce(Activity activity, Call<ApiResult> call, BackHandler backHandler) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            // Opens the dialog only when none exists yet or the existing one is hidden. A request
            // started while another is still waiting therefore reuses the visible dialog instead
            // of stacking a second one.
            if (DialogUtils.progressDialog == null) {
                DialogUtils.showProgress(activity, activity.getString(R.string.wait));
            } else if (!DialogUtils.progressDialog.isShowing())
                DialogUtils.showProgress(activity, activity.getString(R.string.wait));


            // enqueue runs the request off the main thread. On Android, Retrofit delivers both
            // callbacks on the main thread by default, which is why the toasts and dialog calls
            // below touch the UI directly.
            call.enqueue(new Callback<ApiResult>() {

                @Override
                public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                    if (response != null) {
                        // For a successful response errorBody() is null, so the chained string()
                        // throws and the catch skips checkError. Only error responses reach
                        // checkError, together with their body text. string() consumes the error
                        // body, so it can be read only once per response.
                        try {
                            CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // On an error response body() is null, so getStatus() throws and the catch
                        // below only dismisses the dialog. In that case no toast is shown from
                        // this block.
                        try {
                            if (response != null && response.body().getStatus()) {
                                DialogUtils.dismissProgress();
                                DialogUtils.showToast(activity, "Success ");
                                // postValue hands the body to the main thread for dispatch. If
                                // several posts land before dispatch runs, observers receive only
                                // the last one.
                                getCreatpostResponce.postValue(response.body());

                            } else {
                                DialogUtils.dismissProgress();
                                // A false status shows the server's own message and posts nothing.
                                // For example, a body with status false and message "Limit
                                // reached" shows that text as a toast, and observers of
                                // getCreatpostResponce see no change.
                                DialogUtils.showToast(activity, response.body().getMessage());

                            }
                        } catch (Exception e) {
                            DialogUtils.dismissProgress();

                        }

                    } else {
                        DialogUtils.dismissProgress();
                        DialogUtils.showToast(activity, response.body().getMessage());

                    }
                }

                // Called for transport errors and for bodies the converter could not parse. In
                // both cases the dialog is closed first, before the branch on the message.
                @Override
                public void onFailure(Call<ApiResult> call, Throwable t) {
                    DialogUtils.dismissProgress();

                    // String.valueOf turns a null message into the text "null", which lacks the
                    // marker, so such failures take the generic branch. The marker matches the
                    // Gson parse error raised when a JSON string arrives where another type was
                    // expected.
                    if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                        DialogUtils.goToUserCycle(activity);
                    } else {
                        // Queues two toasts in order: first the raw localized message of the
                        // throwable, then the fixed R.string.error text.
                        DialogUtils.showToast(activity, String.valueOf(t.getLocalizedMessage()));
                        t.getMessage();
                        String cause = String.valueOf(t.getCause());
                        DialogUtils.showToast(activity, activity.getString(R.string.error));
                    }
                }
            });
        } else {
            // The offline path sends no request and posts nothing. dismissProgress is still called
            // even though no dialog was opened on this path.
            DialogUtils.dismissProgress();
            DialogUtils.showToast(activity, activity.getString(R.string.error));
            // Adds a cookie bar after the toast: it pairs the warning title with the no-connection
            // text, tinted with R.color.red2.
            DialogUtils.showCookieBar(activity.getString(R.string.warning), activity.getString(R.string.error_inter_net), activity, R.color.red2);
        }
    }


    /**
     * Holds create-group bodies whose status is true. Like getCreatpostResponce, it is never given
     * null, so its observers never see a failure signal.
     */
    private final MutableLiveData<GroupResponse> getCreategroupResponce = new MutableLiveData<>();


    /**
     * Returns the shared instance that getCreateGroupsResponce posts into.
     */
    public MutableLiveData<GroupResponse> makeGetCreateGroup() {
        return getCreategroupResponce;
    }

    /**
     * Follows the same dialog flow as getCreatePostResponce for a GroupResponse. In this method
     * the generic failure toast omits the throwable's own text.
     */
    public void getCreateGroupsResponce(Activity activity, Call<GroupResponse> call, BackHandler backHandler) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            // Opens the dialog only if it is absent or hidden, for the same reuse reason as in
            // getCreatePostResponce.
            if (DialogUtils.progressDialog == null) {
                DialogUtils.showProgress(activity, activity.getString(R.string.wait));
            } else if (!DialogUtils.progressDialog.isShowing())
                DialogUtils.showProgress(activity, activity.getString(R.string.wait));


            // The callback captures activity, so toasts and dialog calls below go to the Activity
            // that started the request, even if the user has left it since.
            call.enqueue(new Callback<GroupResponse>() {

                @Override
                public void onResponse(Call<GroupResponse> call, Response<GroupResponse> response) {
                    if (response != null) {
                        try {
                            // Only non-2xx responses get past errorBody().string() to checkError.
                            // A success throws on the null error body and is skipped silently
                            // here.
                            CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // A null body throws NullPointerException at getStatus() and drops
                            // into the catch. That catch dismisses the dialog without any toast.
                            if (response != null && response.body().getStatus()) {
                                String g = response.body().toString();
                                DialogUtils.dismissProgress();
                                DialogUtils.showToast(activity, "Success ");
                                // Posts the body only after the success toast has been queued.
                                // Observers run later on the main thread, so the toast order does
                                // not depend on them.
                                getCreategroupResponce.postValue(response.body());

                            } else {
                                DialogUtils.dismissProgress();
                                DialogUtils.showToast(activity, response.body().getMessage());

                            }
                        } catch (Exception e) {
                            // Any exception while reading the body ends here: the dialog is
                            // closed, the response and exception messages are read into locals,
                            // and nothing is posted.
                            DialogUtils.dismissProgress();
                            String msg = response.message();
                            String errorm = e.getMessage();
                            String eLocalizedMessage = e.getLocalizedMessage();

                        }

                    } else {
                        DialogUtils.dismissProgress();
                        DialogUtils.showToast(activity, response.body().getMessage());

                    }
                }

                @Override
                public void onFailure(Call<GroupResponse> call, Throwable t) {
                    DialogUtils.dismissProgress();
                    // A Gson string-for-object parse error goes to DialogUtils.goToUserCycle
                    // instead of a toast. Every other failure gets the fixed R.string.error text.
                    if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                        DialogUtils.goToUserCycle(activity);

                    } else {
                        String error = t.getMessage();
                        String cause = String.valueOf(t.getCause());
                        DialogUtils.showToast(activity, activity.getString(R.string.error));
                    }
                }
            });
        } else {
            // Offline: closes any dialog, then shows the error toast and the red no-connection
            // cookie bar without sending the request.
            DialogUtils.dismissProgress();
            DialogUtils.showToast(activity, activity.getString(R.string.error));
            DialogUtils.showCookieBar(activity.getString(R.string.warning), activity.getString(R.string.error_inter_net), activity, R.color.red2);
        }
    }


    /**
     * Holds the latest page of cards that had a true status. The failure path posts null into it,
     * so observers must treat null as a failed load rather than an empty page.
     */
    final MutableLiveData<AllCardsResponse> getAllpostResponce = new MutableLiveData<>();


    /**
     * Returns the shared card-page LiveData. The same instance serves every page request, so
     * observers tell pages apart by their own paging state.
     */
    public MutableLiveData<AllCardsResponse> makeGetAllPostDataResponce() {
        return getAllpostResponce;
    }


    /**
     * Loads one page of cards. The caller builds the Call for the wanted page, and pageNumber only
     * decides whether the pull-to-refresh spinner starts. linearLayoutSun is hidden before the
     * request, and nothing in this method shows it again.
     */
    public void getAllPostDataResponce(Activity activity, LinearLayout linearLayoutSun, Call<AllCardsResponse> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent, Integer pageNumber) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            // Starts the spinner only for the first page: pageNumber 1 sets it refreshing, while
            // pageNumber 3 leaves it off. pageNumber is an Integer, so == 1 unboxes it, and a null
            // value throws before any request is sent.
            if (pageNumber == 1)
                swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            // No progress dialog here. The visible loading state comes only from the spinner and
            // relativeLayoutLoadingParent.
            call.enqueue(new Callback<AllCardsResponse>() {
                @Override
                public void onResponse(Call<AllCardsResponse> call, Response<AllCardsResponse> response) {
                    try {
                        // As in the create calls, a successful response throws on the null error
                        // body, so checkError only sees error responses.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    // Only a non-null body whose status is true is posted. For a false status or a
                    // null body this callback posts nothing.
                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                getAllpostResponce.postValue(response.body());
                                // Runs after the post. A null item list therefore throws into the
                                // empty catch without undoing the value already posted.
                                int size = response.body().getItems().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<AllCardsResponse> call, Throwable t) {
                    try {
                        // In this method and in getAllGroupsResponce, the parse-error branch
                        // leaves the spinner and the loading layout as they are. Most other
                        // loaders hide the layout before this test.
                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            relativeLayoutLoadingParent.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = t.getMessage();
                            // Posting null marks a failed load. A false status posts nothing at
                            // all, so observers can tell a failure from a rejected request only by
                            // whether a value arrives.
                            getAllpostResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            // Offline: the loading views are stopped and DialogUtils.showNetworkErrorDialog gets
            // backHandler. The call is never enqueued and nothing is posted. The empty catch
            // absorbs exceptions from these view and dialog calls.
            try {
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }


    /**
     * Loads a page of notifications with the same flow as getAllPostDataResponce. Note that in
     * this signature pageNumber comes before the Call.
     */
    public void getAllNotificationsResponse(Activity activity, LinearLayout linearLayoutSun, Integer pageNumber, Call<NotificationsPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent) {

        if (ProfileCache.isNetworkAvailable(activity)) {
            // The spinner runs only for pageNumber 1. A null pageNumber throws on unboxing before
            // the network check result is used.
            if (pageNumber == 1)
                swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            // The callback posts into getAllNotificationsResponse, which is declared lower in the
            // class. That works because the field is read when the callback runs, not during
            // initialization.
            call.enqueue(new Callback<NotificationsPage>() {
                @Override
                public void onResponse(Call<NotificationsPage> call, Response<NotificationsPage> response) {
                    try {
                        // Only error responses reach checkError. A success throws on the null
                        // error body and is caught here.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                // Posts only a non-null body whose status is true. A false status
                                // leaves the previous value in place for observers.
                                getAllNotificationsResponse.postValue(response.body());
                                // Reading the item count after the post means a null list throws
                                // harmlessly into the empty catch, keeping the post.
                                int size = response.body().getItems().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<NotificationsPage> call, Throwable t) {
                    try {
                        // The loading layout is hidden before the marker test, so it goes away on
                        // both branches. The spinner, by contrast, is stopped only on the generic
                        // branch.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null tells observers of makeGetAllNotificationsResponse that the
                            // page failed to load.
                            getAllNotificationsResponse.postValue(null);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loading views are stopped, the network error dialog is shown with
                // backHandler, and nothing is posted.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns the notification-page LiveData that getAllNotificationsResponse fills.
     */
    public MutableLiveData<NotificationsPage> makeGetAllNotificationsResponse() {
        return getAllNotificationsResponse;
    }

    /**
     * Receives true-status notification pages or null on failure. It is final, so the instance
     * handed out by the getter is never replaced.
     */
    final MutableLiveData<NotificationsPage> getAllNotificationsResponse = new MutableLiveData<>();


    /**
     * Loads revision statistics. There is no page number here, so the spinner always starts when
     * the device is online.
     */
    public void getStatisticsResponce(Activity activity, LinearLayout linearLayoutSun, Call<RevisionResultsPage> call, int pageType, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent) {

        if (ProfileCache.isNetworkAvailable(activity)) {

            // Set before enqueue so the spinner is visible while the request is in flight. The
            // response and failure paths turn it off again.
            swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<RevisionResultsPage>() {
                @Override
                public void onResponse(Call<RevisionResultsPage> call, Response<RevisionResultsPage> response) {
                    try {
                        // Only error responses pass errorBody().string() and reach checkError.
                        // Successful ones throw and are skipped.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                // Posts a true-status statistics page. Null is posted only from
                                // onFailure's generic branch.
                                getAllQStatisticsResponce.postValue(response.body());
                                int size = response.body().getItems().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<RevisionResultsPage> call, Throwable t) {
                    try {
                        // Hidden before the marker test, so the loading layout is cleared even
                        // when the parse-error route is taken.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null signals a failed statistics load to observers of
                            // makeGetStatisticsResponce.
                            getAllQStatisticsResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loading views are stopped and the network error dialog opens with
                // backHandler, without sending the request.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }

    }

    /**
     * Unlike most result fields, this one is not final. If it were reassigned, observers attached
     * through makeGetStatisticsResponce would keep the old instance and miss later posts.
     */
    MutableLiveData<RevisionResultsPage> getAllQStatisticsResponce = new MutableLiveData<>();


    /**
     * Returns the statistics LiveData instance currently stored in the field.
     */
    public MutableLiveData<RevisionResultsPage> makeGetStatisticsResponce() {
        return getAllQStatisticsResponce;

    }

    /**
     * Holds true-status group pages, or null after a transport or generic parse failure.
     */
    final MutableLiveData<GroupsPage> getAllGroupsResponce = new MutableLiveData<>();


    /**
     * Returns the shared groups-page LiveData used for every page request.
     */
    public MutableLiveData<GroupsPage> makeGetAllGroupsResponce() {
        return getAllGroupsResponce;
    }

    /**
     * Loads a page of groups. The spinner runs only for pageNumber 1, and linearLayoutSun is
     * hidden before the request.
     */
    public void getAllGroupsResponce(Activity activity, LinearLayout linearLayoutSun, Call<GroupsPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent, Integer pageNumber) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            if (pageNumber == 1)
                swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<GroupsPage>() {
                @Override
                public void onResponse(Call<GroupsPage> call, Response<GroupsPage> response) {
                    try {
                        // A successful response throws on the null error body here, so checkError
                        // runs only for error responses.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                getAllGroupsResponce.postValue(response.body());
                                // This page type exposes its list as getGroups, not getItems. A
                                // null list throws into the empty catch after the post has already
                                // gone out.
                                int size = response.body().getGroups().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<GroupsPage> call, Throwable t) {
                    try {
                        // On the parse-error route, neither the layout nor the spinner is touched
                        // by this block.
                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            relativeLayoutLoadingParent.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null marks a failed groups load for observers.
                            getAllGroupsResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loaders are stopped and the network error dialog is shown, with
                // nothing posted.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }


    /**
     * Holds true-status category pages, or null after a failure in onFailure's generic branch.
     */
    final MutableLiveData<CategoriesPage> getAllcategoryResponce = new MutableLiveData<>();


    /**
     * Returns the shared category LiveData.
     */
    public MutableLiveData<CategoriesPage> makeGetAllCategoryResponce() {
        return getAllcategoryResponce;
    }

    /**
     * Loads categories without paging. The spinner always starts, and linearLayoutSun is hidden
     * first.
     */
    public void getAllCAtrgoryResponce(Activity activity, LinearLayout linearLayoutSun, Call<CategoriesPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<CategoriesPage>() {
                @Override
                public void onResponse(Call<CategoriesPage> call, Response<CategoriesPage> response) {
                    try {
                        // Only non-2xx responses get past the null error-body read to checkError.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                // Posts a true-status category page. A false status or a null body
                                // leaves the last value unchanged.
                                getAllcategoryResponce.postValue(response.body());
                                int size = response.body().getItems().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<CategoriesPage> call, Throwable t) {
                    try {
                        // The layout is cleared before the branch, so both routes hide it. Only
                        // the generic route stops the spinner.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {

                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null lets observers of makeGetAllCategoryResponce tell a failed load
                            // from no answer yet.
                            getAllcategoryResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }

                }
            });
        } else {
            try {
                // Offline: the loading views are stopped and the network error dialog is shown; no
                // request is sent.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Holds true-status custom ad pages. It is a non-final, package-visible field, so code in the
     * same package can read or replace it directly.
     */
    MutableLiveData<CustomAdsPage> getAllCustomAdsResponce = new MutableLiveData<>();


    /**
     * Returns the custom ads LiveData instance currently held in the field.
     */
    public MutableLiveData<CustomAdsPage> makeGetAllCustomAdsResponce() {
        return getAllCustomAdsResponce;
    }


    /**
     * Loads custom ads without paging, using the same spinner and loading-layout flow as the
     * category loader.
     */
    public void getAllCustomAdsResponce(Activity activity, LinearLayout linearLayoutSun, Call<CustomAdsPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<CustomAdsPage>() {
                @Override
                public void onResponse(Call<CustomAdsPage> call, Response<CustomAdsPage> response) {
                    try {
                        // A successful response throws on errorBody().string(), so only error
                        // responses are checked.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                // Posts a true-status ads page. The item count read afterwards
                                // cannot undo the post even if the list is null.
                                getAllCustomAdsResponce.postValue(response.body());
                                int size = response.body().getItems().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<CustomAdsPage> call, Throwable t) {
                    try {
                        // Hidden first so the loading layout disappears on both failure routes.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {

                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null marks a failed ads load.
                            getAllCustomAdsResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }

                }
            });
        } else {
            try {
                // Offline: the loaders are stopped and the network error dialog is shown, with
                // nothing posted.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }


    /**
     * Holds true-status edit results. It also receives null on a generic failure, unlike the
     * create-post field.
     */
    private final MutableLiveData<EditPostResponse> getEditpostResponce = new MutableLiveData<>();


    /**
     * Returns the edit-result LiveData shared by every getEditPostDataResponce call.
     */
    public MutableLiveData<EditPostResponse> makeGetEditPostDataResponce() {
        return getEditpostResponce;
    }

    /**
     * Sends an edit-post call behind the shared progress dialog, following the same show-once rule
     * as the create calls.
     */
    public void getEditPostDataResponce(Activity activity, Call<EditPostResponse> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh) {

        if (ProfileCache.isNetworkAvailable(activity)) {
            // Opens the dialog only when it is missing or hidden, so overlapping edits share one
            // dialog.
            if (DialogUtils.progressDialog == null) {
                DialogUtils.showProgress(activity, activity.getString(R.string.wait));
            } else if (!DialogUtils.progressDialog.isShowing())
                DialogUtils.showProgress(activity, activity.getString(R.string.wait));

            call.enqueue(new Callback<EditPostResponse>() {
                @Override
                public void onResponse(Call<EditPostResponse> call, Response<EditPostResponse> response) {
                    try {
                        // Only error responses reach checkError. A success throws on the null
                        // error body and is caught.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Here a null body is tested before getStatus. An error response therefore
                    // goes to the else branch, which only dismisses the dialog.
                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                // The value is posted before the dialog closes and the "Success
                                // Edit " toast is queued. Because postValue dispatches later on
                                // the main thread, observers run after these calls.
                                getEditpostResponce.postValue(response.body());
                                DialogUtils.dismissProgress();
                                DialogUtils.showToast(activity, "Success Edit ");

                            } else {
                                DialogUtils.dismissProgress();
                                // A false status shows the server's message and posts nothing.
                                DialogUtils.showToast(activity, response.body().getMessage());

                            }
                        } catch (Exception e) {
                            DialogUtils.dismissProgress();
                            e.toString();
                        }
                    } else {
                        DialogUtils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(Call<EditPostResponse> call, Throwable t) {
                    try {
                        DialogUtils.dismissProgress();
                        // The dialog is closed before the marker test, so both failure routes
                        // leave no dialog open.
                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // In the edit flow a generic failure posts null, so its observers do
                            // see failures.
                            getEditpostResponce.postValue(null);
                        }
                    } catch (Exception e) {
                        DialogUtils.dismissProgress();
                    }
                }
            });
        } else {
            try {
                // Offline: any dialog is closed and the network error dialog opens with
                // backHandler. The catch closes the dialog again if that call throws.
                DialogUtils.dismissProgress();
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {
                DialogUtils.dismissProgress();
            }
        }
    }

    /**
     * Holds true-status GeneralResponse bodies from GetGeneralResponse. A false status shows a
     * toast instead, and failures post nothing here.
     */
    private final MutableLiveData<GeneralResponse> getGeneralResponce = new MutableLiveData<>();


    /**
     * Returns the shared general-response LiveData.
     */
    public MutableLiveData<GeneralResponse> makeGetGeneralResponse() {
        return getGeneralResponce;
    }

    /**
     * Receives 404 whenever the server answers 404, whatever the body; no other code is posted.
     * LiveData keeps the last value, so an observer that attaches later still receives 404 until
     * something else is posted.
     */
    public MutableLiveData<Integer> getGeneralResponseCodeResponce = new MutableLiveData<>();


    /**
     * Generic call that never opens a progress dialog itself but calls dismissProgress on every
     * path. A dialog the caller opened beforehand is therefore closed when this call ends.
     */
    public void GetGeneralResponse(Activity activity, Call<GeneralResponse> call, BackHandler backHandler) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            call.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    try {
                        // For success responses the null error body throws here, so only error
                        // responses reach checkError.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On a 404 the body is normally null. The code post is then the only signal
                    // observers get, and the else branch below just closes the dialog.
                    if (response.code() == 404)
                        getGeneralResponseCodeResponce.postValue(404);


                    if (response.body() != null) {
                        try {
                            // A true status posts the body. A false status shows its message and
                            // posts nothing.
                            if (response.body().getStatus()) {
                                DialogUtils.dismissProgress();
                                getGeneralResponce.postValue(response.body());

                            } else {
                                DialogUtils.dismissProgress();
                                DialogUtils.showToast(activity, response.body().getMessage());

                            }
                        } catch (Exception e) {
                            DialogUtils.dismissProgress();
                            e.getLocalizedMessage();
                            e.getMessage();
                        }
                    } else {
                        DialogUtils.dismissProgress();
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    DialogUtils.dismissProgress();
                    // The dialog was already closed above. A Gson string-for-object parse error
                    // routes to DialogUtils.goToUserCycle; other failures show two toasts, the raw
                    // localized text and then R.string.error.
                    if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                        DialogUtils.goToUserCycle(activity);

                    } else {
                        DialogUtils.showToast(activity, String.valueOf(t.getLocalizedMessage()));
                        String error = t.getMessage();
                        String cause = String.valueOf(t.getCause());

                        DialogUtils.showToast(activity, activity.getString(R.string.error));
                    }
                }
            });
        } else {
            // Offline here shows only the cookie bar, without the toast that the create calls add,
            // and sends no request.
            DialogUtils.dismissProgress();
            DialogUtils.showCookieBar(activity.getString(R.string.warning), activity.getString(R.string.error_inter_net), activity, R.color.red2);
        }
    }


    /**
     * Holds user pages whose nested data status is true, or null after a transport or generic
     * parse failure.
     */
    final MutableLiveData<DataResponse> getAllUserResponce = new MutableLiveData<>();


    /**
     * Returns the shared user-page LiveData.
     */
    public MutableLiveData<DataResponse> makeGetAllUserDataResponce() {
        return getAllUserResponce;
    }


    /**
     * Loads a page of users. The spinner runs only for pageNumber 1, and linearLayoutSun is hidden
     * before the request.
     */
    public void getAllUserDataResponce(Activity activity, LinearLayout linearLayoutSun, Call<DataResponse> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent, Integer pageNumber) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            if (pageNumber == 1)
                swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<DataResponse>() {
                @Override
                public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                    try {
                        // A success throws on the null error body, so checkError handles error
                        // responses only.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            // A null data object throws here and is swallowed, so nothing is
                            // posted.
                            if (response.body().getData().getStatus()) {
                                getAllUserResponce.postValue(response.body());
                                // Counting the users after the post means a null list throws into
                                // the empty catch but the value stays posted.
                                int size = response.body().getData().getUsers().size();
                            }
                        } catch (Exception e) {

                        }

                    }


                }

                @Override
                public void onFailure(Call<DataResponse> call, Throwable t) {
                    try {
                        // Hidden before the marker test, so both failure routes clear the loading
                        // layout.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null marks a failed user-page load.
                            getAllUserResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loading views are stopped and the network error dialog is shown,
                // with nothing posted.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Holds true-status AllUsersResponse pages from getAllUserMainDataResponce, or null on
     * failure.
     */
    MutableLiveData<AllUsersResponse> getAllUserMainResponce = new MutableLiveData<>();


    /**
     * Returns the LiveData for the main user list, separate from makeGetAllUserDataResponce.
     */
    public MutableLiveData<AllUsersResponse> makeGetAllUserMainDataResponce() {
        return getAllUserMainResponce;
    }


    /**
     * Loads a page of the main user list. Unlike getAllUserDataResponce, it does not hide
     * linearLayoutSun, and the spinner starts only for pageNumber 1.
     */
    public void getAllUserMainDataResponce(Activity activity, LinearLayout linearLayoutSun, Call<AllUsersResponse> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent, Integer pageNumber) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            if (pageNumber == 1)
                swipeRefresh.setRefreshing(true);


            call.enqueue(new Callback<AllUsersResponse>() {
                @Override
                public void onResponse(Call<AllUsersResponse> call, Response<AllUsersResponse> response) {
                    try {
                        // Error responses only reach checkError. A success throws on the null
                        // error body.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            // Here status is read at the top level of the body, not from a nested
                            // data object.
                            if (response.body().getStatus()) {

                                getAllUserMainResponce.postValue(response.body());

                                int size = response.body().getItems().size();
                            }
                        } catch (Exception e) {

                        }

                    }


                }

                @Override
                public void onFailure(Call<AllUsersResponse> call, Throwable t) {
                    try {
                        // The loading layout is hidden on both failure routes; the spinner is
                        // stopped only on the generic one.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null signals a failed main-user load.
                            getAllUserMainResponce.postValue(null);

                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loaders are stopped and the network error dialog opens with
                // backHandler.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }


    private MutableLiveData<Object> getAllFollowersResponce = new MutableLiveData<>();


    /**
     * Holds group-post pages typed as GeneralResponse. It is a separate LiveData from
     * getGeneralResponce, so results of GetGeneralResponse never reach observers of this one.
     */
    final MutableLiveData<GeneralResponse> getAllGroupPostsResponce = new MutableLiveData<>();


    /**
     * Returns the group-posts LiveData filled by getGroupsPostsDataResponce.
     */
    public MutableLiveData<GeneralResponse> makeGetGroupsPostsData() {
        return getAllGroupPostsResponce;
    }


    /**
     * Loads group posts without paging. The spinner always starts, and linearLayoutSun is hidden
     * before the request.
     */
    public void getGroupsPostsDataResponce(Activity activity, LinearLayout linearLayoutSun, Call<GeneralResponse> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    try {
                        // Only error responses reach checkError. Successes throw on
                        // errorBody().string() and are caught.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                getAllGroupPostsResponce.postValue(response.body());
                                // Reads data.posts after the post. A null data object or posts
                                // list throws into the empty catch, leaving the posted value in
                                // place.
                                int size = response.body().getData().getPosts().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    try {
                        // Hidden before the marker test, so the layout is cleared on both failure
                        // routes.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {

                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null marks a failed group-posts load.
                            getAllGroupPostsResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }

                }
            });
        } else {
            try {
                // Offline: the loaders are stopped and the network error dialog is shown, with no
                // request sent.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }


    /**
     * Holds true-status reacted-post data, or null after a generic failure.
     */
    MutableLiveData<ReactedPostData> getReactedPostResponce = new MutableLiveData<>();


    /**
     * Returns the reacted-post LiveData.
     */
    public MutableLiveData<ReactedPostData> makeGetReactedPostDataResponce() {
        return getReactedPostResponce;
    }

    /**
     * Loads reacted-post data with an unconditional spinner, since there is no page number.
     */
    public void getReactedPostDataResponce(Activity activity, LinearLayout linearLayoutSun, Call<ReactedPostData> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<ReactedPostData>() {
                @Override
                public void onResponse(Call<ReactedPostData> call, Response<ReactedPostData> response) {
                    try {
                        // A success throws on the null error body here, so checkError sees only
                        // error responses.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                getReactedPostResponce.postValue(response.body());
                                // Objects.toString turns null data into the text "null" instead of
                                // throwing. This line cannot abort the block, and it runs after
                                // the post anyway.
                                String data = Objects.toString(response.body().getData());
                            }
                        } catch (Exception e) {

                        }

                    }


                }

                @Override
                public void onFailure(Call<ReactedPostData> call, Throwable t) {
                    try {
                        // The loading layout is hidden on both failure routes.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null signals a failed reacted-post load.
                            getReactedPostResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loaders are stopped and the network error dialog appears; nothing
                // is posted.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Holds member pages whose nested data status is true, or null on failure.
     */
    MutableLiveData<GroupMembersPage> getMembersResponce = new MutableLiveData<>();


    /**
     * Returns the group-members LiveData.
     */
    public MutableLiveData<GroupMembersPage> makeGetMembersDataResponce() {
        return getMembersResponce;
    }


    /**
     * Loads a page of group members. The spinner starts only for pageNumber 1, and linearLayoutSun
     * is hidden first.
     */
    public void getMembersDataResponce(Activity activity, LinearLayout linearLayoutSun, Call<GroupMembersPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent, Integer pageNumber) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            if (pageNumber == 1)
                swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<GroupMembersPage>() {
                @Override
                public void onResponse(Call<GroupMembersPage> call, Response<GroupMembersPage> response) {
                    try {
                        // Only error responses reach checkError.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            // Status lives in the nested data object here. A null data object
                            // throws and is swallowed by the empty catch, so nothing is posted.
                            if (response.body().getData().getStatus()) {
                                getMembersResponce.postValue(response.body());
                                // The member count is read after the post, so a null member list
                                // cannot undo it.
                                int size = response.body().getData().getMembers().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<GroupMembersPage> call, Throwable t) {
                    try {
                        // Hidden before the branch, so both failure routes clear the loading
                        // layout.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null marks a failed members load.
                            getMembersResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loaders are stopped and the network error dialog opens with
                // backHandler.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }


    /**
     * Holds pending-request pages whose nested data status is true, or null on failure.
     */
    MutableLiveData<PendingRequestsPage> getPendingRequestResponce = new MutableLiveData<>();


    /**
     * Returns the pending-request LiveData.
     */
    public MutableLiveData<PendingRequestsPage> makeGetPendingRequestDataResponce() {
        return getPendingRequestResponce;
    }


    /**
     * Loads a page of pending requests. The spinner starts only for the first page, and
     * linearLayoutSun is hidden first.
     */
    public void getPendingRequestDataResponce(Activity activity, LinearLayout linearLayoutSun, Call<PendingRequestsPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent, Integer pageNumber) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            if (pageNumber == 1)
                swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<PendingRequestsPage>() {
                @Override
                public void onResponse(Call<PendingRequestsPage> call, Response<PendingRequestsPage> response) {
                    try {
                        // A success throws on the null error body, so only error responses are
                        // checked.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            // The status check goes through getData(). A null data object throws
                            // into the empty catch with nothing posted.
                            if (response.body().getData().getStatus()) {
                                getPendingRequestResponce.postValue(response.body());
                                int size = response.body().getData().getItems().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<PendingRequestsPage> call, Throwable t) {
                    try {
                        // The loading layout is hidden on both failure routes.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null signals a failed pending-request load.
                            getPendingRequestResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loading views are stopped and the network error dialog is shown.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }


    /**
     * Holds true-status profile pages, or null after a generic failure.
     */
    final MutableLiveData<ProfileData> getProfiletResponce = new MutableLiveData<>();


    /**
     * Returns the profile LiveData shared across page requests.
     */
    public MutableLiveData<ProfileData> makeGetProfileData() {
        return getProfiletResponce;
    }


    /**
     * Loads a page of profile data. The spinner starts only for pageNumber 1, and linearLayoutSun
     * is hidden before the request.
     */
    public void getProfileResponce(Activity activity, LinearLayout linearLayoutSun, Call<ProfileData> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent, Integer pageNumber) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            if (pageNumber == 1)
                swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<ProfileData>() {
                @Override
                public void onResponse(Call<ProfileData> call, Response<ProfileData> response) {
                    try {
                        // Only error responses get past errorBody().string() to checkError.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {

                                getProfiletResponce.postValue(response.body());
                                // Read after the post, so a null item list throws into the empty
                                // catch without removing the posted profile.
                                int size = response.body().getItems().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProfileData> call, Throwable t) {
                    try {
                        // Hidden before the marker test, so both failure routes clear the loading
                        // layout.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null marks a failed profile load.
                            getProfiletResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loaders are stopped and the network error dialog opens; no request
                // is sent.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }

    /**
     * The field shares its name with the getAllPdf method. Java keeps fields and methods in
     * separate namespaces, so inside the callback getAllPdf.postValue refers to this field.
     */
    MutableLiveData<ProfilePdfPage> getAllPdf = new MutableLiveData<>();


    /**
     * Returns the PDF-page LiveData.
     */
    public MutableLiveData<ProfilePdfPage> makeGetAllPdf() {
        return getAllPdf;
    }

    /**
     * Loads a PDF page with an unconditional spinner, hiding linearLayoutSun before the request.
     */
    public void getAllPdf(Activity activity, LinearLayout linearLayoutSun, Call<ProfilePdfPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent) {
        if (ProfileCache.isNetworkAvailable(activity)) {
            swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<ProfilePdfPage>() {
                @Override
                public void onResponse(Call<ProfilePdfPage> call, Response<ProfilePdfPage> response) {
                    try {
                        // A success throws on the null error body, so checkError runs for error
                        // responses only.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    // This loader also tests response itself before the body. Beyond that, the
                    // true-status check matches the other loaders, and no item count is read
                    // afterwards.
                    if (response != null && response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                getAllPdf.postValue(response.body());
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProfilePdfPage> call, Throwable t) {
                    try {
                        // Hidden before the branch, so both failure routes clear the loading
                        // layout.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {

                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null marks a failed PDF load.
                            getAllPdf.postValue(null);
                        }
                    } catch (Exception e) {

                    }

                }
            });
        } else {
            try {
                // Offline: the loading views are stopped and the network error dialog is shown.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Holds true-status homework pages, or null after a generic failure.
     */
    MutableLiveData<CourseHomeworkPage> getAllHomeworkResponce = new MutableLiveData<>();


    /**
     * Returns the homework LiveData shared across page requests.
     */
    public MutableLiveData<CourseHomeworkPage> makeGetAllHomeworkDataResponce() {
        return getAllHomeworkResponce;
    }


    /**
     * Loads a page of homework. As in getAllUserMainDataResponce, linearLayoutSun is left as it
     * is.
     */
    public void getAllHomeworkDataResponce(Activity activity, LinearLayout linearLayoutSun, Call<CourseHomeworkPage> call, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent, Integer pageNumber) {
        // The spinner starts only for pageNumber 1. A null pageNumber throws on unboxing.
        if (ProfileCache.isNetworkAvailable(activity)) {
            if (pageNumber == 1)
                swipeRefresh.setRefreshing(true);


            call.enqueue(new Callback<CourseHomeworkPage>() {
                @Override
                public void onResponse(Call<CourseHomeworkPage> call, Response<CourseHomeworkPage> response) {
                    try {
                        // Only error responses reach checkError; successes throw on the null error
                        // body.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            // The whole body is serialized to JSON before the status check. An
                            // exception thrown here skips the post and lands in the catch below.
                            String gj = new Gson().toJson(response.body());

                            if (response.body().getStatus()) {

                                getAllHomeworkResponce.postValue(response.body());

                                // Counting items after the post keeps the posted value even if the
                                // list is null, though here the catch then shows a toast.
                                int size = response.body().getItems().size();
                            }
                        } catch (Exception e) {
                            // Unlike the other loaders, this catch surfaces the error: "" + e
                            // converts the exception to its toString text, class name and message,
                            // and shows it as a toast.
                            DialogUtils.showToast(activity, "" + e);
                        }

                    }


                }

                @Override
                public void onFailure(Call<CourseHomeworkPage> call, Throwable t) {
                    try {
                        // The loading layout is hidden on both failure routes.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null marks a failed homework load.
                            getAllHomeworkResponce.postValue(null);

                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loaders are stopped and the network error dialog opens with
                // backHandler.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Loads the questions bank with an unconditional spinner. It hides linearLayoutSun and posts
     * into getAllQuestionsBankResponce, which is declared after this method.
     */
    public void getQuesionsBankResponce(Activity activity, LinearLayout linearLayoutSun, Call<ApiListResponse> call, int pageType, BackHandler backHandler, SwipeRefreshLayout swipeRefresh, RelativeLayout relativeLayoutLoadingParent) {

        if (ProfileCache.isNetworkAvailable(activity)) {

            swipeRefresh.setRefreshing(true);
            linearLayoutSun.setVisibility(View.GONE);

            call.enqueue(new Callback<ApiListResponse>() {
                @Override
                public void onResponse(Call<ApiListResponse> call, Response<ApiListResponse> response) {
                    try {
                        // A success throws on errorBody().string(), so checkError sees only error
                        // responses.
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any answer, an error or a false status too, stops the loading views.
                    CourcesVideosViewModel.stopLoading(swipeRefresh, relativeLayoutLoadingParent);

                    if (response.body() != null) {
                        try {
                            if (response.body().getStatus()) {
                                // Posts a true-status question list. A false status or a null body
                                // leaves the previous value in place.
                                getAllQuestionsBankResponce.postValue(response.body());
                                int size = response.body().getItems().size();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiListResponse> call, Throwable t) {
                    try {
                        // Hidden before the marker test, so both failure routes clear the loading
                        // layout.
                        relativeLayoutLoadingParent.setVisibility(View.GONE);

                        if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                            DialogUtils.goToUserCycle(activity);

                        } else {
                            swipeRefresh.setRefreshing(false);
                            String error = t.getMessage();
                            String cause = String.valueOf(t.getCause());
                            // Null marks a failed questions-bank load.
                            getAllQuestionsBankResponce.postValue(null);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            try {
                // Offline: the loading views are stopped and the network error dialog is shown,
                // with nothing posted.
                relativeLayoutLoadingParent.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                DialogUtils.showNetworkErrorDialog(activity, backHandler);
            } catch (Exception e) {

            }
        }

    }

    /**
     * Holds true-status question-bank lists, or null after a generic failure. It is final, so the
     * getter always returns the same instance.
     */
    final MutableLiveData<ApiListResponse> getAllQuestionsBankResponce = new MutableLiveData<>();

    /**
     * Returns the question-bank LiveData that getQuesionsBankResponce fills.
     */
    public MutableLiveData<ApiListResponse> makeGetQuesionsBankResponce() {
        return getAllQuestionsBankResponce;

    }

}
