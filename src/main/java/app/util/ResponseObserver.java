package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.YtAndOtherPlayerFragment;

/**
 * Answers of the lecture player's requests. While the MP4 address of a vimeo or publitio lecture
 * is awaited (mp4Requested), the answer's message is that address and playback starts on it; any
 * other answer (the review sent on leaving) is shown as a toast.
 */
public final class ResponseObserver implements Observer<GeneralResponse> {
    public final YtAndOtherPlayerFragment fragment;

    public ResponseObserver(YtAndOtherPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GeneralResponse response) {
        if (response == null || fragment.getActivity() == null) {
            return;
        }
        if (fragment.mp4Requested) {
            fragment.mp4Requested = false;
            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                fragment.videoUrl = response.getMessage();
                fragment.playVideo(fragment.videoUrl);
            }
        } else {
            DialogUtils.showToast(fragment.getActivity(), response.getMessage());
        }
    }
}
