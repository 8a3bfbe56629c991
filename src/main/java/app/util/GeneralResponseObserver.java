package app.util;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.example.flashbook.view.fragment.HomeCycle.AllCardsFragment;
import com.example.flashbook.view.fragment.accountProfile.AddCardFragment;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesFragment;

/**
 * A screen's answer to a request sent through ViewModelGetLists.GetGeneralResponse. Several
 * screens register it (some without a screen): each screen's own step is a branch on its type.
 * Courses list: the answer to sharing a course into groups; the server's message is shown and,
 * on success, the groups sheet closes.
 * Feed: the answer to the last card action (postAction on the card at selectedPosition); a
 * deleted card is marked so that its row hides, a reported one shows as reported.
 * Group page and members screen: GroupPageResponses. Add card: a card posted to a group is added
 * as the other cards are (AddCardObserver).
 */
public final class GeneralResponseObserver implements Observer {
    public final Object screen;

    public GeneralResponseObserver() {
        this(null);
    }

    public GeneralResponseObserver(Object screen) {
        this.screen = screen;
    }

    @Override
    public void onChanged(Object obj) {
        GeneralResponse response = (GeneralResponse) obj;
        if (response == null) return;
        try {
            if (screen instanceof CoursesFragment) {
                CoursesFragment fragment = (CoursesFragment) screen;
                DialogUtils.showToast(fragment.getActivity(), response.getMessage());
                if (response.isSuccess() && fragment.isGroupSharing) {
                    fragment.groupShareAdapter.selectedItems.clear();
                    fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    fragment.isGroupSharing = false;
                }
            } else if (screen instanceof SelectGroupFragment) {
                GroupPageResponses.onGeneralResponse((SelectGroupFragment) screen, response);
            } else if (screen instanceof GroupsMembersAndJoinRequestAndAddMemberFragment) {
                GroupPageResponses.onGeneralResponse((GroupsMembersAndJoinRequestAndAddMemberFragment) screen, response);
            } else if (screen instanceof AddCardFragment) {
                BaseFragment.needsReload = true;
                ((AddCardFragment) screen).onCardAdded();
            } else if (screen instanceof AllCardsFragment && response.isSuccess()) {
                AllCardsFragment fragment = (AllCardsFragment) screen;
                FeedCard card = fragment.postList.get(fragment.selectedPosition);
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
            }
        } catch (Exception ignored) {
        }
    }
}
