package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer to editing a card; data is the card as saved.
 */
public class EditPostResponse {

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
