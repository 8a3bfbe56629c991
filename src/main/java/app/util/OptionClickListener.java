package app.util;

import android.view.View;

/**
 * Option C of an MCQ question, as CheckboxClickListener does for D: once the option is checked
 * the question's answer becomes "C". position is the row the listener was made for (always 0:
 * the list shows one question).
 */
public final class OptionClickListener implements View.OnClickListener {
    public final McqAnswersAdapter.McqAnswerViewHolder holder;
    public final int position;
    public final McqAnswersAdapter adapter;
    public final GroupItem item;

    public OptionClickListener(McqAnswersAdapter.McqAnswerViewHolder holder, int position, McqAnswersAdapter adapter, GroupItem item) {
        this.holder = holder;
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (!holder.optionCRadio.isChecked()) {
            return;
        }
        adapter.resetCurrentAnswer();
        adapter.currentAnswer.update("C");
        adapter.saveAnswer(item);
    }
}
