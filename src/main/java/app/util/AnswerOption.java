package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one option of an MCQ question the instructor writes: its rank ("A" to "E"), its
 * text and whether it is the correct one.
 */
public class AnswerOption implements Serializable {

    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("is_correct")
    @Expose
    private boolean correct;

    public String getRank() {
        return rank;
    }

    public String getText() {
        return text;
    }

    public boolean isCorrect() {
        return correct;
    }

    public AnswerOption(String rank, String text, boolean correct) {
        this.rank = rank;
        this.text = text;
        this.correct = correct;
    }
}
