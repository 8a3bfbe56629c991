/*
 * Supplies a deck widget with one card view per FeedCard: getView inflates the card layout, fills
 * the front and back through bindSide and hooks a tap on the flip view. getCount, getItem and
 * getItemId read directly from the list given to the constructor, which is kept as given and never
 * copied.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.codeProFlashBook.FlashBook.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.List;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.FeedCard;

/**
 * The cards of a revision session as the deck shows them: each card front side up (text and
 * image); a tap turns it over to its back.
 */
public final class RevisionDeckAdapter extends BaseAdapter {

    public final Context context;
    public final List<FeedCard> cards;

    public RevisionDeckAdapter(Context context, List<FeedCard> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids follow list order and shift when cards are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh view, so nothing from an earlier card's view carries into
        // this one.
        View view = LayoutInflater.from(context).inflate(R.layout.revision_deck_card, parent, false);
        FeedCard card = cards.get(position);
        // On each side a non-null normal text wins over the plain text; a card whose normal front
        // text is null shows its front text.
        bindSide(view.findViewById(R.id.revision_deck_card_front_tv), view.findViewById(R.id.revision_deck_card_front_img),
                card.getNormalFrontText() != null ? card.getNormalFrontText() : card.getFrontText(), card.getFrontImg());
        bindSide(view.findViewById(R.id.revision_deck_card_back_tv), view.findViewById(R.id.revision_deck_card_back_img),
                card.getNormalBackText() != null ? card.getNormalBackText() : card.getBackText(), card.getBackImg());
        final EasyFlipView flipView = view.findViewById(R.id.revision_deck_card_flip);
        flipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipView.c();
            }
        });
        return view;
    }

    private void bindSide(TextView text, ImageView image, String value, String imagePath) {
        text.setText(value);
        // A null path or one of only spaces hides the image with GONE, so it takes no room;
        // otherwise the trimmed path is appended, so " a.png " loads FILES_BASE_URL + "a.png".
        if (imagePath != null && imagePath.trim().length() > 0) {
            image.setVisibility(View.VISIBLE);
            DialogUtils.loadKnowledgeImage(image, AppConstants.FILES_BASE_URL + imagePath.trim(), context);
        } else {
            image.setVisibility(View.GONE);
        }
    }
}
