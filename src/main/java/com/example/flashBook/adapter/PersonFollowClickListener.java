/*
 * Marks a listed person as followed. It passes their user id to the adapter's follow helper, swaps
 * the follow button for unfollow in the row and sets the item's following flag to 1.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.PersonItem;

public final class PersonFollowClickListener implements View.OnClickListener {
    public final AllPeopleFollowAndStudentsAdapter adapter;
    public final int position;
    public final AllPeopleFollowAndStudentsAdapter.userViewHolder holder;

    public PersonFollowClickListener(AllPeopleFollowAndStudentsAdapter adapter, int position, AllPeopleFollowAndStudentsAdapter.userViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        PersonItem people = this.adapter.items.get(this.position);
        this.adapter.followHelper.followProfile(people.getUserId());
        this.holder.follow.setVisibility(View.GONE);
        this.holder.unfollow.setVisibility(View.VISIBLE);
        // Only a flag of 0 is changed, so an item already at 1 or any other value keeps it; a null
        // flag throws on unboxing.
        if (this.adapter.items.get(this.position).getIsFollowing().intValue() == 0) {
            this.adapter.items.get(this.position).setIsFollowing(1);
        }
    }
}
