/*
 * Toggles the current user's like on a card in AllCardsAdapter2 and updates the screen before
 * reporting the change. The count shown in postCardLikeMemberTv is parsed and moved by one. That
 * new count is written back to the card model and the label, and the liker caption is rebuilt. The
 * change then goes to adapter.listener as a "like" action. In custom card type the tap toggles
 * selection instead.
 */
package com.example.flashbook.adapter;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;

public final class LikeClickListener implements View.OnClickListener {
    public final int position;
    public final AllCardsAdapter2.CardViewHolder h;
    public final AllCardsAdapter2 adapter;
    /**
     * Recomputed from the label text on every tap, so no value carries over from one tap to the
     * next.
     */
    public int theLikeCount;

    public LikeClickListener(int position, AllCardsAdapter2.CardViewHolder h, AllCardsAdapter2 adapter) {
        this.adapter = adapter;
        this.h       = h;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if ("custom".equalsIgnoreCase(adapter.cardType)) {
            AllCardsAdapter2.toggleSelection(position, h, adapter);
            return;
        }
        // A gone red heart means the card is not yet liked, so the count goes up by one; for
        // example, a label of "4" gives 5.
        if (h.postCardImgLikeRed.getVisibility() == View.GONE) {
            // An empty label stands for zero likes; any other text that is not an integer makes
            // parseInt throw NumberFormatException.
            if (h.postCardLikeMemberTv.getText().toString().equalsIgnoreCase("")) {
                theLikeCount = 0;
            } else {
                theLikeCount = Integer.parseInt(h.postCardLikeMemberTv.getText().toString());
            }
            theLikeCount = theLikeCount + 1;

            h.postLoverTypeIconBtn.setVisibility(View.VISIBLE);
            // The caption is rebuilt only when a session user name and a non-empty liker name
            // exist. Both branches produce "you and N others" with N equal to the new count minus
            // one, so a count of 5 gives "you and 4 others".
            if (adapter.session.getUserName() != null && !"".equalsIgnoreCase(adapter.cards.get(position).getLikerName()) && adapter.cards.get(position).getLikerName() != null) {
                if (adapter.session.getUserName().equalsIgnoreCase(adapter.cards.get(position).getLikerName())) {
                    h.postLoverItemNumTv.setText(adapter.activity.getString(R.string.you) + " " + adapter.activity.getString(R.string.and) + " " + (theLikeCount - 1) + " " + adapter.activity.getString(R.string.others));
                } else {
                    h.postLoverItemNumTv.setText(adapter.activity.getString(R.string.you) + " " + adapter.activity.getString(R.string.and) + " " + (theLikeCount - 1) + " " + adapter.activity.getString(R.string.others));
                }
            }
            // A count of exactly 1 means only this user likes the card, so the caption becomes
            // just "you", overriding the text set above.
            if (theLikeCount == 1) {
                h.postLoverItemNumTv.setText(adapter.activity.getString(R.string.you));
            }
            h.postCardImgLikeRed.setVisibility(View.VISIBLE);
            h.postCardImgLikeWhite.setVisibility(View.GONE);
        } else {
            if (h.postCardLikeMemberTv.getText().toString().equalsIgnoreCase("")) {
                theLikeCount = 0;
            } else {
                theLikeCount = Integer.parseInt(h.postCardLikeMemberTv.getText().toString());
            }
            theLikeCount = theLikeCount - 1;
            // On the unlike path, a label of "5" gives 4 and the caption uses N = 3. When the
            // latest liker is the session user, getBeforeLatest is named; otherwise the latest
            // liker is named.
            if (adapter.session.getUserName() != null && !"".equalsIgnoreCase(adapter.cards.get(position).getLikerName()) && adapter.cards.get(position).getLikerName() != null) {
                if (adapter.session.getUserName().equalsIgnoreCase(adapter.cards.get(position).getLikerName())) {
                    h.postLoverItemNumTv.setText(adapter.cards.get(position).getBeforeLatest() + " " + adapter.activity.getString(R.string.and) + " " + (theLikeCount - 1) + " " + adapter.activity.getString(R.string.others));
                } else {
                    h.postLoverItemNumTv.setText(adapter.cards.get(position).getLikerName() + " " + adapter.activity.getString(R.string.and) + " " + (theLikeCount - 1) + " " + adapter.activity.getString(R.string.others));
                }
            }
            // At zero likes the liker icon is hidden, but the caption text is not cleared here.
            if (theLikeCount == 0) {
                h.postLoverTypeIconBtn.setVisibility(View.GONE);
            }
            h.postCardImgLikeRed.setVisibility(View.GONE);
            h.postCardImgLikeWhite.setVisibility(View.VISIBLE);
        }
        // userLiked flips between 0 and 1 from its own stored value, not from the heart icon's
        // state.
        if (adapter.cards.get(position).getUserLiked() == 0) {
            adapter.cards.get(position).setUserLiked(1);
        } else {
            adapter.cards.get(position).setUserLiked(0);
        }
        adapter.cards.get(position).setLikes(theLikeCount);
        // A count of zero or less shows an empty label, and the parse above reads that back as
        // zero on the next tap.
        if (theLikeCount > 0) {
            h.postCardLikeMemberTv.setText("" + theLikeCount);
        } else {
            h.postCardLikeMemberTv.setText("");
        }
        // The report comes after the local update, so the listener receives the card already
        // holding its new likes and userLiked values.
        adapter.listener.onPostAction("like", position, adapter.cards.get(position), "");
    }
}
