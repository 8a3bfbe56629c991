/*
 * Gson payload describing the device. Status, MAC address and coordinates come from the caller,
 * while platform and version are fixed. The @SerializedName values give the JSON keys, so lng is
 * written as "long".
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class DeviceInfo implements Serializable {
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("platform")
    @Expose
    private String platform;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("mac_addr")
    @Expose
    private String macAddr;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("long")
    @Expose
    private String lng;

    public DeviceInfo(Boolean status, String macAddr, String lat, String lng) {
        super();
        this.status = status;
        // Fixed values that no constructor argument can change.
        this.platform = "android";
        this.version = "v9";
        this.macAddr = macAddr;
        this.lat = lat;
        this.lng = lng;
    }

}
