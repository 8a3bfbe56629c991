/*
 * Lets one object stand in for several callback interfaces by holding an arbitrary target and an
 * integer kind, and casting the target to a concrete screen class on each call. onPostAction and
 * onRetry branch on kind to choose that class. The join-request, favourite and group callbacks
 * always cast to one fixed fragment type. A mismatched target throws ClassCastException, so each
 * target must be paired with the kind its class expects.
 */
package app.util;

import com.example.flashbook.view.activity.SplashCycleActivity;
import com.example.flashbook.view.fragment.HomeCycle.ProfileFragment;
import com.example.flashbook.view.fragment.HomeCycle.SettingFragment;
import com.example.flashbook.view.fragment.HomeCycle.notification.SubNotificationFragment;
import com.example.flashbook.view.fragment.accountProfile.AddCardFragment;
import com.example.flashbook.view.fragment.accountProfile.FavouritFragment;
import com.example.flashbook.view.fragment.accountProfile.GroupsFragment;
import com.example.flashbook.view.fragment.accountProfile.SelectGroupFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.GroupsMembersAndJoinRequestAndAddMemberFragment;
import com.example.flashbook.view.fragment.accountProfile.SubFragment.SubFavouriteFragment;
import com.example.flashbook.view.fragment.accountProfile.courses.newCourse.CoursesDisctionsAnswersFragment;

/** Forwards callbacks to the target object; kind selects the target type where several share a method. */
public final class DelegatingCallbacks implements BackHandler, PostActionListener, FavouriteActionListener, GroupActionListener, GroupMemberActionListener {
    /**
     * Read only by onRetry (0, 2, 3, 4, else) and onPostAction (1, 7, else); the other callbacks
     * ignore it.
     */
    public final int kind;
    public final Object target;

    public DelegatingCallbacks(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void manageJoinRequest(GroupMember member, int i, String str) {
        ((GroupsMembersAndJoinRequestAndAddMemberFragment) this.target).manageJoinRequest(member, i, str);
    }



    @Override
    public final void onRetry() {
        Object obj;
        int i = this.kind;
        // Kind 0 picks SplashCycleActivity, 2 SettingFragment, 3 SubNotificationFragment, 4
        // AddCardFragment, and any other value CoursesDisctionsAnswersFragment.
        if (i == 0) {
            obj = (SplashCycleActivity) this.target;
        } else if (i != 2) {
            obj = i != 3 ? i != 4 ? (CoursesDisctionsAnswersFragment) this.target : (AddCardFragment) this.target : (SubNotificationFragment) this.target;
        } else {
            obj = (SettingFragment) this.target;
        }
        obj.getClass();
    }



    @Override
    public final void onFavouriteAction(String str, String str2, String str3, String str4, String str5) {
        ((FavouritFragment) this.target).onFavouriteAction(str, str2, str3, str4, str5);
    }

    @Override
    public final void onPostAction(String str, int i, FeedCard cardItem, String str2) {
        int i2 = this.kind;
        // Kind 1 goes to ProfileFragment, 7 to SelectGroupFragment, and every other value,
        // including those onRetry uses, to SubFavouriteFragment.
        if (i2 == 1) {
            ((ProfileFragment) this.target).onPostAction(str, i, cardItem, str2);
        } else if (i2 != 7) {
            ((SubFavouriteFragment) this.target).onPostAction(str, i, cardItem, str2);
        } else {
            ((SelectGroupFragment) this.target).onPostAction(str, i, cardItem, str2);
        }
    }

    @Override
    public final void onGroupAction(GroupInfo groupInfo, int i, String str) {
        ((GroupsFragment) this.target).onGroupAction(groupInfo, i, str);
    }
}
