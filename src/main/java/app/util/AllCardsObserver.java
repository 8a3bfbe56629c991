/*
 * Observes the status of deleting a card. On 404 it sets the groupTag of the card at the
 * fragment's selectedPosition to deleteCard and redraws every adapter row.
 */
package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.adapter.AllCardsAdapter2;
import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;

public final class AllCardsObserver implements Observer<Object> {

    public final AllCardsFragment fragment;

    public AllCardsObserver(AllCardsFragment allCardsFragment) {
        this.fragment = allCardsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Integer deleteStatus = (Integer) obj;
        if (deleteStatus != null) {
            try {
                // Comparing the Integer to an int literal unboxes it, so this checks the value.
                // Any exception while marking or refreshing is swallowed.
                if (deleteStatus == 404) {
                    ((FeedCard) this.fragment.postList.get(this.fragment.selectedPosition)).groupTag = "deleteCard";
                    AllCardsAdapter2 adapter = this.fragment.adapter;
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
            } catch (Exception ignored) {
            }
        }
    }
}
