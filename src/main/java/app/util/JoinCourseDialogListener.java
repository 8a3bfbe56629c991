package app.util;

import android.content.DialogInterface;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCoursesAdapter;

/**
 * The join button of a free course's confirmation on the courses list: enrolls the signed-in user
 * and, once the server agrees, opens the course's content.
 */
public final class JoinCourseDialogListener implements DialogInterface.OnClickListener {
    public final AllCoursesAdapter adapter;
    public final int position;

    public JoinCourseDialogListener(AllCoursesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final CourseData course = adapter.courses.get(position);
        CourseCalls.send(adapter.activity, ApiClient.getService().couseEnrollDone(course.getId(), adapter.userPrefs.getUserId()), body -> {
            adapter.bundle = new android.os.Bundle();
            adapter.bundle.putSerializable("courseData", course);
            adapter.navigator.navigate(R.id.action_coursesFragment_to_videoStreamingFragment, adapter.bundle, null);
        });
    }
}
