/*
 * Navigates to the subsection editor with the tapped section's id, plus the course id and course
 * object, both taken from adapter.courseData.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

/**
 * Opens the subsection editor for a specific course section.
 */
public final class SubSectionNavListener implements View.OnClickListener {
    public final AllCourseSectionsAdapter adapter;
    public final int position;

    public SubSectionNavListener(AllCourseSectionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The section id is read at click time, so the bound position must still index the current
        // sections list.
        bundle.putString("sectionId", adapter.sections.get(position).getId());
        bundle.putString("courseId", adapter.courseData.getCourseId());
        bundle.putSerializable("courseData", adapter.courseData);
        adapter.navController.navigate(R.id.addAndEditCourseSubSectionsFragment, bundle, null);
    }
}
