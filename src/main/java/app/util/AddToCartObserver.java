/*
 * LiveData observer for an add-to-cart response on AboutCourseFragment: on a successful response
 * while the fragment's pendingAction is addToCart, it shows a toast, swaps the cart text view's
 * start icon and text, and sets inCart.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.AboutCourseFragment;

public final class AddToCartObserver implements Observer {
    public final AboutCourseFragment fragment;

    public AddToCartObserver(AboutCourseFragment aboutCourseFragment) {
        this.fragment = aboutCourseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GeneralResponse generalResponse = (GeneralResponse) obj;
        if (generalResponse != null) {
            // Exceptions from this block are caught and discarded, never reaching the observer's
            // caller.
            try {
                // Both conditions are needed; the action name is compared ignoring case, and a
                // failed or unrelated response changes nothing.
                if (generalResponse.isSuccess() && "addToCart".equalsIgnoreCase(this.fragment.pendingAction)) {
                    DialogUtils.showToast(this.fragment.getActivity(), "Success Added");
                    AboutCourseFragment aboutCourseFragment = this.fragment;
                    aboutCourseFragment.fragmentCourseAddToCartTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_shopping_cart_24, 0, 0, 0);
                    AboutCourseFragment aboutCourseFragment2 = this.fragment;
                    aboutCourseFragment2.fragmentCourseAddToCartTv.setText(aboutCourseFragment2.getString(R.string.already_in_cart_visit_cart));
                    this.fragment.inCart = true;
                }
            } catch (Exception e) {
            }
        }
    }
}
