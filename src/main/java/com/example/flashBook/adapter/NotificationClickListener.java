package com.example.flashbook.adapter;

import android.os.Bundle;
import android.view.View;

import com.codeProFlashBook.FlashBook.R;

import app.util.CourseData;
import app.util.ItemInfo;
import app.util.NotificationItem;

/**
 * This class represents a click listener for notification items in the RecyclerView.
 */
public final class NotificationClickListener implements View.OnClickListener {
  /**
   * The adapter associated with the click listener.
   */
  public final NotificationAdapter adapter;

  /**
   * The notification object representing the clicked notification.
   */
  public final NotificationItem notification;

  /**
   * The position of the clicked notification in the adapter.
   */
  public final int position;

  /**
   * Constructor for the NotificationClickListener class.
   *
   * @param adapter      The adapter associated with the click listener.
   * @param notification The notification object representing the clicked notification.
   * @param position     The position of the clicked notification in the adapter.
   */
  public NotificationClickListener(NotificationAdapter adapter, NotificationItem notification, int position) {
    this.adapter = adapter;
    this.notification = notification;
    this.position = position;
  }

  /**
   * Each type check is separate. Types in no list reach no destination, but the item is still
   * marked seen below.
   */
  @Override
  public final void onClick(View v) {
    // Create a new Bundle to store notification data
    Bundle bundle = new Bundle();

    // Check notification type and add relevant data to the Bundle
    if ("revision".equalsIgnoreCase(this.notification.getType())) {
      // Revision notifications pass the target id as revisionId, with revisionType fixed to
      // notification.
      bundle.putString("revisionType", "notification");
      bundle.putString("revisionId", this.notification.getTargetId());
      adapter.listener.navigate(R.id.subNotificationFragment, bundle, null);

    }

    // Check for "new_course_user", "new_course_lecture", "new_course_homework" or "new_course_discussion" types
    if ("new_course_user".equalsIgnoreCase(this.notification.getType()) || "new_course_lecture".equalsIgnoreCase(this.notification.getType()) || "new_course_homework".equalsIgnoreCase(this.notification.getType()) || "new_course_discussion".equalsIgnoreCase(this.notification.getType())) {
      // Add notification type to the Bundle
      bundle.putString("Type", this.notification.getType());

      // Take the course data from the notification and fill in its id and info
      CourseData courseData = new CourseData();
      // The course is read from the list entry at position rather than from the notification
      // field.
      courseData = adapter.notifications.get(position).getCourse();
      // The target id becomes the course id, and the item info is rebuilt from the course's own
      // title and image.
      courseData.setCourseId(adapter.notifications.get(position).getTargetId());
      courseData.setItemInfo(new ItemInfo(courseData.getTitle(), courseData.getImage()));
      bundle.putSerializable("courseData", courseData);
      adapter.listener.navigate(R.id.videoStreamingFragment, bundle, null);
    }

    // Check for "follow" type
    if ("follow".equalsIgnoreCase(this.notification.getType())) {

      // For follow the target id is the user whose profile is requested.
      bundle.putString("notificationId", this.notification.getNotificationId());
      bundle.putString("UserId", this.notification.getTargetId());
      adapter.listener.navigate(R.id.profileFragment, bundle, null);
    }

    // Check for various group-related types
    if ("req_accept".equalsIgnoreCase(this.notification.getType()) || "group_join".equalsIgnoreCase(this.notification.getType()) ||
            "love_group_post".equalsIgnoreCase(this.notification.getType()) || "new_moderator".equalsIgnoreCase(this.notification.getType()) ||
            "group_invite".equalsIgnoreCase(this.notification.getType()) || "new_group_post".equalsIgnoreCase(this.notification.getType())) {
      // For group types the target id is the group id. A secondary id is added only for the two
      // post types and for group_join.
      bundle.putString("notificationId", this.notification.getNotificationId());
      bundle.putString("GroupId", this.notification.getTargetId());

      if ("new_group_post".equalsIgnoreCase(this.notification.getType()) || "love_group_post".equalsIgnoreCase(this.notification.getType())) {
        bundle.putString("PostId", this.notification.getSecondaryId());
      }

      if ("group_join".equalsIgnoreCase(this.notification.getType())) {
        // This key is lowercase userId, unlike the UserId key used for profiles.
        bundle.putString("userId", this.notification.getSecondaryId());
      }

      adapter.listener.navigate(R.id.selectGroupFragment, bundle, null);
    }

    // Check for "violation", "new_profile_post", or "love" types
    if ("violation".equalsIgnoreCase(this.notification.getType()) || "new_profile_post".equalsIgnoreCase(this.notification.getType()) || "love".equalsIgnoreCase(this.notification.getType())) {
      // Profile-side posts use lowercase postId, while group posts use PostId.
      bundle.putString("postId", this.notification.getTargetId());
      bundle.putString("notificationId", this.notification.getNotificationId());
      bundle.putString("type", this.notification.getType());
      adapter.listener.navigate(R.id.postReactedFragment, bundle, null);
    }

    // If the notification is not marked as seen, mark it and refresh the list
    if (adapter.notifications.get(position).getIsRead() == 0) {
      // Seen is set only when it was 0, after the destination call, and then all rows are rebound.
      adapter.notifications.get(position).setIsRead(1);
      adapter.notifyItemRangeChanged(0, adapter.getItemCount());

    }
  }
}
