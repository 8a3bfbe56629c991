/*
 * Opens the profile of the user who wrote the tapped course review.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class ReviewProfileClickListener implements View.OnClickListener {
  public final AllCourseReviewsAdapter adapter;

  public final Bundle bundle;

  public final int position;

  @Override
  public final void onClick(View view) {
    // The id comes from the review's nested user object and goes into the constructor's bundle, so
    // repeated taps overwrite "UserId" in place.
    this.bundle.putString("UserId", this.adapter.reviews.get(this.position).getUser().getId());
    this.adapter.navController.navigate(R.id.profileFragment, this.bundle, null);
  }

  public ReviewProfileClickListener(AllCourseReviewsAdapter adapter, Bundle bundle, int position) {
    this.adapter = adapter;
    this.bundle = bundle;
    this.position = position;
  }
}
