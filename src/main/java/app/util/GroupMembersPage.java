package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one page of a group's members. The "data" object carries its own status, the
 * members, the number of pages and the next page (null on the last).
 */
public class GroupMembersPage {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("members")
        @Expose
        private List<GroupMember> members = new ArrayList<>();
        @SerializedName("page_count")
        @Expose
        private int pageCount;
        @SerializedName("next_page")
        @Expose
        private Integer nextPage;

        public Boolean getStatus() {
            return status;
        }

        public List<GroupMember> getMembers() {
            return members;
        }

        public int getPageCount() {
            return pageCount;
        }

        public Integer getNextPage() {
            return nextPage;
        }
    }
}
