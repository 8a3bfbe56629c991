package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills these fields from the JSON. With no setters, keys absent from the JSON leave them
 * null.
 */
public final class UserInfo implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profile_img")
    @Expose
    private String profileImage;
    @SerializedName("user_type")
    @Expose
    private String userType;

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getProfileImage() {
        return profileImage;
    }

    public final String getUserType() {
        return userType;
    }

    /**
     * Same value as getId().
     */
    public final String getUserId() {
        return id;
    }

    /**
     * Same value as getProfileImage().
     */
    public final String getImage() {
        return profileImage;
    }

    /**
     * Same value as getProfileImage().
     */
    public final String getPhoto() {
        return profileImage;
    }

    /**
     * Same value as getProfileImage().
     */
    public final String getAvatar() {
        return profileImage;
    }

    /**
     * Same value as getUserType(): "instructor", "student" or "employee".
     */
    public final String getRole() {
        return userType;
    }

    /**
     * Same value as getUserType().
     */
    public final String getType() {
        return userType;
    }
}
