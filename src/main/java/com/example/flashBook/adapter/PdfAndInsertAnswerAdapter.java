/*
 * Renders a homework's answer rows from a HomeworkAnswer list, one row per entry in list order.
 * onBindViewHolder paints the option whose letter matches the answer's choice, enables the five
 * option buttons only when editable, and shows or hides the score. It passes this adapter and the
 * row position to the choice and score listeners. The two flags are public and can be changed,
 * with a fresh bind reflecting them. updateChoiceButtons repaints one row's five buttons without a
 * rebind, taking the picked button first.
 */
package com.example.flashbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.activity.HomeCycleActivity;

import java.util.List;

import app.util.CourseData;
import app.util.HomeworkAnswer;
import app.util.ScoreStore;
import app.util.UserData;

/**
 * The answer sheet of a PDF homework: one row per question of the PDF with the options A to E and
 * the score. While editable a tap on an option makes it the question's answer (PdfAnswerAChoiceListener
 * and its four siblings); with scores shown, a tap on the score lets the course's instructor change
 * it (HomeworkDialogListener).
 */
public final class PdfAndInsertAnswerAdapter extends RecyclerView.Adapter<PdfAndInsertAnswerAdapter.BasicViewHolder> {
    public final HomeCycleActivity activity;
    /**
     * Held by reference, so edits made through it change the caller's answers too.
     */
    public final List<HomeworkAnswer> answers;
    public final CourseData course;
    public final UserData session;
    public final ScoreStore scoreStore;
    /** Options can be picked (a student before submitting, or the instructor writing the model answers). */
    public boolean editable;
    /** Each row shows its score. */
    public boolean showScores;

    /**
     * Looks up the seven views once per holder. All of them are TextViews, including the five
     * option buttons.
     */
    public static class BasicViewHolder extends RecyclerView.ViewHolder {
        public final TextView pdfAndInsertAnswersCardViewNumTv;
        public final TextView pdfAndInsertAnswersCardViewAChboxBtn;
        public final TextView pdfAndInsertAnswersCardViewBChbox2Btn;
        public final TextView pdfAndInsertAnswersCardViewCChbox3Btn;
        public final TextView pdfAndInsertAnswersCardViewDChbox4Btn;
        public final TextView pdfAndInsertAnswersCardViewEChbox5Btn;
        public final TextView pdfAndInsertAnswersCardViewScoreTv;

        public BasicViewHolder(View view) {
            super(view);
            pdfAndInsertAnswersCardViewNumTv = view.findViewById(R.id.pdf_and_insert_answers_card_view_num_tv);
            pdfAndInsertAnswersCardViewAChboxBtn = view.findViewById(R.id.pdf_and_insert_answers_card_view_a_chbox_btn);
            pdfAndInsertAnswersCardViewBChbox2Btn = view.findViewById(R.id.pdf_and_insert_answers_card_view_b_chbox2_btn);
            pdfAndInsertAnswersCardViewCChbox3Btn = view.findViewById(R.id.pdf_and_insert_answers_card_view_c_chbox3_btn);
            pdfAndInsertAnswersCardViewDChbox4Btn = view.findViewById(R.id.pdf_and_insert_answers_card_view_d_chbox4_btn);
            pdfAndInsertAnswersCardViewEChbox5Btn = view.findViewById(R.id.pdf_and_insert_answers_card_view_e_chbox5_btn);
            pdfAndInsertAnswersCardViewScoreTv = view.findViewById(R.id.pdf_and_insert_answers_card_view_score_tv);
        }
    }

    public PdfAndInsertAnswerAdapter(HomeCycleActivity activity, List<HomeworkAnswer> answers, CourseData course,
                                     UserData session, ScoreStore scoreStore, boolean editable, boolean showScores) {
        this.activity = activity;
        this.answers = answers;
        this.course = course;
        this.session = session;
        this.scoreStore = scoreStore;
        this.editable = editable;
        this.showScores = showScores;
    }

    /** Draws the chosen option's button as picked and the other four as not. */
    public static void updateChoiceButtons(PdfAndInsertAnswerAdapter adapter, TextView chosen, TextView other1,
                                           TextView other2, TextView other3, TextView other4) {
        // Uses the same two drawables as onBindViewHolder, so a repainted row matches a freshly
        // bound one.
        chosen.setBackgroundResource(R.drawable.gradiant_green_shape_btu2);
        other1.setBackgroundResource(R.drawable.gray_outline_shape2);
        other2.setBackgroundResource(R.drawable.gray_outline_shape2);
        other3.setBackgroundResource(R.drawable.gray_outline_shape2);
        other4.setBackgroundResource(R.drawable.gray_outline_shape2);
    }

    @Override
    public BasicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BasicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_and_insert_answers_card_view, parent, false));
    }

    @Override
    public void onBindViewHolder(BasicViewHolder holder, int position) {
        HomeworkAnswer answer = answers.get(position);
        // Numbering is 1-based: position 0 shows the question string, two spaces, then 1.
        holder.pdfAndInsertAnswersCardViewNumTv.setText(activity.getString(R.string.question) + "  " + (position + 1));
        TextView[] buttons = {holder.pdfAndInsertAnswersCardViewAChboxBtn, holder.pdfAndInsertAnswersCardViewBChbox2Btn,
                holder.pdfAndInsertAnswersCardViewCChbox3Btn, holder.pdfAndInsertAnswersCardViewDChbox4Btn,
                holder.pdfAndInsertAnswersCardViewEChbox5Btn};
        // Letters line up with buttons by index and match without regard to case. A stored choice
        // "c" paints the third button green, while a null or unknown choice leaves all five grey.
        String[] ranks = {"A", "B", "C", "D", "E"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBackgroundResource(ranks[i].equalsIgnoreCase(answer.getChoice())
                    ? R.drawable.gradiant_green_shape_btu2 : R.drawable.gray_outline_shape2);
            // A disabled view ignores taps, so in read-only mode the buttons cannot be picked even
            // if they keep an earlier listener.
            buttons[i].setEnabled(editable);
        }
        // Listeners are set only when editable. Each one is given the position and the holder
        // bound here.
        if (editable) {
            holder.pdfAndInsertAnswersCardViewAChboxBtn.setOnClickListener(new PdfAnswerAChoiceListener(this, position, holder));
            holder.pdfAndInsertAnswersCardViewBChbox2Btn.setOnClickListener(new PdfAnswerBChoiceListener(this, position, holder));
            holder.pdfAndInsertAnswersCardViewCChbox3Btn.setOnClickListener(new PdfAnswerCChoiceListener(this, position, holder));
            holder.pdfAndInsertAnswersCardViewDChbox4Btn.setOnClickListener(new PdfAnswerDChoiceListener(this, position, holder));
            holder.pdfAndInsertAnswersCardViewEChbox5Btn.setOnClickListener(new PdfAnswerEChoiceListener(this, position, holder));
        }
        if (showScores) {
            holder.pdfAndInsertAnswersCardViewScoreTv.setVisibility(View.VISIBLE);
            // A null score shows as a dash, and a score of 7 shows as the score string, a space
            // and 7.
            holder.pdfAndInsertAnswersCardViewScoreTv.setText(activity.getString(R.string.score) + " "
                    + (answer.getScore() == null ? "-" : answer.getScore()));
            holder.pdfAndInsertAnswersCardViewScoreTv.setOnClickListener(new HomeworkDialogListener(this, position));
        } else {
            // GONE collapses the label so the row takes no space for it.
            holder.pdfAndInsertAnswersCardViewScoreTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    /** Each row keeps its own holder. */
    @Override
    public int getItemViewType(int position) {
        // Every row gets its own view type, so with 40 questions RecyclerView pools holders per
        // type and creates at least one holder per question.
        return position;
    }
}
