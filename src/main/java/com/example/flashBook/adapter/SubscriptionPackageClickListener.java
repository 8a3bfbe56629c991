/*
 * Opens the details screen for the tapped subscription package, passing the package and the
 * adapter's course in a new bundle through the adapter's navigator.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.SubscriptionPackage;

public final class SubscriptionPackageClickListener implements View.OnClickListener {

    public final SubscriptionPackagesAdapter adapter;
    public final int position;

    public SubscriptionPackageClickListener(SubscriptionPackagesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The package is read from adapter.packages at click time, so the captured position must
        // still be valid for that list.
        SubscriptionPackage subscriptionPackagesDatum = adapter.packages.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("packageDatum", subscriptionPackagesDatum);
        // The course goes under "courseData", the same key the course list listener uses for its
        // bundle.
        bundle.putSerializable("courseData", adapter.course);
        adapter.navigator.navigate(R.id.subscriptionPackagesDetailsFragment, bundle, null);
    }
}
