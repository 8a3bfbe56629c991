/*
 * Forwards a tap on a quiz-number item to QuizNumHzRvAdapter.selectItem with the position fixed
 * when the listener was created.
 */
package com.example.flashbook.adapter;

import android.view.View;

public final class QuizNumClickListener implements View.OnClickListener {
    public final QuizNumHzRvAdapter adapter;
    public final int position;

    public QuizNumClickListener(QuizNumHzRvAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.selectItem(position);
    }
}
