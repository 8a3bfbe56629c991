/*
 * Records option B on the answer at the bound position and redraws the choice buttons through the
 * adapter's static updateChoiceButtons.
 */
package com.example.flashbook.adapter;

import android.view.View;

/**
 * Selects option B for the answer and refreshes the choice buttons.
 */
public final class PdfAnswerBChoiceListener implements View.OnClickListener {
    public final PdfAndInsertAnswerAdapter adapter;
    public final int position;
    public final PdfAndInsertAnswerAdapter.BasicViewHolder holder;

    public PdfAnswerBChoiceListener(PdfAndInsertAnswerAdapter adapter, int position, PdfAndInsertAnswerAdapter.BasicViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The answer model is written before the buttons change; no adapter refresh is triggered.
        adapter.answers.get(position).setChoice("B");
        // B's button leads the argument list and A takes B's usual second slot, so the helper
        // always receives the selected button first and the other four after it.
        PdfAndInsertAnswerAdapter.updateChoiceButtons(adapter,
                holder.pdfAndInsertAnswersCardViewBChbox2Btn,
                holder.pdfAndInsertAnswersCardViewAChboxBtn,
                holder.pdfAndInsertAnswersCardViewCChbox3Btn,
                holder.pdfAndInsertAnswersCardViewDChbox4Btn,
                holder.pdfAndInsertAnswersCardViewEChbox5Btn);
    }
}
