package app.util;

import android.content.DialogInterface;

import com.example.flashbook.adapter.AllCoursesAdapter;

/**
 * The delete button of the course delete confirmation: deletes the course on the server and, once
 * the server agrees, takes its card out of the list.
 */
public final class CourseDeleteDialogListener implements DialogInterface.OnClickListener {
    public final AllCoursesAdapter adapter;
    public final int position;

    public CourseDeleteDialogListener(AllCoursesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final CourseData course = adapter.courses.get(position);
        CourseCalls.send(adapter.activity, ApiClient.getService().courseDelete(course.getId()), body -> {
            int index = adapter.courses.indexOf(course);
            if (index >= 0) {
                adapter.courses.remove(index);
                adapter.notifyItemRemoved(index);
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
            DialogUtils.showToast(adapter.activity, body.getMessage());
        });
    }
}
