package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the profile's saved back stack (pref "profileBackStack"): the profiles passed
 * through and the last navigation action ("back" when returning).
 */
public class BackStackData {
    @SerializedName("items")
    @Expose
    private List<String> items = new ArrayList<>();
    @SerializedName("action")
    @Expose
    private String action;

    public List<String> getItems() {
        return items;
    }

    public String getAction() {
        return action;
    }
}
