package app.util;

import androidx.lifecycle.Observer;

/**
 * Answer to answers or a score sent from a homework screen (PDF or subjective): a success shows
 * the server's message and goes back to the list the screen was opened from.
 */
public final class HomeworkSentObserver implements Observer<GeneralResponse> {
    public final BaseFragment fragment;

    public HomeworkSentObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GeneralResponse response) {
        if (response != null && response.isSuccess() && fragment.isAdded()) {
            DialogUtils.showToast(fragment.getActivity(), response.getMessage());
            fragment.onBackPressed();
        }
    }
}
