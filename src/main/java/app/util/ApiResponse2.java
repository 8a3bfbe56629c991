/*
 * Gson model of a response carrying a CourseData2 payload, a message and a status flag, filled
 * from the JSON keys data, message and status and read only through getters.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiResponse2 implements Serializable {
    @SerializedName("data")
    @Expose
    private CourseData2 data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public final CourseData2 getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final Boolean getStatus() {
        // Boxed, so this is null when the JSON had no status key, and unboxing it directly would
        // throw.
        return status;
    }
}
