package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one page of groups. page_count is the number of groups sent so far and total_pages
 * the last page; both stay null when absent.
 */
public class GroupsPage {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<GroupInfo> groups = new ArrayList<>();
    @SerializedName("page_count")
    @Expose
    private Integer pageCount;
    @SerializedName("total_pages")
    @Expose
    private Integer totalPages;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GroupInfo> getGroups() {
        return groups;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
