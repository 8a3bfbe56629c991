package com.example.flashbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.List;

import app.util.AppConstants;
import app.util.DialogUtils;
import app.util.FeedCard;
import app.util.ListItem;
import app.util.TextInputUtils;
import com.example.flashbook.view.activity.HomeCycleActivity;

/**
 * The custom ads strip shown with the cards (the first card of the feed, and of a category's
 * cards): each ad's image and name. A tap on an ad counts the click and opens the ad
 * (CustomAdPutInClickListener); its close button takes it out of the strip
 * (CustomAdRemoveClickListener).
 */
public final class FlashCustomAdsHzAdapter extends RecyclerView.Adapter {

    public final HomeCycleActivity activity;
    public final Context context;
    /**
     * The card's ads, kept by reference: a removal shows in the card's list too.
     */
    public final List<ListItem> ads;

    public FlashCustomAdsHzAdapter(HomeCycleActivity activity, Context context, List<ListItem> ads) {
        this.activity = activity;
        this.context = context;
        this.ads = ads;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = TextInputUtils.inflate(parent, R.layout.ads_custom_ad_item, null, false);
        return new AdViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdViewHolder h = (AdViewHolder) holder;
        ListItem ad = ads.get(position);
        h.adsCustomAdItemNameTv.setText(ad.getName());
        if (ad.getImage() != null) {
            DialogUtils.loadImage(h.adsCustomAdItemImg, AppConstants.FILES_BASE_URL + ad.getImage(), context);
        } else {
            h.adsCustomAdItemImg.setImageDrawable(null);
        }
        // Both listeners keep the position of this bind; a removal rebinds every row.
        h.itemView.setOnClickListener(new CustomAdPutInClickListener(this, position, null));
        h.adsCustomAdItemRemoveImg.setOnClickListener(new CustomAdRemoveClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return ads.size();
    }

    /**
     * The strip rides on the first card of the list (FeedCard.relatedItems). When the ads come
     * before the first page of cards, they go on the first card that comes.
     */
    public static void showOnFirstCard(final List<FeedCard> cards, final RecyclerView.Adapter adapter, final List<ListItem> ads) {
        if (ads == null || ads.isEmpty() || adapter == null) {
            return;
        }
        if (!cards.isEmpty()) {
            cards.get(0).relatedItems = ads;
            adapter.notifyItemChanged(0);
            return;
        }
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                attach();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                attach();
            }

            // The rows are bound after this notification, so the first one binds with the strip.
            private void attach() {
                if (!cards.isEmpty()) {
                    cards.get(0).relatedItems = ads;
                    adapter.unregisterAdapterDataObserver(this);
                }
            }
        });
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ads_custom_ad_item_img)
        public ImageView adsCustomAdItemImg;
        @BindView(R.id.ads_custom_ad_item_name_tv)
        public TextView adsCustomAdItemNameTv;
        @BindView(R.id.ads_custom_ad_item_remove_img)
        public ImageView adsCustomAdItemRemoveImg;

        public AdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
