/*
 * Shows a bottom sheet of actions (cancel, delete, update, add to group category) for one course
 * item: a discussion, a review or a sub-section. Which kind it is depends on the constructor used
 * and on the mode string. showOptionsSheet reads the current user from preferences and hides
 * entries by role and mode. It then wires each entry: delete opens a confirmation dialog that
 * hands this object to DeleteConfirmListener, and update either navigates to the sub-section
 * editor or edits a review, answer or discussion. The click handlers read the public fields when
 * they are clicked, not when the sheet is built, so later changes to those fields take effect.
 */
package app.util;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseOptionsDialog {
    /**
     * Set only by the sub-section constructor; when it is non-null, the delete message names the
     * sub-section and update goes to the sub-section editor.
     */
    public SubSectionData subSection;
    public final int courseId;
    public final NavController navigator;
    public final HomeCycleActivity activity;
    public CourseDiscussion discussion;
    public ReviewItem reviewItem;
    public UserData currentUser;
    /**
     * The review constructor sets "review" and the sub-section constructor sets "subSec"; the
     * discussion constructor takes it from the caller, where "answers" selects the answer-update
     * dialog.
     */
    public String mode;
    public CourseData course;
    public final DiscussionService discussionService;
    public String sectionId;

    public final void showOptionsSheet() {
        // The user is re-read on each call, so role checks use the stored user at the moment the
        // sheet opens.
        this.currentUser = PrefsHelper.getUserData(activity);
        BottomSheetDialog bottomSheet = new BottomSheetDialog(activity);
        bottomSheet.setContentView(R.layout.course_option_buttom_sheet);

        TextView cancelBtn = bottomSheet.findViewById(R.id.option_dialog_cancel_tv);
        TextView deleteBtn = bottomSheet.findViewById(R.id.option_dialog_delete_tv);
        TextView updateBtn = bottomSheet.findViewById(R.id.option_dialog_update_tv);
        TextView dialod_add_to_group_cat_ly_txt = bottomSheet.findViewById(R.id.option_dialog_add_card_to_group_category_tv);
        LinearLayout dialod_add_card_to_group_category_ly = bottomSheet.findViewById(R.id.dialod_add_card_to_group_category_ly);
        LinearLayout dialod_update_ly = bottomSheet.findViewById(R.id.dialod_update_ly);
        FrameLayout dialod_update_ly2 = bottomSheet.findViewById(R.id.dialod_update_ly2);
        FrameLayout dialod_cancel_ly2 = bottomSheet.findViewById(R.id.option_dialog_cancel_tv_ly);
        FrameLayout dialod_delete_ly2 = bottomSheet.findViewById(R.id.option_dialog_delete_tv_ly);

        // An instructor who owns the course but did not write the review loses the update entry.
        // The discussion constructor leaves course null, so on that path the reviewItem check is
        // not reached.
        if (subSection == null) {
            if ("instructor".equalsIgnoreCase(currentUser.getUserType()) && course != null &&
                    course.getInstructor().getId().equalsIgnoreCase(currentUser.getUserId())) {
                if (!currentUser.getUserId().equalsIgnoreCase(reviewItem.getUser().getId()))
                    dialod_update_ly2.setVisibility(View.GONE);
            }
        }

        // In sub-section mode the whole update row is hidden, even though its inner click handler
        // is still attached below.
        if ("subSec".equalsIgnoreCase(mode)) {
            dialod_update_ly.setVisibility(View.GONE);
        }

        // Cancel only dismisses the sheet.
        dialod_cancel_ly2.setOnClickListener(new DismissClickListener(bottomSheet));
        dialod_delete_ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The sheet is closed first so that only the confirmation dialog stays on screen.
                bottomSheet.dismiss();
                try {
                    String message = subSection != null
                            ? activity.getString(R.string.aree_you_sure_delete_sub_section) + " << " + subSection.getTitle() + " >>"
                            : activity.getString(R.string.aree_you_sure_delete);
                    EditText reportInput = new EditText(activity);
                    reportInput.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    reportInput.setHint(activity.getString(R.string.report_hint));
                    AlertDialog confirmDialog = new AlertDialog.Builder(activity).create();
                    String deleteLabel = activity.getString(R.string.delete);
                    confirmDialog.setMessage(message);
                    confirmDialog.setCancelable(true);
                    // -1 and -2 are AlertDialog's positive and negative button ids. The positive
                    // button receives this whole object, so the delete handler can see subSection,
                    // mode and the ids.
                    confirmDialog.setButton(-1, deleteLabel, new DeleteConfirmListener(CourseOptionsDialog.this));
                    confirmDialog.setButton(-2, activity.getString(R.string.cancel), new CancelDialogListener(confirmDialog));
                    confirmDialog.show();
                } catch (Exception e) {
                    // Failures while building the confirmation dialog are ignored
                }
            }
        });
        dialod_add_card_to_group_category_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                bottomSheet.dismiss();
                // The favourites destination is opened with an empty argument bundle.
                Bundle arguments = new Bundle();
                CourseOptionsDialog.this.navigator.navigate(R.id.favouritFragment,
                        arguments, null);

            }
        });

        dialod_update_ly2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CourseOptionsDialog owner = CourseOptionsDialog.this;
                if (owner.subSection != null) {
                    // The editor receives sectionType "update", the section id, the sub-section,
                    // the course id and the course itself. owner.course must be non-null here; the
                    // sub-section constructor sets it from its argument.
                    Bundle arguments = BundleBuilder.withString("sectionType", "update");
                    arguments.putString("sectionId", owner.sectionId);
                    arguments.putSerializable("subSection", owner.subSection);
                    arguments.putString("courseId", owner.course.getCourseId());
                    arguments.putSerializable("courseData", owner.course);
                    owner.navigator.navigate(R.id.addAndEditCourseSubSectionsFragment, arguments, null);
                    bottomSheet.dismiss();
                } else {
                    // Review edits go through the service with the review id and the action
                    // "etitReview", with empty strings for the other arguments.
                    if ("review".equalsIgnoreCase(owner.mode)) {
                        owner.discussionService.onItemAction("", owner.reviewItem.getId(),
                                "etitReview", "", owner.courseId);
                    } else if ("answers".equalsIgnoreCase(owner.mode)) {
                        // "answers" mode opens the editor with "updateCourseDiscissionAnswer"; any
                        // other mode falls through to "updateCourseDiscission". Both dialogs get
                        // the discussion and the course id.
                        AddItemDialog answerDialog = new AddItemDialog(owner.activity,
                                owner.discussionService, "updateCourseDiscissionAnswer",
                                null, owner.discussion, owner.courseId);
                        answerDialog.show(owner.activity.getSupportFragmentManager(), "");
                    } else {
                        AddItemDialog discussionDialog = new AddItemDialog(owner.activity,
                                owner.discussionService, "updateCourseDiscission",
                                null, owner.discussion, owner.courseId);
                        discussionDialog.show(owner.activity.getSupportFragmentManager(), "");
                    }

                    // On every non-sub-section path the sheet closes after the dialog or service
                    // call is started.
                    bottomSheet.dismiss();
                }

            }
        });
        bottomSheet.show();
    }

    /**
     * Discussion variant: the caller supplies mode, while course, reviewItem and subSection stay
     * null.
     */
    public CourseOptionsDialog(int courseId, HomeCycleActivity activity, CourseDiscussion discussion, String mode, NavController navigator, DiscussionService discussionService) {
        super();
        this.courseId = courseId;
        this.activity = activity;
        this.discussion = discussion;
        this.mode = mode;
        this.navigator = navigator;
        this.discussionService = discussionService;
    }

    /**
     * Review variant: mode is fixed to "review" and course is kept for the owner check in
     * showOptionsSheet.
     */
    public CourseOptionsDialog(int courseId, HomeCycleActivity activity, ReviewItem reviewItem, NavController navigator, DiscussionService discussionService, CourseData course) {
        super();
        this.courseId = courseId;
        this.activity = activity;
        this.reviewItem = reviewItem;
        this.mode = (String) "review";
        this.navigator = navigator;
        this.course = course;
        this.discussionService = discussionService;
    }

    /**
     * Sub-section variant: mode is fixed to "subSec", and sectionId is stored for the update
     * navigation.
     */
    public CourseOptionsDialog(int courseId, HomeCycleActivity activity, SubSectionData subSection, NavController navigator, DiscussionService discussionService, CourseData course, String sectionId) {
        super();
        this.courseId = courseId;
        this.activity = activity;
        this.subSection = subSection;
        this.sectionId = sectionId;
        this.mode = (String) "subSec";
        this.navigator = navigator;
        this.course = course;
        this.discussionService = discussionService;
    }
}
