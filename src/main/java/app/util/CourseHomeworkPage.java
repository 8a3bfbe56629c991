/*
 * Holds one page of homework settings as read by Gson from a JSON answer, with status, message,
 * the list and the paging numbers returned as read by plain getters.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one page of a course's homeworks. A missing "data" key leaves the list empty.
 */
public class CourseHomeworkPage {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as an empty list, so getItems gives an empty list rather than null when the key is
     * absent.
     */
    @SerializedName("data")
    @Expose
    private List<HomeworkSettings> items = new ArrayList<>();
    /**
     * Boxed Integers stay null when their keys are missing, so callers must check before unboxing.
     */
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

    public List<HomeworkSettings> getItems() {
        return items;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }
}
