package app.util;

import android.view.View;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.HomeCycle.ProfileFragment;

/**
 * Answers of the profile's card actions and of follow/unfollow. lastAction tells which card
 * request the answer belongs to (a like needs nothing more: the card shows it already); any other
 * answer is that of a follow or unfollow, whose followStatus was already flipped, and the follower
 * count follows it.
 */
public final class GeneralResponseObserver2 implements Observer<GeneralResponse> {
    public final ProfileFragment fragment;

    public GeneralResponseObserver2(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(GeneralResponse generalResponse) {
        if (generalResponse == null) {
            return;
        }
        try {
            String action = fragment.lastAction;
            fragment.lastAction = "";
            if ("delete".equalsIgnoreCase(action)) {
                if (fragment.cardPosition < fragment.cards.size()) {
                    fragment.cards.remove(fragment.cardPosition);
                    fragment.cardsAdapter.notifyDataSetChanged();
                }
                fragment.noResultErrorTitle.setVisibility(fragment.cards.isEmpty() ? View.VISIBLE : View.GONE);
                DialogUtils.showToast(fragment.getActivity(), generalResponse.getMessage());
            } else if ("report".equalsIgnoreCase(action) || "unfavourite".equalsIgnoreCase(action)) {
                DialogUtils.showToast(fragment.getActivity(), generalResponse.getMessage());
            } else if (!"like".equalsIgnoreCase(action) && fragment.followStatus != null) {
                int followers;
                try {
                    followers = Integer.parseInt(fragment.fragmentProfileFollowerNum.getText().toString().trim());
                } catch (NumberFormatException e) {
                    followers = 0;
                }
                followers += fragment.followStatus == 1 ? 1 : -1;
                fragment.fragmentProfileFollowerNum.setText(String.valueOf(Math.max(followers, 0)));
            }
        } catch (Exception ignore) {
        }
    }
}
