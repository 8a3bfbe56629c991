package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one page of revision results (statistics). A missing "data" key leaves the list
 * empty.
 */
public class RevisionResultsPage {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Results per page and the last page.
     */
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("last_page")
    @Expose
    private int lastPage;
    @SerializedName("data")
    @Expose
    private List<StatisticItem> items = new ArrayList<>();

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StatisticItem> getItems() {
        return items;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getLastPage() {
        return lastPage;
    }
}
