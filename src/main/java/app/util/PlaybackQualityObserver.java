package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment;

/**
 * Applies the quality picked in the about screen's preview player (see QualityObserver.apply).
 */
public final class PlaybackQualityObserver implements Observer<String> {
    public final AboutCourseFragment fragment;

    public PlaybackQualityObserver(AboutCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String quality) {
        if (quality != null) {
            QualityObserver.apply(fragment.PlayerView, quality);
        }
    }
}
