package app.util;

import android.view.View;

import androidx.annotation.NonNull;

import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The feed's edit sheet: once it is hidden (dragged down, back, or the card saved) the shadow
 * behind it goes, the feed is no longer editing, and the bottom bar comes back (the questions-bank
 * entry keeps it hidden).
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final AllCardsFragment fragment;
    public final View shadow;

    public BottomSheetStateCallback(AllCardsFragment fragment, View shadow) {
        this.fragment = fragment;
        this.shadow = shadow;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            shadow.setVisibility(View.GONE);
            fragment.isUpdatingPost = false;
            if (!"yes".equalsIgnoreCase(fragment.fromSource) && fragment.homeActivity != null) {
                fragment.homeActivity.setNavVisibility("v");
            }
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
