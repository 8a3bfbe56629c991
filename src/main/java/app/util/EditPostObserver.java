package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The answer to editing a card (null when the request failed; the view model has then shown the
 * error). The feed puts the saved card in place of the edited one and closes its edit sheet;
 * another screen that observes with this class implements {@link Target} (a screen of another type
 * throws ClassCastException).
 */
public final class EditPostObserver implements Observer<EditPostResponse> {

    /** A screen that takes the answer itself. */
    public interface Target {
        void onPostEdited(EditPostResponse answer);
    }

    public final Object target;

    public EditPostObserver(Object target) {
        this.target = target;
    }

    @Override
    public void onChanged(EditPostResponse answer) {
        if (target instanceof AllCardsFragment) {
            onFeedEdit((AllCardsFragment) target, answer);
        } else {
            ((Target) target).onPostEdited(answer);
        }
    }

    private static void onFeedEdit(AllCardsFragment fragment, EditPostResponse answer) {
        if (answer == null || answer.getData() == null) {
            return;
        }
        try {
            fragment.postList.set(fragment.selectedPosition, answer.getData());
            fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.getItemCount());
        } catch (IndexOutOfBoundsException ignored) {
            // The list was reloaded while the edit was on its way.
        }
        fragment.frontImagePath = null;
        fragment.backImagePath = null;
        fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
