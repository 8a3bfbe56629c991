package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one person in a people list (users, followers, lovers of a post, course students,
 * users to invite). id is the user's id.
 */
public class PersonItem implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String imageUrl;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("is_following")
    @Expose
    private Integer isFollowing;

    public String getId() {
        return id;
    }

    /**
     * Same value as getId().
     */
    public String getUserId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserType() {
        return userType;
    }

    public Integer getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(Integer isFollowing) {
        this.isFollowing = isFollowing;
    }
}
