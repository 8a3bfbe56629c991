/*
 * Lists the questions bank fields from an untyped list whose entries are cast to ApiItem at bind.
 * Each tile shows the field's name and gets a QuestionsBankClickListener holding this adapter and
 * the position. The listener reads the same list again when tapped.
 */
package com.example.flashbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;

import app.util.ApiItem;
import app.util.ViewInflater;

/**
 * The questions bank's fields, one tile each (the screen lays them out two a row). A tile opens
 * the field's subjects (QuestionsBankClickListener).
 */
public final class QuestionsBankAdapter extends RecyclerView.Adapter<QuestionsBankAdapter.FieldViewHolder> {

    public final FragmentActivity activity;
    public final Context context;
    public final NavController navController;
    /** The fields (ApiItem), shared with the screen, which fills it. */
    public final ArrayList questions;

    public QuestionsBankAdapter(FragmentActivity activity, Context context, NavController navController, ArrayList questions) {
        this.activity = activity;
        this.context = context;
        this.navController = navController;
        this.questions = questions;
    }

    @Override
    public FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FieldViewHolder(ViewInflater.inflate(parent, R.layout.questions_bank_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FieldViewHolder holder, int position) {
        // An entry that is not an ApiItem makes this cast throw at bind.
        ApiItem field = (ApiItem) questions.get(position);
        holder.name.setText(field.getName());
        // A fresh listener is attached on each bind, so a recycled tile carries the position it
        // now shows.
        holder.itemView.setOnClickListener(new QuestionsBankClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before the screen supplies data.
        // onBindViewHolder has no such guard, but it is never reached while the count is 0.
        return questions == null ? 0 : questions.size();
    }

    public static class FieldViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public FieldViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.questions_bank_item_name_tv);
        }
    }
}
