/*
 * Bottom sheet callback that ties the fragment's horizontal list to the sheet: the list is hidden
 * while the sheet is hidden and shown in every other state.
 */
package app.util;

import android.view.View;

import com.example.flashbook.view.fragment.accountProfile.courses.pdf.FetchPdfWithInsertAnswersFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetHider extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;
    public final FetchPdfWithInsertAnswersFragment fragment;

    public BottomSheetHider(FetchPdfWithInsertAnswersFragment fragment, BottomSheetBehavior behavior) {
        super();
        this.fragment = fragment;
        this.behavior = behavior;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // A hidden sheet is set straight back to collapsed, so it does not stay hidden; slide
        // progress is ignored.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.fragment.fragmentFetchWithInsertAnswersPdfHzRecycle.setVisibility(View.GONE);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else{
            this.fragment.fragmentFetchWithInsertAnswersPdfHzRecycle.setVisibility(View.VISIBLE);
        }
    }
}
