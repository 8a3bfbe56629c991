/*
 * Handles a pick from the packages search suggestions by setting the fragment's searchVisible flag
 * and reloading from page 1.
 */
package app.util;

import android.view.View;
import android.widget.AdapterView;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesSubscriptionPackagesFragment;

/** A saved search picked from the packages search field: loads the packages again. */
public final class PackagesSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final CoursesSubscriptionPackagesFragment fragment;

    public PackagesSearchItemClickListener(CoursesSubscriptionPackagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before loadPackages is called, so the flag is already in place when the load runs.
        fragment.searchVisible = true;
        fragment.loadPackages(1);
    }
}
