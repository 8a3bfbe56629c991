package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a student's answer to one question of a PDF homework: the option chosen ("A" to
 * "E") and the score the instructor gives it.
 */
public class HomeworkAnswer implements Serializable {

    @SerializedName("choice")
    @Expose
    private String choice;
    @SerializedName("score")
    @Expose
    private String score;

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
