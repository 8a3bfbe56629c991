package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a profile page: the user, whether the signed-in user follows them (0 or 1), and
 * one page of their cards. A missing "data" key leaves the cards empty.
 */
public class ProfileData {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user")
    @Expose
    private UserData user;
    @SerializedName("follow_status")
    @Expose
    private Integer followStatus;
    /**
     * How many users follow this user, and how many this user follows.
     */
    @SerializedName("followers_count")
    @Expose
    private int followersCount;
    @SerializedName("followings_count")
    @Expose
    private int followingsCount;
    @SerializedName("data")
    @Expose
    private List<FeedCard> items = new ArrayList<>();

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserData getUser() {
        return user;
    }

    public Integer getFollowStatus() {
        return followStatus;
    }

    public List<FeedCard> getItems() {
        return items;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingsCount() {
        return followingsCount;
    }
}
