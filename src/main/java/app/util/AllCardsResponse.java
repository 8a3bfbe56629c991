package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one page of cards (feed, subcategory cards, question-bank unit cards). A missing
 * "data" key leaves the list empty.
 */
public class AllCardsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<FeedCard> items = new ArrayList<>();
    /** Cards per page and the last page, where the answer gives them (null otherwise). */
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedCard> getItems() {
        return items;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }
}
