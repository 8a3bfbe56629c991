/*
 * Stand-in for the SwipeDeck library (com.daprlabs.cardstack), which no registry that this build
 * can reach serves. SubNotificationFragment calls the minified d() (send the top card left) and
 * e() (send it right); setAdapter and setEventCallback feed the deck and hear its swipes (each
 * swipe once its card has flown off: the screen sets the card's rating just after d()).
 */
package com.daprlabs.cardstack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * A stack of cards made by an adapter, the first card on top. The top card follows a sideways
 * drag; let go past a third of the deck's width it flies off that side, else it springs back.
 */
public class SwipeDeck extends FrameLayout {

    /** Hears the deck's swipes; positions are the adapter's. */
    public interface SwipeEventCallback {
        void cardSwipedLeft(int position);

        void cardSwipedRight(int position);

        void cardsDepleted();

        void cardActionDown();

        void cardActionUp();
    }

    private static final int SHOWN = 3;
    private static final int DURATION = 250;

    private Adapter adapter;
    private SwipeEventCallback callback;
    /** Adapter position of the top card. */
    private int top;
    private View topCard;
    private float downX;
    private final int touchSlop;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showCards();
        }

        @Override
        public void onInvalidated() {
            top = 0;
            showCards();
        }
    };

    public SwipeDeck(Context context) {
        this(context, null);
    }

    public SwipeDeck(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeDeck(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Starts the deck over with this adapter's cards. */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        top = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        showCards();
    }

    public void setEventCallback(SwipeEventCallback callback) {
        this.callback = callback;
    }

    /** Sends the top card off to the left. */
    public void d() {
        swipe(false);
    }

    /** Sends the top card off to the right. */
    public void e() {
        swipe(true);
    }

    /** Puts the next few cards in the deck, the top one last so that it is drawn over the rest. */
    private void showCards() {
        removeAllViews();
        topCard = null;
        if (adapter == null) {
            return;
        }
        int end = Math.min(adapter.getCount(), top + SHOWN);
        float step = 8 * getResources().getDisplayMetrics().density;
        for (int position = end - 1; position >= top; position--) {
            View card = adapter.getView(position, null, this);
            int depth = position - top;
            card.setTranslationY(depth * step);
            card.setScaleX(1 - depth * 0.04f);
            card.setScaleY(1 - depth * 0.04f);
            addView(card);
            topCard = card;
        }
    }

    private void swipe(final boolean right) {
        if (adapter == null || topCard == null) {
            return;
        }
        final View card = topCard;
        final int position = top;
        top++;
        final boolean depleted = top >= adapter.getCount();
        // The leaving card stays on top while it flies out; the rest move up under it.
        removeView(card);
        showCards();
        addView(card);
        float distance = (getWidth() > 0 ? getWidth() : card.getWidth()) * 1.5f;
        // The callback hears of the swipe once the card has left the deck, after the caller of
        // d()/e() has noted the card's rating.
        card.animate().translationX(right ? distance : -distance).rotation(right ? 20 : -20)
                .setDuration(DURATION).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(card);
                        if (callback != null) {
                            if (right) {
                                callback.cardSwipedRight(position);
                            } else {
                                callback.cardSwipedLeft(position);
                            }
                            if (depleted) {
                                callback.cardsDepleted();
                            }
                        }
                    }
                }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (topCard == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every touch starts here, whether a card's own view or the deck takes it.
                downX = event.getX();
                if (callback != null) {
                    callback.cardActionDown();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(event.getX() - downX) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (topCard == null) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                topCard.setTranslationX(dx);
                topCard.setRotation(dx / Math.max(1, getWidth()) * 20);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (callback != null) {
                    callback.cardActionUp();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 3f) {
                    swipe(dx > 0);
                } else {
                    topCard.animate().translationX(0).rotation(0).setDuration(DURATION).start();
                }
                return true;
            default:
                return true;
        }
    }
}
