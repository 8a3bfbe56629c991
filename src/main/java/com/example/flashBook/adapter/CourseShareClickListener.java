/*
 * Shows share options for a course in a bottom sheet. A CourseShareHandler is built from the
 * position, activity, course and action listener, and passed to both share rows together with the
 * dialog. The cancel row gets only the dialog.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.CourseShareHandler;
import app.util.ShareInGroupsClickListener;
import app.util.ShareOutsideClickListener;
import app.util.ShareSheetCancelListener;

public final class CourseShareClickListener implements View.OnClickListener {

    public final AllCoursesAdapter adapter;
    public final int position;

    public CourseShareClickListener(AllCoursesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A new handler is created on every tap, holding the course read from the list at that
        // moment.
        CourseShareHandler shareHandler = new CourseShareHandler(
                position,
                adapter.activity,
                adapter.courses.get(position),
                adapter.courseActionListener
        );
        BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity);
        // The content must be set before the lookups below, which search this layout. If an id is
        // missing, findViewById returns null and the setOnClickListener call that follows throws.
        dialog.setContentView(R.layout.option_buttom_sheet_share_course);
        LinearLayout cancelLayout = dialog.findViewById(R.id.option_buttom_sheet_share_course_cancel_ly);
        LinearLayout shareInGroupsLayout = dialog.findViewById(R.id.option_buttom_sheet_share_course_share_in_groups_ly);
        LinearLayout shareOutLayout = dialog.findViewById(R.id.option_buttom_sheet_share_course_share_out_ly);
        cancelLayout.setOnClickListener(new ShareSheetCancelListener(dialog));
        shareInGroupsLayout.setOnClickListener(new ShareInGroupsClickListener(shareHandler, dialog));
        shareOutLayout.setOnClickListener(new ShareOutsideClickListener(shareHandler, dialog));
        // The sheet is shown only after all three rows have their listeners.
        dialog.show();
    }
}
