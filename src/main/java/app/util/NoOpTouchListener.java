/*
 * Touch listener that returns false for every event, leaving it unconsumed so the view's own touch
 * handling still runs.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
