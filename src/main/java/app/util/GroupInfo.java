/*
 * Gson model of a group or course, filled from JSON and read through getters; setIsJoined is the
 * only way to change it afterwards. Every field carries @Expose, so each is still read when Gson
 * excludes fields lacking that annotation.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class GroupInfo implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Primitive ints here and in the flag fields below read as 0 when their key is absent from the
     * JSON.
     */
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("last_page")
    @Expose
    private int lastPage;
    @SerializedName("group_cover")
    @Expose
    private String groupCover;
    @SerializedName("group_status")
    @Expose
    private String groupStatus;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("admin_id")
    @Expose
    private String adminId;
    /**
     * Counts such as post_count and member_count are kept as the strings received, not parsed.
     */
    @SerializedName("post_count")
    @Expose
    private String postCount;
    @SerializedName("is_joined")
    @Expose
    private int isJoined;
    /**
     * Boxed and set to 0 in the constructor. Gson runs the no-argument constructor, so a missing
     * key leaves 0, while an explicit JSON null makes it null.
     */
    @SerializedName("is_course")
    @Expose
    private Integer isCourse;

    @SerializedName("member_count")
    @Expose
    private String memberCount;
    @SerializedName("members")
    @Expose
    private List<GroupMember> members;
    @SerializedName("is_group_member")
    @Expose
    private int isGroupMember;

    @SerializedName("is_group_admin")
    @Expose
    private int isGroupAdmin;
    @SerializedName("is_invited")
    @Expose
    private int isInvited;
    @SerializedName("is_moderator")
    @Expose
    private int isModerator;
    /**
     * An absent key leaves this null, as it does members and lastJoinRequest, so callers must
     * check before iterating.
     */
    @SerializedName("posts")
    @Expose
    private List<FeedCard> posts = null;
    @SerializedName("last_join_req")
    @Expose
    private GroupMember lastJoinRequest;
    /**
     * The rate of the user's own review (api/courses/{courseId}/myreview).
     */
    @SerializedName("rate")
    @Expose
    private String rate;

    public GroupInfo() {
        isCourse = 0;
    }

    public final String getDescription() {
        return description;
    }

    public final String getGroupCover() {
        return groupCover;
    }

    public final String getGroupStatus() {
        return groupStatus;
    }


    public final String getId() {
        return id;
    }

    public final int getIsGroupAdmin() {
        return isGroupAdmin;
    }

    public final Integer getIsCourse() {
        return isCourse;
    }

    public final int getIsGroupMember() {
        return isGroupMember;
    }

    public final int getIsInvited() {
        return isInvited;
    }

    /**
     * Boxes the primitive field, so unlike getIsCourse it never returns null.
     */
    public final Integer getIsJoined() {
        return isJoined;
    }

    /**
     * Changes only this object's copy of the flag.
     */
    public final void setIsJoined(int i) {
        isJoined = i;
    }

    public final int getIsModerator() {
        return isModerator;
    }

    public final GroupMember getLastJoinRequest() {
        return lastJoinRequest;
    }

    public final int getLastPage() {
        return lastPage;
    }

    public final String getMemberCount() {
        return memberCount;
    }

    public final List<GroupMember> getMembers() {
        return members;
    }

    public final String getName() {
        return name;
    }

    public final int getPerPage() {
        return perPage;
    }

    public final List<FeedCard> getPosts() {
        return posts;
    }

    public final String getRate() {
        return rate;
    }

}
