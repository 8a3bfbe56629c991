/*
 * Gson-mapped reply carrying user data, a message, a same-device flag and a status, exposed
 * through read-only getters.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeviceCheckResponse {
    @Expose
    @SerializedName("data")
    private UserData data;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * same_device lands in a primitive int, so a missing key reads as 0, whereas a missing status
     * stays null.
     */
    @Expose
    @SerializedName("same_device")
    private int sameDevice;
    @Expose
    @SerializedName("status")
    private Boolean status;

    public DeviceCheckResponse() {
    }

    public final UserData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getSameDevice() {
        return this.sameDevice;
    }

    public final Boolean getStatus() {
        return this.status;
    }
}
