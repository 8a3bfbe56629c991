/*
 * Passes the tapped notification's position to NotificationAdapter.manageInvite with the value
 * "1"; the sibling listener for the other button passes "0".
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class NotificationMarkReadClickListener implements View.OnClickListener {
  public final NotificationAdapter adapter;

  public final int position;

  @Override
  public final void onClick(View view) {
    NotificationAdapter.manageInvite(this.adapter, this.position, "1");
  }

  public NotificationMarkReadClickListener(NotificationAdapter adapter, int position,
      NotificationAdapter.NotificationHolder holder) {
    this.adapter = adapter;
    this.position = position;
  }
}
