package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one homework of a course. type is "mcq", "excel", "pdf" or "subjective"; due_date
 * and due_time are shown as sent. For a student, mark is the mark earned and state 1 means already
 * submitted; processed 1 means an uploaded Excel file has been read. questions is filled when one
 * homework is opened (HomeworkItemData).
 */
public class HomeworkSettings implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("due_time")
    @Expose
    private String dueTime;
    @SerializedName("max_marks")
    @Expose
    private String maxMarks;
    @SerializedName("mark")
    @Expose
    private String mark;
    @SerializedName("state")
    @Expose
    private int state;
    @SerializedName("processed")
    @Expose
    private int processed;
    @SerializedName("submitted_count")
    @Expose
    private Integer submittedCount;
    @SerializedName("questions")
    @Expose
    private List<GroupItem> questions;

    public String getId() {
        return id;
    }

    /**
     * Same value as getId().
     */
    public String getHomeworkId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getDueTime() {
        return dueTime;
    }

    public String getMaxMarks() {
        return maxMarks;
    }

    /**
     * Same value as getMaxMarks().
     */
    public String getMaxScore() {
        return maxMarks;
    }

    public String getMark() {
        return mark;
    }

    public int getState() {
        return state;
    }

    public int getProcessed() {
        return processed;
    }

    public Integer getSubmittedCount() {
        return submittedCount;
    }

    public List<GroupItem> getQuestions() {
        return questions;
    }
}
