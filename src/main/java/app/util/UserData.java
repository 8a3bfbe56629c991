package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user, stored as JSON under USER_DATA. Login, register and profile edits answer
 * with the same object (DeviceCheckResponse.data). Callers read some values under more than one
 * getter name; each such getter reads the one field named in its comment.
 */
public class UserData implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("university")
    @Expose
    private String university;
    @SerializedName("bio")
    @Expose
    private String bio;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * "public" lets other users see the phone (and "email_privacy" the email) on the profile.
     */
    @SerializedName("phone_privacy")
    @Expose
    private String phonePrivacy;
    @SerializedName("email_privacy")
    @Expose
    private String emailPrivacy;
    @SerializedName("profile_img")
    @Expose
    private String profileImage;
    @SerializedName("cover_img")
    @Expose
    private String coverImage;
    /**
     * "instructor" or "student".
     */
    @SerializedName("user_type")
    @Expose
    private String userType;
    /**
     * 0 for an account that is not active yet (course screens then apply their restricted mode).
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("email_verified")
    @Expose
    private int emailVerified;
    @SerializedName("phone_verified")
    @Expose
    private int phoneVerified;
    /**
     * The API token; the login flow stores it under USER_TOKEN.
     */
    @SerializedName("token")
    @Expose
    private String token;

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

    /**
     * The display name, as likers are named on cards; same value as getName().
     */
    public String getUserName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The contact shown beside the name on the video watermark: the email.
     */
    public String getContact() {
        return email;
    }

    public String getUniversity() {
        return university;
    }

    public String getBio() {
        return bio;
    }

    public String getGender() {
        return gender;
    }

    public String getPhonePrivacy() {
        return phonePrivacy;
    }

    public String getEmailPrivacy() {
        return emailPrivacy;
    }

    public String getProfileImage() {
        return profileImage;
    }

    /**
     * Same value as getProfileImage().
     */
    public String getPhoto() {
        return profileImage;
    }

    /**
     * Same value as getProfileImage().
     */
    public String getImage() {
        return profileImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Same value as getUserType().
     */
    public String getRole() {
        return userType;
    }

    /**
     * Same value as getUserType().
     */
    public String getType() {
        return userType;
    }

    /**
     * Same value as getUserType().
     */
    public String getAccountType() {
        return userType;
    }

    /**
     * Same value as getUserType() (homework list rows).
     */
    public String getUserRole() {
        return userType;
    }

    /**
     * Same value as getUserType(); named as the JSON key, as McqAnswersAdapter (Kotlin) reads it.
     */
    public String getUser_type() {
        return userType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Same value as getStatus().
     */
    public int getAccountStatus() {
        return status;
    }

    /**
     * Same value as getStatus().
     */
    public int getProfileStatus() {
        return status;
    }

    /**
     * 1 when the email is verified.
     */
    public int getEmailVerified() {
        return emailVerified;
    }

    /**
     * The email privacy the edit dialog starts from; it sends it back as "email_privacy".
     */
    public String getEmailVerification() {
        return emailPrivacy;
    }

    /**
     * The phone privacy the edit dialog starts from; it sends it back as "mob_privacy".
     */
    public String getPhoneVerification() {
        return phonePrivacy;
    }

    public String getToken() {
        return token;
    }
}
