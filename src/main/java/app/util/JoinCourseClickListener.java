package app.util;

import android.content.DialogInterface;
import android.os.Bundle;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment;

/**
 * The join button of a free course's confirmation on the about screen: enrolls the signed-in user
 * and, once the server agrees, opens the course's content.
 */
public final class JoinCourseClickListener implements DialogInterface.OnClickListener {
    public final AboutCourseFragment fragment;

    public JoinCourseClickListener(AboutCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final CourseData course = fragment.course != null ? fragment.course : fragment.courseInfo;
        CourseCalls.send(fragment.getActivity(), ApiClient.getService().couseEnrollDone(course.getId(), fragment.userSession.getUserId()), body -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("courseData", course);
            fragment.navController.navigate(R.id.action_aboutCourseFragment_to_videoStreamingFragment, bundle, null);
        });
    }
}
