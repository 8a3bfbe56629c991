/*
 * Confirms deletion of one homework in a course list: sends the delete request, then drops the row
 * from the adapter at once without waiting for the reply.
 */
package app.util;

import android.content.DialogInterface;

import com.example.flashbook.adapter.AllCourseHomworkssAdapter;

public final class DeleteHomeworkListener implements DialogInterface.OnClickListener {
    public final AllCourseHomworkssAdapter adapter;
    public final int position;

    public DeleteHomeworkListener(AllCourseHomworkssAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both IDs are read before the removal below, since afterwards this position points at
        // another homework or past the end.
        ProfileCache.enqueue(ApiClient.getService().courseHomeworkDelete(this.adapter.courseData.getId(), this.adapter.homeworks.get(this.position).getId()), this.adapter.activity);
        this.adapter.homeworks.remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        int itemCount = this.adapter.getItemCount();
        // Rebinds every remaining row after the removal.
        this.adapter.notifyItemRangeChanged(0, itemCount);
    }
}
