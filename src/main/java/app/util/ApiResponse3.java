/*
 * Gson model for a response with a message, a status flag and notification-setting data; the
 * status and data fields have getters, and the message has none.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class  ApiResponse3 {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("data")
    private NotificationSettingData data;

    public final Boolean getStatus() {
        return this.status;
    }

    public final NotificationSettingData getData() {
        return this.data;
    }
}
