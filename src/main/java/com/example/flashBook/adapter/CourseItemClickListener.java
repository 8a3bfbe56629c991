/*
 * Decides where a tap on a course leads. It first stores the tapped course in a new bundle on the
 * adapter, then routes on subscription, user type and price. Subscribed users and instructors who
 * own the course go to the video streaming screen, free courses prompt a join dialog, and other
 * priced courses open the about-course screen. After routing, every free course also starts an
 * interstitial ad load.
 */
package com.example.flashbook.adapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.codeProFlashBook.FlashBook.R;

import app.util.CourseOwnershipChecker;
import app.util.InterstitialAdLoader;
import app.util.JoinCourseCancelListener;
import app.util.JoinCourseDialogListener;

public final class CourseItemClickListener implements View.OnClickListener {

    public final AllCoursesAdapter adapter;
    public final int position;

    public CourseItemClickListener(AllCoursesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // The adapter's bundle is replaced on every tap, so any later read of adapter.bundle sees
        // the course tapped most recently.
        adapter.bundle = new Bundle();
        adapter.bundle.putSerializable("courseData", adapter.courses.get(position));

        // Any value other than 1 counts as not subscribed.
        if (adapter.courses.get(position).getIsSubscribed() != 1) {

            // Only the user type "instructor" (any case) gets the ownership check; other users go
            // straight to the price test below.
            String userType = adapter.userPrefs.getUserType();
            if ("instructor".equalsIgnoreCase(userType)) {
                String instructorStr = adapter.userPrefs.getUserId();
                // Ownership is checked against the signed-in user's id taken from userPrefs.
                if (CourseOwnershipChecker.isCourseOwner(adapter.courses.get(position), instructorStr)) {
                    adapter.navigator.navigate(R.id.action_coursesFragment_to_videoStreamingFragment,
                            adapter.bundle, null);
                } else if (adapter.courses.get(position).getPrice() == 0) {
                    // A price of exactly 0 marks a free course, which offers joining instead of
                    // the about page.
                    try {
                        AlertDialog alertDialog = new AlertDialog.Builder(adapter.activity).create();
                        alertDialog.setMessage(adapter.activity.getString(R.string.are_you_want_join_course));
                        alertDialog.setCancelable(true);
                        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, adapter.activity.getString(R.string.join),
                                new JoinCourseDialogListener(adapter, position));
                        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, adapter.activity.getString(R.string.cancel),
                                new JoinCourseCancelListener(alertDialog));
                        alertDialog.show();
                    } catch (Exception e) {
                    }
                } else {
                    // A priced course that this instructor does not own.
                    adapter.navigator.navigate(R.id.aboutCourseFragment,
                            adapter.bundle, null);
                }
            } else if (adapter.courses.get(position).getPrice() == 0) {
                // Non-instructors on a free course get the same join dialog as instructors who do
                // not own it.
                try {
                    AlertDialog alertDialog = new AlertDialog.Builder(adapter.activity).create();
                    alertDialog.setMessage(adapter.activity.getString(R.string.are_you_want_join_course));
                    alertDialog.setCancelable(true);
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, adapter.activity.getString(R.string.join),
                            new JoinCourseDialogListener(adapter, position));
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, adapter.activity.getString(R.string.cancel),
                            new JoinCourseCancelListener(alertDialog));
                    alertDialog.show();
                } catch (Exception e) {
                }
            } else {
                // A priced course for a user who is not an instructor.
                adapter.navigator.navigate(R.id.aboutCourseFragment,
                        adapter.bundle, null);
            }

        } else {
            // Subscribed users go straight to streaming, whatever their type or the course price.
            adapter.navigator.navigate(R.id.action_coursesFragment_to_videoStreamingFragment,
                    adapter.bundle, null);
        }
        // This runs after whichever branch was taken, for every free course. For example, a
        // subscribed free course navigates to streaming and still loads the ad.
        if (adapter.courses.get(position).getPrice() == 0) {
            InterstitialAdLoader.loadInterstitialAd(adapter.activity);

        }
    }
}
