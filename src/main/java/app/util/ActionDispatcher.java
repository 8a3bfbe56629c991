/*
 * Routes callbacks from four listener interfaces to one target object, using kind to choose which
 * fragment type target is cast to; both are fixed at construction. onRetry and onPostAction switch
 * on kind, while manageJoinRequest and onGroupAction cast without checking it. An instance
 * therefore works only for the callbacks that match its kind, and a target of any other type
 * throws ClassCastException at the cast.
 */
package app.util;


import com.example.flashbook.view.fragment.HomeCycle.notification.PostReactedFragment;
import com.example.flashbook.view.fragment.accountProfile.ContactUsFragment;
import com.example.flashbook.view.fragment.accountProfile.GroupsFragment;
import com.example.flashbook.view.fragment.accountProfile.HelpAndSupportFragment;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;
import com.example.flashbook.view.fragment.userCycle.ForgetPasswordAndVerifyEmailFragment;

@SuppressWarnings("ALL")
public final class ActionDispatcher implements BackHandler, PostActionListener, GroupMemberActionListener, GroupActionListener {
    /**
     * Selects the target type. In onRetry, 4 means ContactUsFragment, 6 means
     * HelpAndSupportFragment, 1, 3, 10 and 11 do nothing, and any other value means
     * ForgetPasswordAndVerifyEmailFragment.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onRetry() {
        switch (this.kind) {
            case 1:
                // these fragments have nothing to run for this action
                return;
            case 3:
                return;
            case 4:
                ((ContactUsFragment) this.target).onRetry();
                return;
            case 6:
                ((HelpAndSupportFragment) this.target).onRetry();
                return;
            case 10:
                return;
            case 11:
                return;
            // Every kind not listed above ends up here, including 2 and 7, so such a target must
            // be a ForgetPasswordAndVerifyEmailFragment if onRetry is called.
            default:
                ((ForgetPasswordAndVerifyEmailFragment) this.target).onRetry();
                return;
        }
    }


    /**
     * The arguments are stored in the reverse order of the fields: obj becomes target and i
     * becomes kind.
     */
    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind, always casts target to GroupsMembersAndJoinRequestAndAddMemberFragment and
     * passes the member, number and string through unchanged.
     */
    @Override
    public final void manageJoinRequest(GroupMember groupMember, int i, String str) {
        ((GroupsMembersAndJoinRequestAndAddMemberFragment) this.target).manageJoinRequest(groupMember, i, str);
    }


    @Override
    public final void onPostAction(String str, int i, FeedCard feedCard, String str2) {
        // Kind 2 goes to PostReactedFragment and 7 to SelectGroupFragment. Every other kind goes
        // to SubFavouriteFragment, including 4 and 6.
        switch (this.kind) {
            case 2:
                ((PostReactedFragment) this.target).onPostAction(str, i, feedCard, str2);
                return;
            case 7:
                ((SelectGroupFragment) this.target).onPostAction(str, i, feedCard, str2);
                return;
            default:
                ((SubFavouriteFragment) this.target).onPostAction(str, i, feedCard, str2);
                return;
        }
    }

    /**
     * Also ignores kind and always forwards to GroupsFragment.
     */
    @Override
    public final void onGroupAction(GroupInfo comment, int i, String str) {
        ((GroupsFragment) this.target).onGroupAction(comment, i, str);
    }

}
