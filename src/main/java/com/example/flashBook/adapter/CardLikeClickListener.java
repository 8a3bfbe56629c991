/*
 * Toggles the current user's like on a favourite card, or toggles the card's selection in "custom"
 * filter mode. Whether the card is liked is read from which heart icon is visible. The count is
 * parsed from the like-count text view, moved by one, and used to rebuild the liker summary text.
 * The card model's userLiked flag and likes count are then updated, the count view is rewritten,
 * and the adapter's callback receives a "like" action for the card.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class CardLikeClickListener implements View.OnClickListener {

    /**
     * Recomputed from the count text view on every tap, so the value left by an earlier tap is
     * never read.
     */
    public int likeCount;
    public final AllCardsInFavorateAdapter adapter;
    public final AllCardsInFavorateAdapter.CardViewHolder holder;
    public final int position;

    public CardLikeClickListener(AllCardsInFavorateAdapter adapter,
                          AllCardsInFavorateAdapter.CardViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if ("custom".equalsIgnoreCase(adapter.filterType)) {
            AllCardsInFavorateAdapter.toggleSelection(adapter, holder, position);
        } else {
            // A hidden red heart means the card is shown as not liked, so this branch adds the
            // user's like.
            if (holder.postCardImgLikeRed.getVisibility() == View.GONE) {
                //like

                if (holder.postCardLikeMemberTv.getText().toString().equalsIgnoreCase("")) {
                    likeCount = 0;
                } else {
                    // An empty count view counts as zero likes; any other text must be a plain
                    // integer, or parseInt throws NumberFormatException.
                    likeCount = Integer.parseInt(holder.postCardLikeMemberTv.getText().toString());
                }
                // For example, a count view showing "4" gives 5.
                likeCount = likeCount + 1;
                holder.postLoverTypeIconBtn.setVisibility(View.VISIBLE);
                // The summary is rewritten only when the user name is known and the card has a
                // non-empty liker name; with 5 likes it reads "you and 4 others", using the
                // resource strings.
                if (adapter.user.getUserName() != null) {
                    if (!"".equalsIgnoreCase(adapter.cards.get(position).getLikerName())) {
                        if (adapter.cards.get(position).getLikerName() != null) {
                            if (adapter.user.getUserName().equalsIgnoreCase(adapter.cards.get(position).getLikerName())) {
                                holder.postLoverItemNumTv.setText(adapter.activity.getString(R.string.you) + " " + adapter.activity.getString(R.string.and) + " " + (likeCount - 1) + " " + adapter.activity.getString(R.string.others));

                            } else {
                                holder.postLoverItemNumTv.setText(adapter.activity.getString(R.string.you) + " " + adapter.activity.getString(R.string.and) + " " + (likeCount - 1) + " " + adapter.activity.getString(R.string.others));

                            }
                        }
                    }
                }


                // With a count of one the user is the only liker, so the text becomes just "you".
                // This runs after the block above and overrides it.
                if (likeCount == 1) {
                    holder.postLoverItemNumTv.setText(adapter.activity.getString(R.string.you));
                }

                // Swapping the icons makes the next tap take the unlike branch.
                holder.postCardImgLikeRed.setVisibility(View.VISIBLE);
                holder.postCardImgLikeWhite.setVisibility(View.GONE);
            } else {
                // dsLike

                if (holder.postCardLikeMemberTv.getText().toString().equalsIgnoreCase("")) {
                    likeCount = 0;
                } else {
                    likeCount = Integer.parseInt(holder.postCardLikeMemberTv.getText().toString());
                }
                // For example, a count view showing "5" gives 4.
                likeCount = likeCount - 1;

                if (adapter.user.getUserName() != null) {
                    if (!"".equalsIgnoreCase(adapter.cards.get(position).getLikerName())) {
                        if (adapter.cards.get(position).getLikerName() != null) {

                            // When the user is the latest liker and the card is marked as liked by
                            // them, the summary names getBeforeLatest instead; otherwise it names
                            // the latest liker. Both forms use likeCount - 1 as the number of
                            // others, so 4 remaining likes read "X and 3 others".
                            if (adapter.user.getUserName().equalsIgnoreCase(adapter.cards.get(position).getLikerName()) && adapter.cards.get(position).getUserLiked() == 1) {
                                holder.postLoverItemNumTv.setText(adapter.cards.get(position).getBeforeLatest() + " " + adapter.activity.getString(R.string.and) + " " + (likeCount - 1) + " " + adapter.activity.getString(R.string.others));
                            } else {
                                holder.postLoverItemNumTv.setText(adapter.cards.get(position).getLikerName() + " " + adapter.activity.getString(R.string.and) + " " + (likeCount - 1) + " " + adapter.activity.getString(R.string.others));

                            }
                        }
                    }
                }
                // No likes left, so the liker icon is hidden and the liker text is cleared.
                if (likeCount == 0) {
                    holder.postLoverTypeIconBtn.setVisibility(View.GONE);
                    holder.postLoverItemNumTv.setText("");
                }


                // Swapping the icons back makes the next tap take the like branch again.
                holder.postCardImgLikeRed.setVisibility(View.GONE);
                holder.postCardImgLikeWhite.setVisibility(View.VISIBLE);
            }

            // The flag flips from 0 to 1, or from any other value to 0, without looking at which
            // icon branch ran. Icons and flag stay in step only if they agreed before the tap.
            if (adapter.cards.get(position).getUserLiked() == 0) {
                adapter.cards.get(position).setUserLiked(1);
            } else {
                adapter.cards.get(position).setUserLiked(0);
            }
            adapter.cards.get(position).setLikes(likeCount);

            // A count of zero or below leaves the view empty, which the next tap reads back as
            // zero.
            if (likeCount > 0) {
                holder.postCardLikeMemberTv.setText("" + likeCount);

            } else {
                holder.postCardLikeMemberTv.setText("");
            }
            // The callback gets the card model after all local changes, with an empty string as
            // the last argument.
            adapter.callback.onPostAction(
                    "like", position, adapter.cards.get(position), ""
            );
        }
    }
}
