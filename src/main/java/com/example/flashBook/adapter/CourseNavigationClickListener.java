/*
 * Opens the about-course screen for a tapped PDF list item, passing that item's id as a string
 * under "courseId".
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class CourseNavigationClickListener implements View.OnClickListener {
	public final AllPdfListAdapter adapter;
	public final int position;

	public CourseNavigationClickListener(AllPdfListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The bundle belongs to the adapter and is reused, so each tap overwrites the key.
		adapter.bundle.putString("courseId", String.valueOf(adapter.pdfItems.get(position).getId()));
		adapter.navController.navigate(R.id.aboutCourseFragment, adapter.bundle, null);
	}
}
