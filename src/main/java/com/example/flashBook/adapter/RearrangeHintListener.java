/*
 * Shows a cookie bar in the purple colour with a note about long-click rearranging, then narrows
 * the adapter to the tapped section with its rearrangement flag set.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.CourseSection;
import app.util.DialogUtils;

/**
 * Shows a rearrangement hint and keeps only the chosen section in the list.
 */
public final class RearrangeHintListener implements View.OnClickListener {
    public final AllCourseSectionsAdapter adapter;
    public final int position;

    public RearrangeHintListener(AllCourseSectionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.showCookieBar(
                adapter.activity.getString(R.string.note),
                adapter.activity.getString(R.string.can_start_rearangemenrt_lectures_in_this_section_now_by_long_click_),
                adapter.activity,
                R.color.purple_500);
        // The flag is set before the list is cleared, and the section reference is taken first so
        // that clearing does not lose it.
        adapter.sections.get(position).enableRearrangement();
        CourseSection section = adapter.sections.get(position);
        // The list shrinks in place: for example, tapping position 2 among three sections leaves
        // just that section at position 0. notifyDataSetChanged is needed because no finer change
        // event is sent.
        adapter.sections.clear();
        adapter.sections.add(section);
        adapter.notifyDataSetChanged();
    }
}
