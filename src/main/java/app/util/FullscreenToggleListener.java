/*
 * Click handler that puts the fragment's player into fullscreen. It sizes the player view to the
 * display's pixel dimensions, alternates the player's resize mode, requests orientation 6 and sets
 * full-screen system UI flags. The size is set to the full display on every click, and only the
 * resize mode alternates.
 */
package app.util;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;

public final class FullscreenToggleListener implements View.OnClickListener {
    public final VideoStreamingFragment fragment;


    @Override
    public final void onClick(View v) {
        int NO_OFFSET = VideoStreamingFragment.NO_OFFSET;
        DisplayMetrics metrics = new DisplayMetrics();
        // The default display's metrics supply the width and height in pixels used for the
        // player's layout size.
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The layout params are cast to LinearLayout.LayoutParams, so the player view must sit in
        // a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.playerView.getLayoutParams();
        layoutParams.width = metrics.widthPixels;
        layoutParams.height = metrics.heightPixels;
        layoutParams.leftMargin = 0;
        fragment.playerView.setLayoutParams(layoutParams);
        // switch between the two resize modes
        if (fragment.playerView.getResizeMode() == 0) {
            fragment.playerView.setResizeMode(3);
        } else if (fragment.playerView.getResizeMode() == 3) {
            // A mode other than 0 or 3 matches neither branch and stays unchanged.
            fragment.playerView.setResizeMode(0);
        }
        // Orientation 6 is requested on every click, and nothing here restores the earlier
        // orientation.
        fragment.getActivity().setRequestedOrientation(6);
        // immersive sticky fullscreen, hiding status and navigation bars
        fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    public FullscreenToggleListener(VideoStreamingFragment fragment) {
        this.fragment = fragment;
    }
}
