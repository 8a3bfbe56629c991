/*
 * Renders the user's notifications as cards and handles group invites from them. Each row's text,
 * sender or course image and type icon are chosen from the notification's type string, and group
 * invites also show accept and reject controls. manageInvite queues a request built from the
 * notification and the chosen action with the stored bearer token. It then removes the row from
 * notifications in place and refreshes the list.
 */
package com.example.flashbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codeProFlashBook.FlashBook.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiClient;
import app.util.AppConstants;
import com.example.flashbook.view.activity.HomeCycleActivity;
import androidx.core.content.ContextCompat;
import app.util.DialogUtils;
import app.util.NotificationItem;
import androidx.navigation.NavController;
import app.util.PrefsHelper;
import app.util.ProfileCache;
import app.util.ViewInflater;

public final class NotificationAdapter extends RecyclerView.Adapter {

    public final HomeCycleActivity activity;
    public final Context context;
    /**
     * Built once in the constructor as "Bearer " plus the stored USER_TOKEN preference, so a token
     * changed later is not picked up by this adapter.
     */
    public final String authHeader;
    public NavController listener;
    public List<NotificationItem> notifications;
    /**
     * Set by manageInvite to the notification being decided, and still held after that row is
     * removed from the list.
     */
    public NotificationItem selectedNotification;

    public NotificationAdapter(FragmentActivity activity, Context context, NavController notificationImg, ArrayList notifications) {
        this.notifications = notifications;
        this.activity = (HomeCycleActivity) activity;
        this.context = context;
        listener = notificationImg;
        authHeader = new StringBuilder("Bearer ").append(PrefsHelper.getPrefString(activity, "USER_TOKEN")).toString();
    }

    /**
     * position must be a valid index into notifications at call time; an out-of-range position
     * throws from get before any request is made.
     */
    public static void manageInvite(NotificationAdapter adapter, int position, String action) {

        adapter.selectedNotification = adapter.notifications.get(position);
        // The request carries the notification id, the action string and the group id, and is
        // queued with the activity; the removal below does not wait for its result.
        ProfileCache.enqueue(ApiClient.getService().ManageNotifictionInvites(adapter.authHeader, adapter.selectedNotification.getNotificationId(), action, adapter.selectedNotification.getGroupId()), adapter.activity);
        // Shared global record of the last removed row, written before the list changes.
        AppConstants.removedPosition = position;

        // Removal shifts every later item up by one, so positions captured by listeners on later
        // rows no longer match until those rows are rebound.
        adapter.notifications.remove(position);
        adapter.notifyItemRemoved(position);
        // With four items and position 1, three remain, so this marks positions from 1 onward and
        // the next call marks all three from 0, making every row rebind.
        adapter.notifyItemRangeChanged(position, adapter.notifications.size());
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty instead of throwing.
        return notifications != null ? notifications.size() : 0;
    }

    @Override
    @SuppressLint("RecyclerView")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        NotificationHolder holder = (NotificationHolder) viewHolder;
        // An exception anywhere in binding is swallowed, and the row keeps whatever was set before
        // it. A null getIsRead, or a null getRelated for a course type, is treated as absent.
        try {
            NotificationItem notification = notifications.get(n);
            if (notification != null) {
                // The title is wrapped in bold tags and parsed as HTML together with the message,
                // so any markup inside either string is also interpreted.
                String notificationText = "<b>" + notification.getTitle() + "</b> " + notification.getMessage();
                holder.notificationItemNotify.setText(Html.fromHtml(notificationText));
                int color;
                // Only read items change the background, to white; for unread ones nothing is set
                // here, so a rebound row keeps whatever color it had.
                if (notification.getIsRead() != null && notification.getIsRead().intValue() == 1) {
                    color = ContextCompat.getColor(context, R.color.white);
                    holder.notificationItemItemLy.setBackgroundColor(color);
                }
                // The sender's avatar wins. A course image is used only when there is no sender
                // avatar, the type is one of the four course types and the related image is
                // non-empty. Both URLs are the files base address plus the trimmed path.
                if (notification.getSender() != null && notification.getSender().getAvatar() != null) {
                    String appTag = AppConstants.FILES_BASE_URL;
                    String postImageUrl = appTag + notification.getSender().getAvatar().trim();
                    DialogUtils.loadCircleImage(holder.notificationItemNameRecieverMessageImg, postImageUrl.trim(), context);
                } else if (("new_course_user".equalsIgnoreCase(notification.getType()) || "new_course_lecture".equalsIgnoreCase(notification.getType()) || "new_course_discussion".equalsIgnoreCase(notification.getType()) || "new_course_homework".equalsIgnoreCase(notification.getType())) && notification.getRelated() != null && notification.getRelated().getImage().length() > 0) {
                    String appTag = AppConstants.FILES_BASE_URL;
                    String courseImageUrl = appTag + notification.getRelated().getImage().trim();
                    DialogUtils.loadCircleImage(holder.notificationItemNameRecieverMessageImg, courseImageUrl.trim(), context);
                }
                // Revision and violation replace any image set above with the profile image.
                // Violation gets a red report icon, and revision gets a yellow flash icon on a
                // white avatar background.
                if ("revision".equalsIgnoreCase(notification.getType()) || "violation".equalsIgnoreCase(notification.getType())) {
                    DialogUtils.loadProfileImage(holder.notificationItemNameRecieverMessageImg, context);

                    if ("violation".equalsIgnoreCase(notification.getType())) {
                        holder.notificationItemTypeIconImp.setBackgroundResource(R.drawable.circle_shap_red_report);
                        DialogUtils.loadImageResource(holder.notificationItemTypeIconImp, R.drawable.ic_exclamation_report, context);
                    } else {
                        holder.notificationItemNameRecieverMessageImg.setBackgroundResource(R.drawable.circle_white);
                        holder.notificationItemTypeIconImp.setBackgroundResource(R.drawable.circle_yello);
                        DialogUtils.loadImageResource(holder.notificationItemTypeIconImp, R.drawable.ic_flash, context);
                    }
                }
                // Like the revision and violation test above, each icon test below names types
                // that no other test names, so at most one of them sets the icon for a given type.
                if ("new_profile_post".equalsIgnoreCase(notification.getType()) || "new_group_post".equalsIgnoreCase(notification.getType())) {
                    holder.notificationItemTypeIconImp.setBackgroundResource(R.drawable.circle_shap_green2);
                    DialogUtils.loadImageResource(holder.notificationItemTypeIconImp, R.drawable.ic_message_of_rounded_rectangular_filled_speech_bubble, context);
                }
                if ("love".equalsIgnoreCase(notification.getType()) || "love_group_post".equalsIgnoreCase(notification.getType())) {
                    holder.notificationItemTypeIconImp.setBackgroundResource(R.drawable.circle_shap_red_love);
                    DialogUtils.loadImageResource(holder.notificationItemTypeIconImp, R.drawable.ic_heart, context);
                }
                if ("req_accept".equalsIgnoreCase(notification.getType()) || "group".equalsIgnoreCase(notification.getType())) {
                    holder.notificationItemTypeIconImp.setBackgroundResource(R.drawable.circle_blue);
                    DialogUtils.loadImageResource(holder.notificationItemTypeIconImp, R.drawable.ic_multiple_users_silhouette, context);
                }
                if ("new_moderator".equalsIgnoreCase(notification.getType())) {
                    holder.notificationItemTypeIconImp.setBackgroundResource(R.drawable.circle_shap_red_love);
                    DialogUtils.loadImageResource(holder.notificationItemTypeIconImp, R.drawable.ic_admin, context);
                }
                if ("group_join".equalsIgnoreCase(notification.getType())) {
                    holder.notificationItemTypeIconImp.setBackgroundResource(R.drawable.circle_shap_red_love);
                    DialogUtils.loadImageResource(holder.notificationItemTypeIconImp, R.drawable.ic_baseline_person_add_alt_1_24, context);
                }
                // Only group invites show the accept and reject container; every other type hides
                // it, so visibility is reset on each bind that reaches this test.
                if ("group_invite".equalsIgnoreCase(notification.getType())) {
                    holder.notificationItemTypeIconImp.setBackgroundResource(R.drawable.circle_orange);
                    DialogUtils.loadImageResource(holder.notificationItemTypeIconImp, R.drawable.ic_flag, context);
                    holder.notificationAcceptGroupInvteLy.setVisibility(View.VISIBLE);
                } else {
                    holder.notificationAcceptGroupInvteLy.setVisibility(View.GONE);
                }
                if ("new_course_user".equalsIgnoreCase(notification.getType()) || "new_course_lecture".equalsIgnoreCase(notification.getType()) || "new_course_homework".equalsIgnoreCase(notification.getType()) || "new_course_discussion".equalsIgnoreCase(notification.getType())) {
                    holder.notificationItemTypeIconImp.setBackgroundResource(R.drawable.circle_blue);
                    DialogUtils.loadImageResource(holder.notificationItemTypeIconImp, R.drawable.ic_graduate_course_white, context);
                }

                if ("follow".equalsIgnoreCase(notification.getType())) {
                    holder.notificationItemTypeIconImp.setBackgroundResource(R.drawable.circle_blue2);
                    DialogUtils.loadImageResource(holder.notificationItemTypeIconImp, R.drawable.ic_user, context);
                }
                // The created-at text is shown as given, with no formatting.
                holder.notificationItemCreatedAt.setText(notification.getCreatedAt());
            } else {
                // A null entry hides the whole card, but listeners are still attached below with a
                // null notification.
                holder.notificationItem.setVisibility(View.GONE);
            }
            holder.notificationItem.setOnClickListener(new NotificationClickListener(this, notification, n));
            // Accept and reject both receive this adapter, the bound position and the holder.
            holder.acceptGroupInviteBtn.setOnClickListener(new NotificationMarkReadClickListener(this, n, holder));
            holder.rejectGroupInviteBtn.setOnClickListener(new NotificationMarkUnreadClickListener(this, n, holder));
        } catch (Exception e) {

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View inf = ViewInflater.inflate(viewGroup, R.layout.notification_item, null, false);

        return new NotificationHolder(inf);

    }

    @Override
    public final int getItemViewType(int n) {
        // The position doubles as the view type, so each row gets its own holder pool.
        return n;
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notification_item_notify)
        public TextView notificationItemNotify;
        @BindView(R.id.created_at)
        public TextView notificationItemCreatedAt;
        @BindView(R.id.notification_item)
        public CardView notificationItem;
        @BindView(R.id.notification_item_name_reciever_message)
        public CircleImageView notificationItemNameRecieverMessageImg;
        @BindView(R.id.notification_item_item_ly)
        public LinearLayout notificationItemItemLy;
        @BindView(R.id.notification_item_type_icon_imp)
        public ImageView notificationItemTypeIconImp;
        @BindView(R.id.accept_group_invite_btn)
        public TextView acceptGroupInviteBtn;
        @BindView(R.id.reject_group_invite_btn)
        public TextView rejectGroupInviteBtn;
        @BindView(R.id.notification_accept_group_invte_ly)
        public LinearLayout notificationAcceptGroupInvteLy;
        public View rootView;


        public NotificationHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

    }

}
