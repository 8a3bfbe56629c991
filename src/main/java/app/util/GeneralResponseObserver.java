package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;

/**
 * A successful {status, message} answer to a card or person action (like, delete, report,
 * unfavourite, follow...). Made without a screen it only listens (the view model shows failures).
 * The feed marks a deleted card (its row hides) or a reported one; another screen that observes
 * with this class implements {@link Target} (a screen of another type throws ClassCastException).
 */
public final class GeneralResponseObserver implements Observer<GeneralResponse> {

    /** A screen that takes the answer itself. */
    public interface Target {
        void onGeneralResponse(GeneralResponse answer);
    }

    public final Object target;

    public GeneralResponseObserver() {
        this(null);
    }

    public GeneralResponseObserver(Object target) {
        this.target = target;
    }

    @Override
    public void onChanged(GeneralResponse answer) {
        if (target == null) {
            return;
        }
        if (target instanceof AllCardsFragment) {
            onFeedAnswer((AllCardsFragment) target, answer);
        } else {
            ((Target) target).onGeneralResponse(answer);
        }
    }

    /** The answer belongs to the feed's last action (postAction on the card at selectedPosition). */
    private static void onFeedAnswer(AllCardsFragment fragment, GeneralResponse answer) {
        if (answer == null || !answer.isSuccess()) {
            return;
        }
        try {
            FeedCard card = (FeedCard) fragment.postList.get(fragment.selectedPosition);
            if ("delete".equalsIgnoreCase(fragment.postAction)) {
                card.groupTag = "deleteCard";
            } else if ("report".equalsIgnoreCase(fragment.postAction)) {
                if (card.getUserReported() == null || card.getUserReported() == 0) {
                    card.setUserReported(1);
                }
            } else {
                return;
            }
            fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.getItemCount());
        } catch (IndexOutOfBoundsException ignored) {
            // The list was reloaded while the answer was on its way.
        }
    }
}
