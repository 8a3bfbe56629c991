package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one notification. target_id is the post, user, group, course or revision the
 * notification is about; secondary_id is the second id some types carry (the post of a group post,
 * the user of a join request). related holds the title and image of the course for the course
 * types.
 */
public class NotificationItem implements Serializable {

    @SerializedName("id")
    @Expose
    private String notificationId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("is_read")
    @Expose
    private Integer isRead;
    @SerializedName("sender")
    @Expose
    private UserInfo sender;
    @SerializedName("related")
    @Expose
    private ItemInfo related;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("target_id")
    @Expose
    private String targetId;
    @SerializedName("secondary_id")
    @Expose
    private String secondaryId;
    @SerializedName("group_id")
    @Expose
    private String groupId;
    @SerializedName("course")
    @Expose
    private CourseData course;

    public String getNotificationId() {
        return notificationId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public UserInfo getSender() {
        return sender;
    }

    public ItemInfo getRelated() {
        return related;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public String getGroupId() {
        return groupId;
    }

    public CourseData getCourse() {
        return course;
    }
}
