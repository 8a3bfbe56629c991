package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesFragment;

/**
 * Groups answers for the screens that register it; each screen's step is a branch on its type.
 * Courses list: one page of the user's groups for the course share sheet, appended to the
 * sheet's list.
 */
public final class GroupsResponseObserver implements Observer {
    public final Object screen;

    public GroupsResponseObserver() {
        this(null);
    }

    public GroupsResponseObserver(Object screen) {
        this.screen = screen;
    }

    @Override
    public void onChanged(Object obj) {
        try {
            if (screen instanceof CoursesFragment && obj instanceof GroupsPage) {
                CoursesFragment fragment = (CoursesFragment) screen;
                GroupsPage page = (GroupsPage) obj;
                if (page.getGroups() != null) {
                    if (fragment.groupsPage == 1) {
                        fragment.pageCount = page.getTotalPages();
                    }
                    fragment.sharedGroups.addAll(page.getGroups());
                    fragment.groupShareAdapter.notifyDataSetChanged();
                    fragment.isLoadingMore = true;
                }
            }
        } catch (Exception ignored) {
        }
    }
}
