package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one page of a group's pending join requests. The "data" object carries its own
 * status, the requests, the number of pages and the next page (null on the last).
 */
public class PendingRequestsPage {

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
        @SerializedName("items")
        @Expose
        private List<GroupMember> items = new ArrayList<>();
        @SerializedName("page_count")
        @Expose
        private int pageCount;
        @SerializedName("next_page")
        @Expose
        private Integer nextPage;

        public Boolean getStatus() {
            return status;
        }

        public List<GroupMember> getItems() {
            return items;
        }

        public int getPageCount() {
            return pageCount;
        }

        public Integer getNextPage() {
            return nextPage;
        }
    }
}
