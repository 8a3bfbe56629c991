/*
 * When the reset request succeeds, shows the server's message and opens the login screen.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.userCycle.ForgetPasswordAndVerifyEmailFragment;
import com.example.flashbook.view.fragment.userCycle.LoginFragment;

/**
 * Password reset answer: the server's message is shown and the login screen comes back.
 */
public final class ForgetPasswordResponseObserver implements Observer<GeneralResponse> {
    public final ForgetPasswordAndVerifyEmailFragment fragment;

    public ForgetPasswordResponseObserver(ForgetPasswordAndVerifyEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GeneralResponse response) {
        // Both calls below need the activity, so a detached fragment or a null answer does
        // nothing.
        if (response == null || fragment.getActivity() == null) {
            return;
        }
        DialogUtils.showCookieBar(fragment.getString(R.string.app_name), response.getMessage(), fragment.getActivity(), R.drawable.ic_flash);
        // The message is shown before the login screen replaces this one under the tag "b".
        DialogUtils.replaceFragmentWithAnimation(fragment.getActivity().getSupportFragmentManager(), new LoginFragment(), "b");
    }
}
