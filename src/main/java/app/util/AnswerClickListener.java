package app.util;

import android.view.View;
import android.widget.RadioButton;


/**
 * Option A (type 0) or option E (type 1) of an MCQ question, as CheckboxClickListener does for D:
 * once the option is checked the question's answer becomes its letter.
 */
public final class AnswerClickListener implements View.OnClickListener {
    public final McqAnswersAdapter.McqAnswerViewHolder holder;
    public final McqAnswersAdapter adapter;
    public final GroupItem item;
    public final int type;

    public AnswerClickListener(McqAnswersAdapter.McqAnswerViewHolder holder, McqAnswersAdapter adapter, GroupItem item, int type) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        RadioButton option = type == 0 ? holder.optionARadio : holder.optionERadio;
        if (!option.isChecked()) {
            return;
        }
        adapter.resetCurrentAnswer();
        adapter.currentAnswer.update(type == 0 ? "A" : "E");
        adapter.saveAnswer(item);
    }
}
