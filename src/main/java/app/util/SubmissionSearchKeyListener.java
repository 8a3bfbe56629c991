/*
 * Enter in the submissions search field starts the query; other keys pass through to the field.
 */
package app.util;

import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.CoursesHomworkSubmissionsFragment;

/**
 * Enter in the submissions search field: reloads page 1 (the text is saved with the searches).
 */
public final class SubmissionSearchKeyListener implements View.OnKeyListener {
    public final CoursesHomworkSubmissionsFragment fragment;

    public SubmissionSearchKeyListener(CoursesHomworkSubmissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter counts, so one press does not load twice on down and up.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            DialogUtils.hideKeyboard(fragment.getActivity());
            fragment.loadSubmissions(1);
            // Consuming Enter keeps it from reaching the field.
            return true;
        }
        // Every other key is left to the field so typing works normally.
        return false;
    }
}
