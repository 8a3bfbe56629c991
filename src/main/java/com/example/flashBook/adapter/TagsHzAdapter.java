/*
 * Shows a list of tag strings as rows of a RecyclerView, each built from tags_hz_item_basic_rv.
 * Each row holds the tag text and a remove image whose click goes to a TagRemoveClickListener for
 * that row's position. The holder's constructor binds the row views through ButterKnife. The
 * adapter keeps only the list; the activity cast and the PrefsHelper call store nothing.
 */
package com.example.flashbook.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import app.util.PrefsHelper;
import app.util.TextInputUtils;

/**
 *
 * Adapter لعرض وسوم (Tags) بشكل أفقي عبر RecyclerView.
 */
public final class TagsHzAdapter extends RecyclerView.Adapter {


    /**
     * قائمة الوسوم المعروضة.
     */
    public List<String> items;


    /**
     * @param context الفعالية الحالية.
     * @param items   قائمة الوسوم التي سيتم عرضها.
     */
    public TagsHzAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<String> items) {
        // The context must also be a HomeCycleActivity, or this cast throws ClassCastException.
        HomeCycleActivity activity = (HomeCycleActivity) context;
        // The list reference is kept as given, so changes made to it elsewhere appear once the
        // adapter is notified.
        this.items = items;
        PrefsHelper.getUserData(context);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        View viewItem = TextInputUtils.inflate(parent, R.layout.tags_hz_item_basic_rv, null, false);
        RecyclerView.ViewHolder viewHolder = new BasicViewHolder(viewItem);
        return viewHolder;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BasicViewHolder h = (BasicViewHolder) holder;

        // عرض اسم الوسم
        h.tagsHzItemBasicRvTageNameCourse.setText(items.get(position));

        // The position is fixed at bind time, so after a removal the other rows keep their old
        // positions until they are rebound.
        h.tagsHzItemBasicRvTageImage.setOnClickListener(new TagRemoveClickListener(this, position));


    }

    public class BasicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows RecyclerView.ViewHolder's own itemView field and holds the same view.
         */
        public View itemView;

        @BindView(R.id.tags_hz_item_basic_rv_tage_image)
        public ImageView tagsHzItemBasicRvTageImage;
        @BindView(R.id.tags_hz_item_basic_rv_tage_name_course)
        public TextView tagsHzItemBasicRvTageNameCourse;

        public BasicViewHolder(View view) {
            super(view);
            this.itemView = view;
            // Fills the @BindView fields through TagsHzAdapter$BasicViewHolder_ViewBinding; the
            // returned unbinder is not kept.
            ButterKnife.bind(this, view);

        }

    }


    @Override
    public final int getItemCount() {

        // items must not be null, because size() is called on it directly.
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {

        // Returning the position gives every row its own view type. Holders are therefore recycled
        // only between rows at the same position, and onCreateViewHolder runs for each new
        // position.
        return position;
    }
}
