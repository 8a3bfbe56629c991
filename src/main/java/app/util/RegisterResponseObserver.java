package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.userCycle.RegisterFragment;

/**
 * Register answer: the new account is signed in like a login.
 */
public final class RegisterResponseObserver implements Observer<DeviceCheckResponse> {
    public final RegisterFragment fragment;

    public RegisterResponseObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DeviceCheckResponse response) {
        LoginResponseObserver.signIn(fragment.getActivity(), response);
    }
}
