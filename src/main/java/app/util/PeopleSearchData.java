package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The saved search terms, stored as JSON under PeopleSearch.
 */
public class PeopleSearchData {

    @SerializedName("items")
    @Expose
    private List<String> items;

    /**
     * Keeps the caller's list itself, so terms the caller adds later are saved with it.
     */
    public PeopleSearchData(List<String> items) {
        this.items = items;
    }

    /**
     * Null when the stored JSON has no "items" key.
     */
    public List<String> getItems() {
        return items;
    }
}
