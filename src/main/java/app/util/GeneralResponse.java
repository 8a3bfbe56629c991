/*
 * Gson model of the server's common reply: a status flag, a message and a GroupInfo payload,
 * filled from JSON and read through getters.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class GeneralResponse implements Serializable
{

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson leaves data null when the JSON has no "data" key, so callers must check it before use.
     */
    @SerializedName("data")
    @Expose
    private GroupInfo data;

    public GroupInfo getData() {
        return data;
    }


    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True only when "status" is true; a missing status counts as failure.
     */
    public boolean isSuccess() {
        return Boolean.TRUE.equals(status);
    }
}
