/*
 * One-shot 100 ms countdown with a single interval. Once started, onFinish makes the course
 * details edit button visible, and ticks do nothing.
 */
package app.util;

import android.view.View;

import android.os.CountDownTimer;

public final class ShowButtonTimer extends CountDownTimer {
    public final AboutCourseScrollListener owner;

    public ShowButtonTimer(AboutCourseScrollListener aboutCourseScrollListener) {
        super(100L, 100L);
        this.owner = aboutCourseScrollListener;
    }

    @Override
    public final void onFinish() {
        this.owner.fragment.fragmentCourseDetailsEditBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
