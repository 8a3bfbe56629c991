/*
 * Builds a course link string and passes it with the adapter's context to DialogUtils.shareApp.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.DialogUtils;

/**
 * Shares a link to the current course.
 */
public final class ShareCourseListener implements View.OnClickListener {
    public final CourseMoreAdapter adapter;

    public ShareCourseListener(CourseMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The text is "AppCourse/", then the course id, then a fixed literal suffix; for example,
        // a course id of "c1" yields "AppCourse/c1" followed by that suffix.
        DialogUtils.shareApp(
                adapter.context,
                new StringBuilder("AppCourse/")
                        .append(adapter.course.getCourseId())
                        .append("7e237eueefjsdjksf932ek64d5")
                        .toString());
    }
}
