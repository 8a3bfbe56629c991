package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.adapter.RevisionDeckAdapter;
import com.example.flashbook.view.fragment.HomeCycle.notification.SubNotificationFragment;

import java.util.List;

/**
 * The cards of a revision session arrived: they go into the deck (first card on top, front side
 * up), the count of cards left shows, and the session starts: the deck's swipes are heard by
 * RevisionSwipeCallback and the session clock (SubNotificationTimerTask) ticks each second. The
 * answer's revision id is kept for the end of the session (urgent and custom sessions get theirs
 * here). No card, or a failed request, shows the no-result title.
 */
public final class RevisionCardsObserver implements Observer<ApiResponse2> {

    public final SubNotificationFragment fragment;

    public RevisionCardsObserver(SubNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ApiResponse2 apiResponse2) {
        CourseData2 session = apiResponse2 == null ? null : apiResponse2.getData();
        List<FeedCard> cards = session == null ? null : session.getCards();
        if (cards == null || cards.isEmpty()) {
            fragment.noResultErrorTitle.setVisibility(View.VISIBLE);
            return;
        }
        fragment.noResultErrorTitle.setVisibility(View.GONE);
        if (session.getRevisionId() != null) {
            fragment.revisionId = session.getRevisionId();
        }
        fragment.notifications.clear();
        fragment.notifications.addAll(cards);
        fragment.notificationItems.clear();
        fragment.swipeCounter = 0;
        fragment.totalCardCount = cards.size();
        fragment.pendingCardCount = cards.size();
        fragment.fragmentSubNotificationsNumberDownCounterTv.setText(String.valueOf(fragment.pendingCardCount));

        fragment.swipeDeck.setEventCallback(new RevisionSwipeCallback(fragment));
        fragment.swipeDeck.setAdapter(new RevisionDeckAdapter(fragment.getContext(), fragment.notifications));

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new SubNotificationTimerTask(fragment, handler));
    }
}
