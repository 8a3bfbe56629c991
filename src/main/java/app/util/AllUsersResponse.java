package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one page of people (users, followers, lovers of a post, course students). A
 * missing "data" key leaves the list empty.
 */
public class AllUsersResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PersonItem> items = new ArrayList<>();
    /** Paging of the course students list (the other lists of people leave them out). */
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("per_page")
    @Expose
    private Integer pageSize;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PersonItem> getItems() {
        return items;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }
}
