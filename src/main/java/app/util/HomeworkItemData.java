package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one homework as a student or the instructor opens it.
 */
public class HomeworkItemData {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private HomeworkSettings data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public HomeworkSettings getData() {
        return data;
    }
}
