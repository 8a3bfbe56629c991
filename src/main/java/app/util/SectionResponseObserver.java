package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AllCourseSectionFragment;

/**
 * The answer to a section change on the sections screen: the server's message is shown; a new
 * section reloads the list.
 */
public final class SectionResponseObserver implements Observer {
    public final AllCourseSectionFragment fragment;

    public SectionResponseObserver(AllCourseSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        GeneralResponse response = (GeneralResponse) obj;
        if (response == null) return;
        try {
            DialogUtils.showToast(fragment.getActivity(), response.getMessage());
            if (response.isSuccess() && "addCourseSection".equalsIgnoreCase(fragment.actionType)) {
                fragment.loadSections(1);
            }
        } catch (Exception ignored) {
        }
    }
}
