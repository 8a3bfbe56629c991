/*
 * Gson model of a paged ratings response with status, message, last page, page size, total rating
 * and a list of ReviewItem entries. Only the status, data and paging fields have getters.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class RatingsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("total_rating")
    @Expose
    private String totalRating;
    @SerializedName("data")
    @Expose
    private List<ReviewItem> data = new ArrayList<>();

    public Boolean getStatus() {
        return status;
    }

    public List<ReviewItem> getData() {
        return data;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getPerPage() {
        return perPage;
    }
}
