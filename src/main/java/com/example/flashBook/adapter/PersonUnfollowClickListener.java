/*
 * Returns a listed person's row to the not-followed state. It passes their user id to the follow
 * helper's followProfile, shows the follow button again, hides unfollow and sets the item's
 * following flag to 0.
 */
package com.example.flashbook.adapter;

import android.view.View;

import app.util.PersonItem;

public final class PersonUnfollowClickListener implements View.OnClickListener {
    public final AllPeopleFollowAndStudentsAdapter adapter;
    public final int position;
    public final AllPeopleFollowAndStudentsAdapter.userViewHolder holder;

    public PersonUnfollowClickListener(AllPeopleFollowAndStudentsAdapter adapter, int position, AllPeopleFollowAndStudentsAdapter.userViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        PersonItem people = this.adapter.items.get(this.position);
        this.adapter.followHelper.followProfile(people.getUserId());
        this.holder.follow.setVisibility(View.VISIBLE);
        this.holder.unfollow.setVisibility(View.GONE);
        // Only a flag of 1 is cleared; other values stay as they are, and a null flag throws on
        // unboxing.
        if (this.adapter.items.get(this.position).getIsFollowing().intValue() == 1) {
            this.adapter.items.get(this.position).setIsFollowing(0);
        }
    }
}
