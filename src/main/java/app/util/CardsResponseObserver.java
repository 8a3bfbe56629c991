package app.util;

import androidx.lifecycle.Observer;

import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;

/**
 * A general answer reaching the members screen through the user view model: once it succeeds, the
 * list follows the last action as for the screen's own requests.
 */
public final class CardsResponseObserver implements Observer<GeneralResponse> {
    public final GroupsMembersAndJoinRequestAndAddMemberFragment fragment;

    public CardsResponseObserver(GroupsMembersAndJoinRequestAndAddMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GeneralResponse response) {
        try {
            GroupPageResponses.onGeneralResponse(fragment, response);
        } catch (Exception ignored) {
        }
    }
}
