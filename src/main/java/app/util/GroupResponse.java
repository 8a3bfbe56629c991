package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer to creating or editing a group; data is the group as saved.
 */
public class GroupResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private GroupInfo data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GroupInfo getData() {
        return data;
    }
}
