package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the categories (card folders) of a profile or group. A missing "data" key leaves
 * the list empty.
 */
public class CategoriesPage {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<BookFolder> items = new ArrayList<>();

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BookFolder> getItems() {
        return items;
    }
}
