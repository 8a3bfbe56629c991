/*
 * Opens a CourseOptionsDialog sheet for one sub-section of AllCourseSubSectionsAdapter, passing
 * the section, the adapter's listener, section type and fragment, and the course id.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.CourseOptionsDialog;

public final class RearrangeClickListener implements View.OnClickListener {
	public final AllCourseSubSectionsAdapter adapter;
	public final int position;

	public RearrangeClickListener(AllCourseSubSectionsAdapter adapter, int pos) {
		this.adapter = adapter;
		this.position = pos;
	}

	@Override
	public final void onClick(View v) {
		// In "rearangement" mode the tap does nothing.
		if (!"rearangement".equalsIgnoreCase(adapter.mode)) {
			new CourseOptionsDialog(
					position,
					adapter.context,
					adapter.sections.get(position),
					adapter.listener,
					adapter.sectionType,
					adapter.fragment,
					adapter.course.getId()
			).showOptionsSheet();
		}
	}
}
