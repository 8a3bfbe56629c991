/*
 * Routes a tap on a course tile in the horizontal profile or group list. On a profile, tile 0
 * opens courses with a type chosen by the admin flag and tile 1 opens the grouped PDF list. Tile
 * 2, a single-item list, or the second of two items opens the owner's favourites. On a group, only
 * tile 0 acts, opening grouped courses for the owner id used as the group id.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class CourseListClickListener implements View.OnClickListener {
    public final GroupAndProfileCourseHzAdapter adapter;
    public final int position;

    public CourseListClickListener(GroupAndProfileCourseHzAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        if ("profile".equalsIgnoreCase(this.adapter.place)) {
            // Example: with two items, position 1 goes to favourites; with three items, position 1
            // goes to the PDF list and position 2 goes to favourites.
            if (this.position != 2 && this.adapter.items.size() != 1
                    && !(this.adapter.items.size() == 2 && this.position == 1)) {
                if (this.position == 0) {
                    // isAdmin is static, so one value is shared by every adapter instance.
                    if (GroupAndProfileCourseHzAdapter.isAdmin == 1) {
                        bundle.putString("type", "my_courses");
                    } else {
                        bundle.putString("type", "my_courses_creator");
                    }
                    bundle.putString("user_id", this.adapter.ownerId);
                }
                if (this.position == 1) {
                    bundle.putString("type", "grouped");
                    bundle.putString("user_id", this.adapter.ownerId);
                    this.adapter.navController.navigate(R.id.allPdfListFragment, bundle, null);
                }
            } else {
                bundle.putString("UserId", this.adapter.ownerId);
                bundle.putString("place", "profile");
                bundle.putString("revisionType", "mainProfile");
                bundle.putString("from", "profile");
                this.adapter.navController.navigate(R.id.favouritFragment, bundle, null);
                // Returning here skips the course navigation below, which would otherwise also
                // fire when a one-item list is tapped at position 0.
                return;
            }
        } else {
            // Group tiles always carry the "grouped" type, but only position 0 navigates below, so
            // other group tiles do nothing.
            bundle.putInt("isGroupAdmin", GroupAndProfileCourseHzAdapter.isAdmin);
            bundle.putString("type", "grouped");
            bundle.putString("groupId", this.adapter.ownerId);
        }
        // The first tile opens the course list for both profile and group
        if (this.position == 0) {
            this.adapter.navController.navigate(R.id.coursesFragment, bundle, null);
        }
    }
}
