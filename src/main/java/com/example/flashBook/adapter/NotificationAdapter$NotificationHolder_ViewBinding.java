/*
 * Ties the views of one notification row to the holder's fields: the message text, creation time,
 * card, sender image, background layout, type icon, and the accept and reject controls with their
 * container. The constructor uses ButterKnife's required lookups, which throw when an id is
 * missing or has another view type. unbind later nulls every stored field.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotificationAdapter$NotificationHolder_ViewBinding implements Unbinder {
  public NotificationAdapter.NotificationHolder target;

  public NotificationAdapter$NotificationHolder_ViewBinding(
      NotificationAdapter.NotificationHolder target, View source) {
    // The holder is stored first so unbind can reach it, and the lookups below write straight into
    // its public fields.
    this.target = target;

    target.notificationItemNotify = Utils.findRequiredViewAsType(source, R.id.notification_item_notify, "field 'notificationItemNotify'", TextView.class);
    // The body text must exist in the layout, but it is not kept
    Utils.findRequiredViewAsType(source, R.id.body, "field 'notificationItembody'", TextView.class);
    target.notificationItemCreatedAt = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'notificationItemCreatedAt'", TextView.class);
    target.notificationItem = Utils.findRequiredViewAsType(source, R.id.notification_item, "field 'notificationItem'", CardView.class);
    target.notificationItemNameRecieverMessageImg = Utils.findRequiredViewAsType(source, R.id.notification_item_name_reciever_message, "field 'notificationItemNameRecieverMessageImg'", CircleImageView.class);
    target.notificationItemItemLy = Utils.findRequiredViewAsType(source, R.id.notification_item_item_ly, "field 'notificationItemItemLy'", LinearLayout.class);
    target.notificationItemTypeIconImp = Utils.findRequiredViewAsType(source, R.id.notification_item_type_icon_imp, "field 'notificationItemTypeIconImp'", ImageView.class);
    target.acceptGroupInviteBtn = Utils.findRequiredViewAsType(source, R.id.accept_group_invite_btn, "field 'acceptGroupInviteBtn'", TextView.class);
    target.rejectGroupInviteBtn = Utils.findRequiredViewAsType(source, R.id.reject_group_invite_btn, "field 'rejectGroupInviteBtn'", TextView.class);
    target.notificationAcceptGroupInvteLy = Utils.findRequiredViewAsType(source, R.id.notification_accept_group_invte_ly, "field 'notificationAcceptGroupInvteLy'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    NotificationAdapter.NotificationHolder target = this.target;
    // After the first unbind target is null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nine stored fields are nulled, matching the constructor's assignments; the body text was
    // never stored, so it is skipped.
    target.notificationItemNotify = null;
    target.notificationItemCreatedAt = null;
    target.notificationItem = null;
    target.notificationItemNameRecieverMessageImg = null;
    target.notificationItemItemLy = null;
    target.notificationItemTypeIconImp = null;
    target.acceptGroupInviteBtn = null;
    target.rejectGroupInviteBtn = null;
    target.notificationAcceptGroupInvteLy = null;
  }
}
