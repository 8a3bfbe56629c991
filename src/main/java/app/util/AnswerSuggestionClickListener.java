/*
 * When a suggestion is picked in the answers search field, the search is marked visible and
 * answers reload from page 1.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesDisctionsAnswersFragment;

/** A saved search picked from the answers search field: searches again from page 1. */
public final class AnswerSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final CoursesDisctionsAnswersFragment fragment;

    public AnswerSuggestionClickListener(CoursesDisctionsAnswersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The flag is set before loadAnswers, so that call already sees the search as visible.
        fragment.isSearchVisible = true;
        fragment.loadAnswers(1);
    }
}
