package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one person in a group: a member (GroupInfo.members, the members list) or a pending
 * join request (PendingRequestsPage, GroupInfo.last_join_req). checked marks a request picked in
 * the select-all list; it is "1" or "".
 */
public class GroupMember implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("checked")
    @Expose
    private String checked;
    /** 1 for a moderator of the group, 0 for a plain member. */
    @SerializedName("role")
    @Expose
    private int role;
    /** 1 when the signed-in user follows this member. */
    @SerializedName("is_following")
    @Expose
    private int status;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
