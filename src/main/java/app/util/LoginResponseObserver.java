package app.util;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.userCycle.LoginFragment;

/**
 * Login answer: a successful login on this device stores the token and the user, then opens the
 * home side. A refused login (wrong password, another device) was already told by the view model.
 */
public final class LoginResponseObserver implements Observer<DeviceCheckResponse> {
    public final LoginFragment fragment;

    public LoginResponseObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DeviceCheckResponse response) {
        signIn(fragment.getActivity(), response);
    }

    /** Stores the signed-in user of a successful answer, sends the push token and opens the home side. */
    static void signIn(FragmentActivity activity, DeviceCheckResponse response) {
        if (activity == null || response == null || !Boolean.TRUE.equals(response.getStatus())
                || response.getSameDevice() != 1 || response.getData() == null) {
            return;
        }
        PrefsHelper.putString(activity, "USER_TOKEN", response.getData().getToken());
        PrefsHelper.putObject(activity, "USER_DATA", response.getData());
        PushToken.send(activity);
        DialogUtils.LanguageNavigator.navigateToActivity(activity, PrefsHelper.getLanguage(activity), 2, "", null);
    }
}
