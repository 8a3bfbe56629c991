package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one course discussion (a student's question) or of one answer to it; content is
 * the question or answer text.
 */
public class CourseDiscussion implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("answers_count")
    @Expose
    private Integer answersCount;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("user")
    @Expose
    private UserInfo user;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getAnswersCount() {
        return answersCount;
    }

    public String getTime() {
        return time;
    }

    public UserInfo getUser() {
        return user;
    }
}
