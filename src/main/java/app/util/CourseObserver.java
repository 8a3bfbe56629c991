package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.groupCourse.AddAndEditCourseInfoFragment;

/**
 * The answer to creating or updating a course: the server's message is shown and, once saved,
 * the screen closes.
 */
public final class CourseObserver implements Observer {
    public final AddAndEditCourseInfoFragment fragment;

    public CourseObserver(AddAndEditCourseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        GeneralResponse response = (GeneralResponse) obj;
        if (response == null) return;
        try {
            DialogUtils.showToast(fragment.getActivity(), response.getMessage());
            if (response.isSuccess()) {
                fragment.onBackPressed();
            }
        } catch (Exception ignored) {
        }
    }
}
