package app.util;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesFragment;

/**
 * The course share sheet of the courses screen: when it is hidden (dragged down or closed), the
 * shadow goes and the screen leaves sharing mode.
 */
public final class ShareSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CoursesFragment fragment;
    public final LinearLayout shadow;

    public ShareSheetCallback(CoursesFragment fragment, LinearLayout shadow) {
        this.fragment = fragment;
        this.shadow = shadow;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            shadow.setVisibility(View.GONE);
            fragment.isGroupSharing = false;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
