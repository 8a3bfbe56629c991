/*
 * Binds the invite-member row views onto an AllGroupsNviteMembersAdapter.userViewHolder and later
 * releases them. The constructor finds each view by id in the row and stores it in the matching
 * holder field. unbind nulls those same fields and can run only once per binding.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllGroupsNviteMembersAdapter$userViewHolder_ViewBinding implements Unbinder {
    public AllGroupsNviteMembersAdapter.userViewHolder target;

    @UiThread
    public AllGroupsNviteMembersAdapter$userViewHolder_ViewBinding(AllGroupsNviteMembersAdapter.userViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view has another type, so a row layout missing any of these ids fails when the holder is
        // created.
        target.userCardUserImg = Utils.findRequiredViewAsType(source, R.id.user_card_user_img, "field 'userCardUserImg'", CircleImageView.class);
        target.userCardUserName = Utils.findRequiredViewAsType(source, R.id.user_card_user_name, "field 'userCardUserName'", TextView.class);
        target.user_card_user_ly = Utils.findRequiredViewAsType(source, R.id.user_card_user_ly, "field 'user_card_user_ly'", LinearLayout.class);
        // This id comes from the Material library's R rather than the app's, so the row layout
        // must declare that library id for the add button.
        target.add = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.add, "field 'add'", TextView.class);
        // Still required in the layout, though the holder keeps no field for it
        Utils.findRequiredViewAsType(source, R.id.user_card_created_at, "field 'userCardCreatedAt'", TextView.class);
        target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllGroupsNviteMembersAdapter.userViewHolder target = this.target;
        // After the first call target is null, so a second unbind throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userCardUserImg = null;
        target.userCardUserName = null;
        target.user_card_user_ly = null;
        target.add = null;
        target.remove = null;
    }
}
