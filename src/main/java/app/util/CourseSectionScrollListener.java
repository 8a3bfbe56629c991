/*
 * Scroll listener that hides the fragment's add-section floating button while the list scrolls
 * down and shows it again when scrolling up.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AllCourseSectionFragment;

public final class CourseSectionScrollListener extends RecyclerView.OnScrollListener {
    public final AllCourseSectionFragment fragment;

    public CourseSectionScrollListener(AllCourseSectionFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);
        // The visibility checks keep hide and show from running on every scroll event. A dy of 0
        // changes nothing.
        if (dy > 0 && fragment.fragmentAllSectionsAddNewSectionFloatBtn.getVisibility() == View.VISIBLE) {
            fragment.fragmentAllSectionsAddNewSectionFloatBtn.hide();
        } else if (dy < 0 && fragment.fragmentAllSectionsAddNewSectionFloatBtn.getVisibility() != View.VISIBLE) {
            fragment.fragmentAllSectionsAddNewSectionFloatBtn.show();
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
