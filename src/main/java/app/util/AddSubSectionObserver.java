/*
 * Reacts to the result of adding a course sub-section. When the response is non-null and reports
 * success, it shows a "Success Add" toast on the fragment's activity and then sends the fragment
 * back.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.courses.groupCourse.AddAndEditCourseSubSectionsFragment;

public final class AddSubSectionObserver implements Observer {
    public final AddAndEditCourseSubSectionsFragment fragment;

    @Override
    public final void onChanged(Object o) {
        GeneralResponse apiResponse = (GeneralResponse) o;
        try {
            // A null or unsuccessful response leaves the screen as it is, and any exception from
            // the toast or the back navigation is swallowed by the try.
            if (apiResponse != null) {
                if (apiResponse.isSuccess()) {
                    DialogUtils.showToast(fragment.getActivity(), "Success Add");
                    fragment.onBackPressed();
                }
            }
        } catch (Exception e) {
        }
    }

    public AddSubSectionObserver(AddAndEditCourseSubSectionsFragment fragment) {
        this.fragment = fragment;
    }
}
