/*
 * Gson fills the fields from one review object. The JSON key "comment" lands in description, so
 * callers read the comment through getDescription. rate and created_at stay strings exactly as
 * sent.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one course review: the comment and the rate given.
 */
public class ReviewItem implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The field name differs from the key "comment"; the annotation does the mapping.
     */
    @SerializedName("comment")
    @Expose
    private String description;
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("user")
    @Expose
    private UserInfo user;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Only description and rate have setters; id, createdAt and user are fixed once parsed.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public UserInfo getUser() {
        return user;
    }
}
