package app.util;

import android.view.View;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * What the group screens do with the general and edit-post answers they observe (the shared
 * GeneralResponseObserver and EditPostObserver hand them here): each answer follows the action the
 * screen last sent.
 */
public final class GroupPageResponses {

    /**
     * Group page, by actionType: "delete" drops the post; "join", an invite's "accept", and a join
     * request's "added"/"removed" reload the page (header, members and posts); "reject" hides the
     * invite; "deleteGroup" goes back to the groups screen; "report" shows the server's message.
     */
    public static void onGeneralResponse(SelectGroupFragment fragment, GeneralResponse response) {
        if (response == null || !response.isSuccess()) {
            return;
        }
        String action = fragment.actionType == null ? "" : fragment.actionType;
        switch (action.toLowerCase()) {
            case "delete":
                if (fragment.selectedPostPosition < fragment.posts.size()) {
                    fragment.posts.remove(fragment.selectedPostPosition);
                    fragment.postAdapter.notifyItemRemoved(fragment.selectedPostPosition);
                    fragment.postAdapter.notifyItemRangeChanged(0, fragment.postAdapter.getItemCount());
                }
                break;
            case "reject":
                fragment.fragmentSelectGroupAcceptGroupInvteLy.setVisibility(View.GONE);
                break;
            case "join":
            case "accept":
            case "added":
            case "removed":
                fragment.loadPosts(1);
                break;
            case "deletegroup":
                fragment.navController.navigate(R.id.groupsFragment, null, null);
                break;
            case "report":
                DialogUtils.showToast(fragment.getActivity(), response.getMessage());
                break;
            default:
                break;
        }
    }

    /** Group page: the edited post takes its row's place and the edit sheet closes. */
    public static void onPostEdited(SelectGroupFragment fragment, EditPostResponse response) {
        if (response == null || response.getData() == null) {
            return;
        }
        if (fragment.selectedPostPosition < fragment.posts.size()) {
            fragment.posts.set(fragment.selectedPostPosition, response.getData());
            fragment.postAdapter.notifyItemChanged(fragment.selectedPostPosition);
        }
        fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        fragment.isEditing = false;
    }

    /** Members screen: a successful action updates the list (refreshAfterAction). */
    public static void onGeneralResponse(GroupsMembersAndJoinRequestAndAddMemberFragment fragment, GeneralResponse response) {
        if (response != null && response.isSuccess() && fragment.action != null) {
            GroupsMembersAndJoinRequestAndAddMemberFragment.refreshAfterAction(fragment);
        }
    }

    private GroupPageResponses() {
    }
}
