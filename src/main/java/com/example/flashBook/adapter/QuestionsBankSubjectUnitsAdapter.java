/*
 * Binds a QuestionsBankUnitDatum list to tiles that show only each unit's name. The field
 * (bankDatum) and subject (subjectDatum) the units belong to are stored but never read here. They
 * are public, so the UnitNavigationClickListener, which gets this adapter and the row position,
 * can reach them together with navController.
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

import java.util.List;

import app.util.ApiItem;
import app.util.QuestionsBankUnitDatum;
import app.util.SubjectDatum;
import app.util.ViewInflater;

/**
 * The units of one subject, one tile each (the screen lays them out two a row); a tile opens the
 * unit's cards in the cards feed (UnitNavigationClickListener).
 */
public final class QuestionsBankSubjectUnitsAdapter extends RecyclerView.Adapter<QuestionsBankSubjectUnitsAdapter.UnitViewHolder> {

    public final Context context;
    public final FragmentActivity activity;
    public final ApiItem bankDatum;
    public final SubjectDatum subjectDatum;
    /**
     * Held by reference; a null list reads as empty in getItemCount.
     */
    public final List<QuestionsBankUnitDatum> units;
    public final NavController navController;

    public QuestionsBankSubjectUnitsAdapter(Context context, FragmentActivity activity, ApiItem bankDatum, SubjectDatum subjectDatum,
                                            List<QuestionsBankUnitDatum> units, NavController navController) {
        this.context = context;
        this.activity = activity;
        this.bankDatum = bankDatum;
        this.subjectDatum = subjectDatum;
        this.units = units;
        this.navController = navController;
    }

    @Override
    public UnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnitViewHolder(ViewInflater.inflate(parent, R.layout.questions_bank_unit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UnitViewHolder holder, int position) {
        holder.name.setText(units.get(position).getName());
        // Rebuilt on every bind, so a recycled tile's listener always has the position it
        // currently shows.
        holder.itemView.setOnClickListener(new UnitNavigationClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be built before the units arrive. With a count of 0,
        // onBindViewHolder is never called on the null list.
        return units == null ? 0 : units.size();
    }

    public static class UnitViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public UnitViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.questions_bank_unit_item_name_tv);
        }
    }
}
