package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one card opened from a notification (the card that was loved, reported or posted).
 */
public class ReactedPostData {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private FeedCard data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public FeedCard getData() {
        return data;
    }
}
