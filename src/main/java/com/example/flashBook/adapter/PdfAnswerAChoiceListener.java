/*
 * Records option A on the answer at the bound position, then redraws the five choice buttons
 * through the adapter's static updateChoiceButtons.
 */
package com.example.flashbook.adapter;

import android.view.View;

/**
 * Selects option A for the answer and refreshes the choice buttons.
 */
public final class PdfAnswerAChoiceListener implements View.OnClickListener {
    public final PdfAndInsertAnswerAdapter adapter;
    public final int position;
    public final PdfAndInsertAnswerAdapter.BasicViewHolder holder;

    public PdfAnswerAChoiceListener(PdfAndInsertAnswerAdapter adapter, int position, PdfAndInsertAnswerAdapter.BasicViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Only the answer object is changed here; no adapter notify is issued.
        adapter.answers.get(position).setChoice("A");
        // The chosen button goes first, followed by B, C, D and E; the sibling listeners follow
        // the same rule by swapping their own button into A's slot.
        PdfAndInsertAnswerAdapter.updateChoiceButtons(adapter,
                holder.pdfAndInsertAnswersCardViewAChboxBtn,
                holder.pdfAndInsertAnswersCardViewBChbox2Btn,
                holder.pdfAndInsertAnswersCardViewCChbox3Btn,
                holder.pdfAndInsertAnswersCardViewDChbox4Btn,
                holder.pdfAndInsertAnswersCardViewEChbox5Btn);
    }
}
