package app.util;

import com.daprlabs.cardstack.SwipeDeck;
import com.example.flashbook.view.fragment.HomeCycle.notification.SubNotificationFragment;

import java.util.Locale;

import retrofit2.Call;

/**
 * Hears the revision deck. Each card that leaves is rated with the rating its button set
 * (easy "5", good "3", hard "2", again "0"); a card swiped by hand has none, and counts as
 * defaultRating ("5") to the right or initialRating ("0") to the left. When the last card has
 * gone, the ratings and the session's time (the clock's hours, minutes and seconds) are sent to
 * api/profile/revision/end; NotificationLoadObserver then opens the statistics.
 */
public final class RevisionSwipeCallback implements SwipeDeck.SwipeEventCallback {

    public final SubNotificationFragment fragment;

    public RevisionSwipeCallback(SubNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cardSwipedLeft(int position) {
        rate(position, fragment.initialRating);
    }

    @Override
    public void cardSwipedRight(int position) {
        rate(position, fragment.defaultRating);
    }

    @SuppressWarnings("unchecked")
    private void rate(int position, String unrated) {
        String rate = fragment.rating != null ? fragment.rating : unrated;
        // The next card starts unrated.
        fragment.rating = null;
        fragment.notificationItems.add(new PdfCard(fragment.notifications.get(position).getId(), rate));
        fragment.swipeCounter++;
        fragment.pendingCardCount--;
        fragment.fragmentSubNotificationsNumberDownCounterTv.setText(String.valueOf(fragment.pendingCardCount));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void cardsDepleted() {
        // goodCount, hardCount and easyCount hold the clock's hours, minutes and seconds
        // (SubNotificationTimerTask).
        String finishedAfter = String.format(Locale.ENGLISH, "%d:%02d:%02d", fragment.goodCount, fragment.hardCount, fragment.easyCount);
        Call<GeneralResponse> call = ApiClient.getService().endRevisions(fragment.authHeader,
                new CardSetResponse(fragment.revisionId, finishedAfter, fragment.notificationItems));
        fragment.viewModel.setGenralAndEndRevsionCardsResponce(fragment.getActivity(), call, new ActionDispatcher(fragment, 3));
    }

    @Override
    public void cardActionDown() {
    }

    @Override
    public void cardActionUp() {
    }
}
