package com.example.flashbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;

import java.util.ArrayList;

import app.util.QuestionNumListener;
import app.util.QuizAnswerRecord;

/**
 * The row of question numbers above homework step 2's form: the picked number is drawn blue, a
 * saved question green, the others grey. selectedPosition follows the record marked selected each
 * time the screen reports its changes, and a tap picks a number (QuizNumClickListener).
 */
public final class QuizNumHzRvAdapter extends RecyclerView.Adapter<QuizNumHzRvAdapter.NumViewHolder> {
    public final Context context;
    public final ArrayList<QuizAnswerRecord> questions;
    public final QuestionNumListener listener;
    /** Index of the picked question; -1 when none is marked selected. */
    public int selectedPosition = 0;

    public static class NumViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;

        public NumViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.quiz_num_hz_item_num_tv);
        }
    }

    public QuizNumHzRvAdapter(Context context, ArrayList<QuizAnswerRecord> questions, QuestionNumListener listener) {
        this.context = context;
        this.questions = questions;
        this.listener = listener;
        // The screen marks records selected and then reports a change; the selection follows.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                followSelectedRecord();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                followSelectedRecord();
            }
        });
    }

    public void followSelectedRecord() {
        selectedPosition = -1;
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).isSelected()) {
                selectedPosition = i;
                break;
            }
        }
    }

    /** Picks the question at position and loads it into the screen's form. */
    public void selectItem(int position) {
        for (int i = 0; i < questions.size(); i++) {
            questions.get(i).setSelected(i == position);
        }
        notifyItemRangeChanged(0, getItemCount());
        selectedPosition = position;
        listener.showCurrentQuestion();
    }

    @Override
    public NumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumViewHolder(LayoutInflater.from(context).inflate(R.layout.quiz_num_hz_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NumViewHolder holder, int position) {
        QuizAnswerRecord record = questions.get(position);
        holder.number.setText(String.valueOf(record.getQuizNum()));
        if (record.isSelected()) {
            holder.number.setBackgroundResource(R.drawable.linear_shap_blue22);
        } else if (record.isItemSaved()) {
            holder.number.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
        } else {
            holder.number.setBackgroundResource(R.drawable.gray_outline_shape2);
        }
        holder.itemView.setOnClickListener(new QuizNumClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
