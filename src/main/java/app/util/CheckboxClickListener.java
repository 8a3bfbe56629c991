/*
 * Click handler for the fourth option of a multiple-choice answer row. When that row's D radio
 * button is checked, it records "D" as the adapter's current answer and saves it for the item.
 */
package app.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CheckboxClickListener implements View.OnClickListener {
    public final McqAnswersAdapter.McqAnswerViewHolder holder;

    public final McqAnswersAdapter adapter;

    public final GroupItem item;

    public CheckboxClickListener(McqAnswersAdapter.McqAnswerViewHolder holder, McqAnswersAdapter adapter, GroupItem item) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        McqAnswersAdapter.McqAnswerViewHolder holder = this.holder;
        McqAnswersAdapter adapter = this.adapter;
        GroupItem item = this.item;

        // Each check throws if its captured value is null, naming that value in the message.
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // A click that leaves optionDRadio unchecked changes nothing; "D" is set only after
        // resetCurrentAnswer and before saveAnswer receives the item.
        if (!holder.optionDRadio.isChecked()) {
            return;
        }
        adapter.resetCurrentAnswer();
        adapter.currentAnswer.update("D");
        adapter.saveAnswer(item);
    }
}
