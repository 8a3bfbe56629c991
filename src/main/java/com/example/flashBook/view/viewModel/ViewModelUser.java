package com.example.flashbook.view.viewModel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.codeProFlashBook.FlashBook.R;

import app.util.ApiResponse2;
import app.util.ApiResponse3;
import app.util.AppInfoData;
import app.util.BackHandler;
import app.util.DeviceCheckResponse;
import app.util.DialogUtils;
import app.util.GeneralResponse;
import app.util.ProfileCache;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one LiveData per account request: login, register and profile edits, settings and
 * contact edits, general and end-of-revision calls, revision cards, notification settings and the
 * help pages. Each request runs behind the shared progress dialog; a body whose status is true is
 * posted, a false status shows the server's message. Offline, the network dialog offers the
 * caller's retry.
 */
public class ViewModelUser extends ViewModel {

    private final MutableLiveData<DeviceCheckResponse> getLoginAndRegisterResponce = new MutableLiveData<>();
    private final MutableLiveData<GeneralResponse> getEditSettingAndContactsResponce = new MutableLiveData<>();
    private final MutableLiveData<GeneralResponse> getGenralAndEndRevsionCardsResponce = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse2> getRevisionCardsResponce = new MutableLiveData<>();
    private final MutableLiveData<AppInfoData> getHelpAndSupportResponce = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse3> getSettingResponce = new MutableLiveData<>();

    /**
     * Reads the status, or the message, of a response body.
     */
    private interface Field<T, V> {
        V of(T body);
    }

    /**
     * The answer of login, Google login, register and every profile edit: the user
     * (DeviceCheckResponse.data) and, at login, same_device.
     */
    public MutableLiveData<DeviceCheckResponse> makeGetLoginAndRegister() {
        return getLoginAndRegisterResponce;
    }

    /**
     * Unlike most other requests, the answer is posted whatever its status, so the observer can
     * also act on a refused login (same_device, unverified account); a false status still shows
     * the server's message. password, remember and type are the values the screens pass along
     * with the call; the answer itself carries everything the observers store.
     */
    public void setLoginAndRegister(Activity activity, Call<DeviceCheckResponse> call, BackHandler backHandler, String password, boolean remember, String type) {
        send(activity, call, backHandler, getLoginAndRegisterResponce, DeviceCheckResponse::getStatus, DeviceCheckResponse::getMessage, true);
    }

    /**
     * Profile settings, contact, course and homework saves that answer with a general response.
     */
    public MutableLiveData<GeneralResponse> makegetEditSettingAndContactsResponce() {
        return getEditSettingAndContactsResponce;
    }

    public void getEditSettingAndContactsResponce(Activity activity, Call<GeneralResponse> call, BackHandler backHandler) {
        send(activity, call, backHandler, getEditSettingAndContactsResponce, GeneralResponse::getStatus, GeneralResponse::getMessage, false);
    }

    /**
     * General account calls (password reset, ending a revision) that answer with a general
     * response.
     */
    public MutableLiveData<GeneralResponse> makeGenralAndEndRevsionCardsResponce() {
        return getGenralAndEndRevsionCardsResponce;
    }

    public void setGenralAndEndRevsionCardsResponce(Activity activity, Call<GeneralResponse> call, BackHandler backHandler) {
        send(activity, call, backHandler, getGenralAndEndRevsionCardsResponce, GeneralResponse::getStatus, GeneralResponse::getMessage, false);
    }

    /**
     * The cards of a revision session. As with login, the answer is posted whatever its status
     * (null when it has no body), so that the screen can show that there is none.
     */
    public MutableLiveData<ApiResponse2> makeGetRevisionCardsResponce() {
        return getRevisionCardsResponce;
    }

    public void setRevisionCardsResponce(Activity activity, Call<ApiResponse2> call, BackHandler backHandler) {
        send(activity, call, backHandler, getRevisionCardsResponce, ApiResponse2::getStatus, ApiResponse2::getMessage, true);
    }

    public MutableLiveData<AppInfoData> makegetHelpAndSupportResponce() {
        return getHelpAndSupportResponce;
    }

    public void getHelpAndSupportResponce(Activity activity, Call<AppInfoData> call, BackHandler backHandler) {
        send(activity, call, backHandler, getHelpAndSupportResponce, AppInfoData::getStatus, AppInfoData::getMessage, false);
    }

    /**
     * The revision notification settings.
     */
    public MutableLiveData<ApiResponse3> makegetSettingResponce() {
        return getSettingResponce;
    }

    public void getSettingResponce(Activity activity, Call<ApiResponse3> call, BackHandler backHandler) {
        send(activity, call, backHandler, getSettingResponce, ApiResponse3::getStatus, body -> null, false);
    }

    /**
     * Shared flow. The progress dialog is shown unless one is already up, and dismissed on every
     * outcome. A "but was STRING" failure (the server answered with text, as it does for a
     * signed-out token) goes to the user cycle; any other failure shows the generic error.
     */
    private <T> void send(Activity activity, Call<T> call, BackHandler backHandler, MutableLiveData<T> target, Field<T, Boolean> statusOf, Field<T, String> messageOf, boolean postAnyStatus) {
        if (!ProfileCache.isNetworkAvailable(activity)) {
            DialogUtils.dismissProgress();
            DialogUtils.showNetworkErrorDialog(activity, backHandler);
            return;
        }
        if (DialogUtils.progressDialog == null || !DialogUtils.progressDialog.isShowing()) {
            DialogUtils.showProgress(activity, activity.getString(R.string.wait));
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.errorBody() != null) {
                    try {
                        CourcesVideosViewModel.checkError(response.isSuccessful(), response.code(), response.errorBody().string(), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                DialogUtils.dismissProgress();
                T body = response.body();
                if (body == null) {
                    // An error answer has no body: as ViewModelGetLists' loaders do for a failed
                    // request, the observers that take every answer get null.
                    if (postAnyStatus) {
                        target.postValue(null);
                    }
                    return;
                }
                boolean success = Boolean.TRUE.equals(statusOf.of(body));
                if (!success && messageOf.of(body) != null) {
                    DialogUtils.showToast(activity, messageOf.of(body));
                }
                if (success || postAnyStatus) {
                    target.postValue(body);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                DialogUtils.dismissProgress();
                if (String.valueOf(t.getMessage()).contains("but was STRING")) {
                    DialogUtils.goToUserCycle(activity);
                } else {
                    DialogUtils.showToast(activity, activity.getString(R.string.error));
                }
            }
        });
    }
}
