/*
 * Handles the confirm button of a delete dialog by sending one delete action for the owner's
 * current item to the discussion service.
 */
package app.util;

import android.content.DialogInterface;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CourseOptionsDialog owner;

    public DeleteConfirmListener(CourseOptionsDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The order of checks decides the action: a set subSection wins over any mode, then mode
        // "review", then "answers", both compared ignoring case, and any other mode deletes the
        // discussion as a question. Only the sub section delete passes sectionId; the others pass
        // an empty string.
        if (owner.subSection != null){
            /*
             * Delete sub section
             */
            owner.discussionService.onItemAction("",
                owner.subSection.getId(),
                "deleteSubSec", owner.sectionId, owner.courseId);
        }
        else if("review".equalsIgnoreCase(owner.mode)){
            /*
             * Delete Course review
             */
            owner.discussionService.onItemAction("",
                    owner.reviewItem.getId(),
                    "deleteReview", "", owner.courseId);
        }
        else if (owner.mode.equalsIgnoreCase("answers")) {
            owner.discussionService.onItemAction("",
                    owner.discussion.getId(),
                    "deleteAnswer", "", owner.courseId);
        } else {
            owner.discussionService.onItemAction("",
                    owner.discussion.getId(),
                    "deleteQuestion", "", owner.courseId);
        }
    }
}
