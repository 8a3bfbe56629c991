package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one student's submission to a homework. status 1 means submitted; score is null
 * until marked.
 */
public class HomeworkSubmission implements Serializable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("student")
    @Expose
    private UserInfo student;
    @SerializedName("submission")
    @Expose
    private Submission submission;

    public Integer getStatus() {
        return status;
    }

    public String getScore() {
        return score;
    }

    public UserInfo getStudent() {
        return student;
    }

    public Submission getSubmission() {
        return submission;
    }

    /**
     * The stored submission itself.
     */
    public static class Submission implements Serializable {
        @SerializedName("id")
        @Expose
        private String id;

        public String getId() {
            return id;
        }
    }
}
