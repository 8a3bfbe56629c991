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
}
