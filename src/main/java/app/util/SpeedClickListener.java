/*
 * Turns a tap on the course screen's speed button into the shared speed dialog.
 */
package app.util;

import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;

/**
 * The course screen's speed button: opens the speed dialog.
 */
public final class SpeedClickListener implements View.OnClickListener {
    public final VideoStreamingFragment fragment;

    public SpeedClickListener(VideoStreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A fresh PlayerFragment is created only to show the dialog, which gets this screen's
        // courseVideosViewModel to carry the picked speed.
        new PlayerFragment().showSpeedDialog(fragment.getActivity(), fragment.courseVideosViewModel);
    }
}
