package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.PrefsHelper;

/**
 * Opens a person's profile from the people list: it hides both bottom sheets on the activity,
 * clears its open flag and navigates with the adapter's user role and the tapped user's id.
 */
public final class ProfileOpenClickListener implements View.OnClickListener {

  public final AllpeopleLoverAdapter adapter;

  public final int position;

  @Override
  public final void onClick(View it) {
    this.adapter.activity.loverSheetBehavior.setState(5);
    // State 5 is BottomSheetBehavior.STATE_HIDDEN. isSheetOpen is cleared next so the flag matches
    // the hidden sheet.
    this.adapter.activity.homeSheetBehavior.setState(5);
    this.adapter.activity.isSheetOpen = false;
    String currentUserId = PrefsHelper.getUserData(this.adapter.activity).getUserId();
    Bundle bundle = new Bundle();
    bundle.putString("from", this.adapter.userRole);
    bundle.putString("UserId", this.adapter.items.get(this.position).getUserId());
    // Both outcomes of the comparison with the signed-in user's id navigate to the profile screen
    // with the same bundle.
    if (!this.adapter.items.get(this.position).getUserId().equals(currentUserId)) {
      this.adapter.navController.navigate(R.id.profileFragment, bundle, null);
    } else {
      this.adapter.navController.navigate(R.id.profileFragment, bundle, null);
    }
  }

  public ProfileOpenClickListener(AllpeopleLoverAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
