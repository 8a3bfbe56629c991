/*
 * Shows SubscriptionPackage items as cards in a RecyclerView. onCreateViewHolder builds a
 * PackageViewHolder whose fields ButterKnife fills. onBindViewHolder writes the name, the price
 * text and the duration text, then sets a SubscriptionPackageClickListener that holds this adapter
 * and the row position.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.List;

import app.util.CourseData;
import app.util.SubscriptionPackage;
import app.util.TextInputUtils;

/**
 * Subscription package cards: name, price (the discounted one when there is a discount) per
 * duration. A tap opens the package's details.
 */
public final class SubscriptionPackagesAdapter extends RecyclerView.Adapter {
    public final List<SubscriptionPackage> packages;
    public final NavController navigator;
    public final FragmentActivity activity;
    public final Context context;
    public final CourseData course;

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subscription_package_card_name_tv)
        public TextView subscriptionPackageCardNameTv;
        @BindView(R.id.subscription_package_card_price_tv)
        public TextView subscriptionPackageCardPriceTv;
        @BindView(R.id.subscription_package_card_duration_tv)
        public TextView subscriptionPackageCardDurationTv;

        public PackageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The raw List is kept as List<SubscriptionPackage>, so each element must be one.
     */
    public SubscriptionPackagesAdapter(List packages, NavController navigator, FragmentActivity activity, Context context, CourseData course) {
        this.packages = packages;
        this.navigator = navigator;
        this.activity = activity;
        this.context = context;
        this.course = course;
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageViewHolder(TextInputUtils.inflate(parent, R.layout.subscription_package_card, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageViewHolder h = (PackageViewHolder) holder;
        SubscriptionPackage item = packages.get(position);
        h.subscriptionPackageCardNameTv.setText(item.getName());
        // Integer.valueOf(1).equals copes with null: only a hasDiscount of exactly 1 picks the
        // discounted price, and 0, null or any other value picks the normal price.
        String price = Integer.valueOf(1).equals(item.getHasDiscount()) ? item.getPriceAfterDiscount() : item.getPrice();
        // Currency and price are joined by one space, so currency "EGP" with price "120" shows
        // "EGP 120".
        h.subscriptionPackageCardPriceTv.setText(item.getCurrency() + " " + price);
        // The leading spaces and the slash place the duration after the price; duration 3 with
        // unit "months" gives "  /3 months".
        h.subscriptionPackageCardDurationTv.setText("  /" + item.getDuration() + " " + item.getDurationUnit());
        h.itemView.setOnClickListener(new SubscriptionPackageClickListener(this, position));
    }
}
