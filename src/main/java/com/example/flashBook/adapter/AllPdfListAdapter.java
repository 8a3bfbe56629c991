/*
 * Lists PDF items as cards in a RecyclerView, showing each title. A non-public item that has not
 * been bought gets a lock and a dimmed foreground, and the options button stays only for
 * instructors with access level 1. The constructor reads the signed-in user's data and stored
 * token from PrefsHelper once. onBindViewHolder applies that session to every row and attaches
 * three listener objects, each handed this adapter and the row position.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import java.util.List;

import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import androidx.core.content.ContextCompat;
import app.util.PdfItem;
import app.util.PdfListCallback;
import app.util.PrefsHelper;
import app.util.ProfileCache;
import app.util.UserData;
import app.util.ViewInflater;
import androidx.navigation.NavController;

public final class AllPdfListAdapter extends RecyclerView.Adapter {
    public HomeCycleActivity activity;
    public Context context;
    public List<PdfItem> pdfItems;
    public NavController navController;
    public ProfileCache pdfRepository;
    public Bundle bundle;
    public final int mode;
    /**
     * Read once at construction, so this adapter does not see a later change of signed-in user.
     * When it is null, onBindViewHolder skips every visibility rule.
     */
    public final String userToken;    public final UserData session;
    public final String authHeader;
    public int accessLevel;
    /** The list screen, answered by the update option of a row. */
    public PdfListCallback listener;


    public AllPdfListAdapter(androidx.fragment.app.FragmentActivity activity, Context context, List pdfModels, NavController navController, String userToken, int mode, int accessLevel) {
        this.activity = (HomeCycleActivity) activity;
        this.context = context;
        this.pdfItems = pdfModels;
        this.navController = navController;
        this.userToken = userToken;
        this.mode = mode;
        this.accessLevel = accessLevel;
        this.session = PrefsHelper.getUserData(activity);
        // Prepends "Bearer " to the USER_TOKEN preference value read when the adapter is built.
        this.authHeader = "Bearer " + PrefsHelper.getPrefString(activity, "USER_TOKEN");

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.pdf_item_list, null, false);
        RecyclerView.ViewHolder viewHolder = new PdfListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PdfListViewHolder pdfListViewHolder = (PdfListViewHolder) holder;
        pdfListViewHolder.pdfItemName.setText(pdfItems.get(position).getTitle());
        // With no session, the options button, lock and foreground stay as the layout inflates
        // them.
        if (session != null) {
            String role = session.getRole();
            // The options button survives only when accessLevel is 1 and the role is "instructor"
            // in any letter case. For example, accessLevel 1 with role "Student", or accessLevel 2
            // with role "Instructor", both hide it; a null role also hides it.
            if (accessLevel != 1 || !"instructor".equalsIgnoreCase(role)) {
                pdfListViewHolder.pdfItemMorebtu.setVisibility(View.GONE);
            }
            // Locking needs both flags to be 0. A public item, or a non-public one already bought,
            // keeps its card unlocked and undimmed.
            if (pdfItems.get(position).getIsPublic() == 0) {
                if (pdfItems.get(position).getIsPurchased() == 0) {
                    pdfListViewHolder.Lock.setVisibility(View.VISIBLE);
                    pdfListViewHolder.pdfFileItem.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.transplant)));
                }
            }
        }
        // Replaced with a fresh empty Bundle on every bind, so nothing from an earlier row is left
        // in it.
        bundle = new Bundle();
        pdfListViewHolder.pdfFileItem.setOnClickListener(new PdfItemClickListener(this, position));
        // Unlike the other two listeners, this one is also handed the holder.
        pdfListViewHolder.pdfItemMorebtu.setOnClickListener(new OptionsSheetClickListener(this, pdfListViewHolder, position));
        pdfListViewHolder.pdf_item_view_details_btn.setOnClickListener(new CourseNavigationClickListener(this, position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is rebound only for the same position
        // and the VISIBLE and GONE changes above never reach another item's card.
        return position;
    }

    @Override
    public int getItemCount() {
        return pdfItems.size();
    }

    public class PdfListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pdf_item_morebtu)
        public ImageView pdfItemMorebtu;
        @BindView(R.id.Lock)
        public ImageView Lock;
        @BindView(R.id.pdf_item_name)
        public TextView pdfItemName;
        @BindView(R.id.pdf_item_view_details_btn)
        public TextView pdf_item_view_details_btn;
        @BindView(R.id.pdf_file_item)
        public CardView pdfFileItem;

        public View rootView;

        public PdfListViewHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }


    }


}
