/*
 * Picking a saved search from the suggestions list reruns the submissions query.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import com.example.flashbook.view.fragment.accountProfile.courses.homeWork.CoursesHomworkSubmissionsFragment;

/**
 * A saved search picked from the submissions search field's list: reloads page 1.
 */
public final class SubmissionSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final CoursesHomworkSubmissionsFragment fragment;

    public SubmissionSearchItemClickListener(CoursesHomworkSubmissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The keyboard is hidden first so it does not cover the reloaded list.
        DialogUtils.hideKeyboard(fragment.getActivity());
        // The picked row's position and id are not read here; only page 1 is requested.
        fragment.loadSubmissions(1);
    }
}
