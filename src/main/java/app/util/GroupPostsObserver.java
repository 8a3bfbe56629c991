package app.util;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.adapter.AllCardsAdapter2;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;

/**
 * One page of the group page (api/groups/info): the group's header (name, privacy, cover, member
 * count and avatars, join state, a pending invite), what its admin may do, and the page's posts.
 * Page 1 starts the feed again, with the group's latest join request on top for those who may
 * answer it; each page moves pageNumber on, up to the last page (itemCount).
 */
public final class GroupPostsObserver implements Observer<GeneralResponse> {
    public final SelectGroupFragment fragment;

    public GroupPostsObserver(SelectGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(GeneralResponse response) {
        if (response == null || response.getData() == null) {
            return;
        }
        try {
            GroupInfo info = response.getData();
            fragment.groupInfo = info;
            fragment.isGroupAdmin = info.getIsGroupAdmin();
            // The card adapter was built before the group's info came (its sheet's group options).
            AllCardsAdapter2.displayMode = info.getIsGroupAdmin();
            fragment.FragmentAllCardsCardsShimmer.setVisibility(View.GONE);
            fragment.loadMore.setVisibility(View.GONE);
            showHeader(info);
            if (fragment.pageNumber == 1) {
                fragment.posts.clear();
                fragment.pendingId = info.getPerPage() > 0 ? info.getPerPage() : 1;
                fragment.itemCount = info.getLastPage();
                if (info.getLastJoinRequest() != null && (info.getIsGroupAdmin() == 1 || info.getIsModerator() == 1)) {
                    fragment.posts.add(new FeedCard(info.getLastJoinRequest()));
                }
                SelectGroupFragment.setupCoursesList(fragment);
            }
            if (info.getPosts() != null) {
                fragment.posts.addAll(info.getPosts());
            }
            fragment.postAdapter.notifyDataSetChanged();
            fragment.pageNumber++;
            fragment.flag = true;
            fragment.noResultErrorTitle.setVisibility(fragment.posts.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {
        }
        try {
            // A smaller group shows the avatars it has.
            fragment.showMemberAvatars(fragment.groupInfo);
        } catch (Exception ignored) {
        }
    }

    private void showHeader(GroupInfo info) {
        fragment.fragmentSelectGroupNameGroupTv.setText(info.getName());
        fragment.fragmentSelectGroupNumberMemberTv.setText(info.getMemberCount());
        fragment.fragmentSelectGroupNumberMemberTextTv.setText(R.string.members);
        fragment.fragmentSelectGroupTypeTv.setText(info.getGroupStatus());
        fragment.fragmentSelectGroupTypeStatusImg.setVisibility("private".equalsIgnoreCase(info.getGroupStatus()) ? View.VISIBLE : View.GONE);
        if (info.getGroupCover() != null) {
            DialogUtils.loadPlaceholderImage(fragment.fragmentSelectGroupCoverGroupImg,
                    AppConstants.FILES_BASE_URL + info.getGroupCover().trim(), fragment.getContext());
        }
        boolean member = info.getIsJoined() == 1 || info.getIsGroupMember() == 1 || info.getIsGroupAdmin() == 1;
        // The admin cannot leave the group; a member may post cards to it.
        fragment.groupCardJoinBtu.setVisibility(info.getIsGroupAdmin() == 1 ? View.GONE : View.VISIBLE);
        if (info.getIsJoined() == 1) {
            fragment.groupCardJoinBtu.setBackgroundResource(R.drawable.linear_shap1);
            fragment.groupCardJoinBtu.setText(R.string.un_join);
            fragment.groupCardJoinBtu.setTextColor(Color.parseColor("#0088CC"));
        } else {
            fragment.groupCardJoinBtu.setBackgroundResource(R.drawable.linear_shap_blue22);
            fragment.groupCardJoinBtu.setText(R.string.join);
            fragment.groupCardJoinBtu.setTextColor(Color.WHITE);
        }
        fragment.fragmentSelectGroupCreateCardLy.setVisibility(member ? View.VISIBLE : View.GONE);
        fragment.fragmentSelectGroupAcceptGroupInvteLy.setVisibility(info.getIsInvited() == 1 && !member ? View.VISIBLE : View.GONE);
        fragment.fragmentGroupsCreateBtu.setVisibility(info.getIsGroupAdmin() == 1 || info.getIsModerator() == 1 ? View.VISIBLE : View.GONE);
        fragment.fragmentSelectGroupMoreBtu.setVisibility(info.getIsGroupAdmin() == 1 || info.getIsModerator() == 1 ? View.VISIBLE : View.GONE);
    }
}
