/*
 * Opens the section editor as a dialog fragment over the adapter's activity, in
 * "editCourseSection" mode.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.AddItemDialog;

/**
 * Opens the section edit dialog for the selected course section.
 */
public final class EditSectionDialogListener implements View.OnClickListener {
    public final AllCourseSectionsAdapter adapter;
    public final int position;

    public EditSectionDialogListener(AllCourseSectionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The dialog receives the discussionService, the section at this position and the position
        // itself; it is added with an empty tag through the activity's support FragmentManager.
        new AddItemDialog(adapter.activity, adapter.discussionService, "editCourseSection", adapter.sections.get(position), null, position)
                .show(adapter.activity.getSupportFragmentManager(), "");
    }
}
