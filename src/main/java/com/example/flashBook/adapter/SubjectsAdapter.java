/*
 * Shows the names of a SubjectDatum list as rows. Each bind sets the row's name and a
 * SubjectClickListener that receives this adapter, whose public fields hold the subjects,
 * questionsBank, navigator and activity, and the row position.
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
import app.util.SubjectDatum;
import app.util.ViewInflater;

/**
 * The subjects of one questions-bank field, one row each; a row opens the subject's units
 * (SubjectClickListener, which passes the subject and questionsBank, the field).
 */
public final class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.SubjectViewHolder> {

    public final Context context;
    public final FragmentActivity activity;
    public final List<SubjectDatum> subjects;
    public final ApiItem questionsBank;
    public final NavController navigator;

    public SubjectsAdapter(Context context, FragmentActivity activity, List<SubjectDatum> subjects, ApiItem questionsBank, NavController navigator) {
        this.context = context;
        this.activity = activity;
        this.subjects = subjects;
        this.questionsBank = questionsBank;
        this.navigator = navigator;
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectViewHolder(ViewInflater.inflate(parent, R.layout.questions_bank_subject_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        holder.name.setText(subjects.get(position).getName());
        // The listener carries the position of this bind; when the holder is bound again, a
        // listener for its new position replaces this one.
        holder.itemView.setOnClickListener(new SubjectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null subject list gives zero rows instead of throwing, so onBindViewHolder is never
        // asked for a row of a null list.
        return subjects == null ? 0 : subjects.size();
    }

    public static class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            // The name view is found once per holder and reused for every bind.
            name = itemView.findViewById(R.id.questions_bank_subject_item_name_tv);
        }
    }
}
