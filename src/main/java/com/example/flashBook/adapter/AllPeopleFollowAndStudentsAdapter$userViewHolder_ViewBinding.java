/*
 * Binds the person-card views onto an AllPeopleFollowAndStudentsAdapter.userViewHolder and later
 * releases them. The constructor finds nine views by id and stores seven in the holder: picture,
 * name, type, follow, unfollow, delete-student and the card. unbind clears those seven fields and
 * works only once.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.codeProFlashBook.FlashBook.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllPeopleFollowAndStudentsAdapter$userViewHolder_ViewBinding implements Unbinder {
    public AllPeopleFollowAndStudentsAdapter.userViewHolder target;

    @UiThread
    public AllPeopleFollowAndStudentsAdapter$userViewHolder_ViewBinding(AllPeopleFollowAndStudentsAdapter.userViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view has another type, so the row layout must contain all nine views, even the two that
        // are not stored.
        target.userCardUserImg = Utils.findRequiredViewAsType(source, R.id.user_card_user_img, "field 'userCardUserImg'", CircleImageView.class);
        target.userCardUserName = Utils.findRequiredViewAsType(source, R.id.user_card_user_name, "field 'userCardUserName'", TextView.class);
        target.userCardUserType = Utils.findRequiredViewAsType(source, R.id.user_card_user_type, "field 'userCardUserType'", TextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
        target.unfollow = Utils.findRequiredViewAsType(source, R.id.unfollow, "field 'unfollow'", TextView.class);
        target.deleteStudent = Utils.findRequiredViewAsType(source, R.id.delete_student, "field 'deleteStudent'", TextView.class);
        // Still required in the layout, though the holder keeps no fields for them
        Utils.findRequiredViewAsType(source, R.id.user_card_user_icon_imp, "field 'loverIcon'", ImageView.class);
        Utils.findRequiredViewAsType(source, R.id.user_card_layout_follow, "field 'userCardLayoutFollow'", LinearLayout.class);
        // The card is the view the adapter makes clickable to open a person's profile listener.
        target.userCardUserCardItem = Utils.findRequiredViewAsType(source, R.id.user_card_user_card_item, "field 'userCardUserCardItem'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllPeopleFollowAndStudentsAdapter.userViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userCardUserImg = null;
        target.userCardUserName = null;
        target.userCardUserType = null;
        target.follow = null;
        target.unfollow = null;
        target.deleteStudent = null;
        target.userCardUserCardItem = null;
    }
}
