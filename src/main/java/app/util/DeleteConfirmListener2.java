/*
 * Confirms a delete chosen earlier in VideoStreamingFragment. The fragment's pendingAction string,
 * compared ignoring case, decides whether a discussion, a subsection, a course section or the
 * whole course is removed. The ids and position captured at construction feed the first two paths,
 * while the section path reads selectedPosition from the fragment instead.
 */
package app.util;

import android.content.DialogInterface;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.VideoStreamingFragment;

import retrofit2.Call;

public final class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    public final VideoStreamingFragment fragment;
    public final String primaryId;
    public final String secondaryId;
    public final int position;

    public DeleteConfirmListener2(VideoStreamingFragment fragment, String primaryId, String secondaryId, int position) {
        this.fragment = fragment;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // pendingAction is the receiver of this call, so it must be non-null when the dialog is
        // clicked.
        if (fragment.pendingAction.equalsIgnoreCase("deleteQuestion")) {
            fragment.deleteDiscussion(primaryId);
        } else if ("deleteSubSec".equalsIgnoreCase(fragment.pendingAction)) {
            fragment.deleteSubSection(position, primaryId, secondaryId);
        } else {
            VideoStreamingFragment f = fragment;
            String id = primaryId;
            if (f.pendingAction.equalsIgnoreCase("deleteCourseSection")) {
                // The list and adapter change before the server replies. With sections [A, B, C]
                // and selectedPosition 1, B is removed, item 1 is reported removed, and items 0 to
                // 1 are rebound.
                int pos = f.selectedPosition;
                f.sections.remove(pos);
                f.sectionsAdapter.notifyItemRemoved(pos);
                f.sectionsAdapter.notifyItemRangeChanged(0, f.sectionsAdapter.getItemCount());
                // delete section api
                f.deleteCall = ApiClient.getService().courseDeleteSection(id, f.course.getId());
                // RequestCallback with 1 receives the section-delete reply, while the course
                // delete below passes the fragment itself as the callback.
                f.listViewModel.GetGeneralResponse(f.getActivity(), f.deleteCall,
                        new RequestCallback(f,1));
            } else {
                // main course delete
                Call<GeneralResponse> courseDelete = ApiClient.getService().courseDelete(f.course.getId());
                f.listViewModel.GetGeneralResponse(f.getActivity(), courseDelete, f);
            }
        }
    }
}
