/*
 * Toggles the nested RecyclerView of a section row between GONE and VISIBLE and loads the matching
 * arrow drawable through DialogUtils.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.CourseOwnershipChecker;
import app.util.DialogUtils;

/**
 * Expands or collapses a course section, with locked behavior in rearrange mode.
 */
public final class SectionToggleListener implements View.OnClickListener {
    public final AllCourseSectionsAdapter adapter;
    public final AllCourseSectionsAdapter.ViewHolder holder;

    public SectionToggleListener(AllCourseSectionsAdapter adapter, AllCourseSectionsAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Both literals are receivers, so a null mode or user type skips this gate. Only the
        // owning instructor in "rearangement" mode is stopped here; anyone else still toggles the
        // row.
        if ("rearangement".equalsIgnoreCase(adapter.mode)
                && "instructor".equalsIgnoreCase(adapter.userSession.getUserType())) {
            String instructorUserId = adapter.userSession.getUserId();
            if (CourseOwnershipChecker.isCourseOwner(adapter.courseData, instructorUserId)) {
                return;
            }
        }

        // Only GONE counts as collapsed, so a list that is INVISIBLE is treated as open and goes
        // to GONE. Expanding shows the up arrow and collapsing shows the down arrow.
        if (holder.courseSectionsCardSectionRv.getVisibility() == View.GONE) {
            DialogUtils.loadImageResource(
                    holder.courseSectionsCardShowAndHideBtn,
                    R.drawable.ic_baseline_keyboard_arrow_up_24,
                    adapter.context);
            holder.courseSectionsCardSectionRv.setVisibility(View.VISIBLE);
        } else {
            holder.courseSectionsCardSectionRv.setVisibility(View.GONE);
            DialogUtils.loadImageResource(
                    holder.courseSectionsCardShowAndHideBtn,
                    R.drawable.ic_baseline_keyboard_arrow_down_24,
                    adapter.context);
        }
    }
}
