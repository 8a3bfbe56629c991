package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "data" object of DataResponse: one page of users who can be invited to a group, or whose
 * invitations can be cancelled.
 */
public class InviteUsersPage {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("users")
    @Expose
    private List<PersonItem> users = new ArrayList<>();
    @SerializedName("page_count")
    @Expose
    private int pageCount;
    @SerializedName("next_page")
    @Expose
    private Integer nextPage;

    public Boolean getStatus() {
        return status;
    }

    public List<PersonItem> getUsers() {
        return users;
    }

    public int getPageCount() {
        return pageCount;
    }

    public Integer getNextPage() {
        return nextPage;
    }
}
