/*
 * Adds each packages answer from the view model to the fragment's list and updates the
 * empty-result title.
 */
package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesSubscriptionPackagesFragment;

/** The subscription packages: listed, with the empty-result title when there are none. */
public final class PackagesResponseObserver implements Observer {
    public final CoursesSubscriptionPackagesFragment fragment;

    public PackagesResponseObserver(CoursesSubscriptionPackagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        ListResponse response = (ListResponse) obj;
        if (response == null) return;
        try {
            // The loading row hides for any non-null answer, even one without data.
            fragment.loadMore.setVisibility(View.GONE);
            if (response.getData() != null) {
                // Appends rather than replaces, so rows from earlier answers stay.
                fragment.packages.addAll(response.getData());
                fragment.packagesAdapter.notifyDataSetChanged();
            }
            // Checks the whole held list, so after an empty later page the earlier rows remain and
            // the title stays hidden.
            fragment.noResultErrorTitle.setVisibility(fragment.packages.size() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
    }
}
