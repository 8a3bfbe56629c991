/*
 * Opens the select-group screen for the tapped group, passing its id under the "GroupId" key
 * through the adapter's navigation controller.
 */
package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class GroupSelectClickListener implements View.OnClickListener {
    public final AllGroupAdapter adapter;
    public final int position;

    public GroupSelectClickListener(AllGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Bundle grupSelect = new Bundle();
        // The group is looked up by position at click time, so the list must still hold that
        // index.
        grupSelect.putString("GroupId", this.adapter.groups.get(this.position).getId());
        this.adapter.navController.navigate(R.id.selectGroupFragment, grupSelect, null);
    }
}
