/*
 * Calls NotificationAdapter.manageInvite for the tapped position with "0", the counterpart of the
 * listener that sends "1", so the adapter method alone decides what each value does.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class NotificationMarkUnreadClickListener implements View.OnClickListener {
  public final NotificationAdapter adapter;

  public final int position;

  @Override
  public final void onClick(View view) {
    NotificationAdapter.manageInvite(this.adapter, this.position, "0");
  }

  public NotificationMarkUnreadClickListener(NotificationAdapter adapter, int position,
      NotificationAdapter.NotificationHolder holder) {
    this.adapter = adapter;
    this.position = position;
  }
}
