package app.util;

import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;

/**
 * The course screen's quality button: opens the quality dialog with the current lecture's
 * qualities (the default list when no lecture is chosen yet).
 */
public final class QualityClickListener implements View.OnClickListener {
    public final VideoStreamingFragment fragment;

    public QualityClickListener(VideoStreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new PlayerFragment().showQualityDialog(fragment.getActivity(), fragment.courseVideosViewModel,
                fragment.videoInfo == null ? null : fragment.videoInfo.getQualities());
    }
}
