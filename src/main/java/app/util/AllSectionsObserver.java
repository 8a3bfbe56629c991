package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AllCourseSectionFragment;

/**
 * One page of a course's sections for the sections screen: appended to the list, with their ids
 * kept in the same order for sorting, and the next page armed.
 */
public final class AllSectionsObserver implements Observer {
    public final AllCourseSectionFragment fragment;

    public AllSectionsObserver(AllCourseSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        CourseSectionsPage page = (CourseSectionsPage) obj;
        if (page == null) return;
        try {
            fragment.loadMore.setVisibility(View.GONE);
            if (page.getItems() != null) {
                if (fragment.page == 1) {
                    fragment.orderedSections.clear();
                    fragment.pageSize = page.getLastPage();
                }
                for (CourseSection section : page.getItems()) {
                    fragment.sections.add(section);
                    fragment.orderedSections.add(section.getId());
                }
                fragment.sectionsAdapter.notifyDataSetChanged();
                fragment.page++;
                fragment.isLoading = true;
            }
            fragment.noResultErrorTitle.setVisibility(fragment.sections.size() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
    }
}
