/*
 * Runs the packages search from the keyboard's Enter key, acting once per press, on key release.
 */
package app.util;

import android.view.KeyEvent;
import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesSubscriptionPackagesFragment;

/** Enter in the packages search field loads the packages again. */
public final class PackagesSearchKeyListener implements View.OnKeyListener {
    public final CoursesSubscriptionPackagesFragment fragment;

    public PackagesSearchKeyListener(CoursesSubscriptionPackagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Enter's key-down also returns true, consuming the whole press; every other key returns
        // false and goes on to the field.
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_ENTER;
        }
        fragment.searchVisible = true;
        fragment.loadPackages(1);
        return true;
    }
}
