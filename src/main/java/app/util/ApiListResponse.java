/*
 * Gson model of a list response with status, message and a data array. items starts as an empty
 * list, so it stays empty rather than null when the JSON has no data key.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ApiListResponse
{

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<ApiItem> items = new ArrayList<ApiItem>();


    public List<ApiItem> getItems() {
        return items;
    }

    public Boolean getStatus() {
        return status;
    }

}
