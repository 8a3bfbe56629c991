/*
 * Stand-in for the EasyFlipView library (com.wajahatkarim3.easyflipview), which no registry that
 * this build can reach serves. Written from the app's calls only: setFlipDuration(int) and the
 * minified flip call c().
 */
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card with two sides. As in the layouts written for the library, the first child is the back
 * side and the second (last) child the front side; the front shows first. c() turns the card
 * over: it swings to edge-on, shows the other side, and swings back.
 */
public class EasyFlipView extends FrameLayout {

    private int flipDuration = 400;
    private boolean frontShown = true;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    /** Length of a whole flip in milliseconds. */
    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    /** Turns the card to its other side. */
    public void c() {
        frontShown = !frontShown;
        animate().cancel();
        setCameraDistance(getResources().getDisplayMetrics().density * 8000);
        final long half = Math.max(0, flipDuration / 2);
        animate().rotationY(90).setDuration(half).withEndAction(new Runnable() {
            @Override
            public void run() {
                showSide();
                setRotationY(-90);
                animate().rotationY(0).setDuration(half).start();
            }
        }).start();
    }

    /** Shows the side that frontShown names and hides the other. */
    private void showSide() {
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        View back = getChildAt(0);
        View front = getChildAt(count - 1);
        front.setVisibility(frontShown ? VISIBLE : GONE);
        back.setVisibility(frontShown ? GONE : VISIBLE);
    }
}
