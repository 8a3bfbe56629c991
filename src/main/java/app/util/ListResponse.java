/*
 * Gson model of a response with a message, a status flag and a list of subscription packages. data
 * starts as an empty list, so it stays non-null when the key is absent.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ListResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<SubscriptionPackage> data = new ArrayList<>();

    public final List<SubscriptionPackage> getData() {
        return data;
    }

    public final Boolean getStatus() {
        return status;
    }
}
