package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a student's answer to one MCQ question, sent with the submission.
 * McqAnswersAdapter (Kotlin) sets question_id as a property.
 */
public class QuizAnswer implements Serializable {

    @SerializedName("question_id")
    @Expose
    private int questionId;
    @SerializedName("answer")
    @Expose
    private String answer;

    public int getQuestion_id() {
        return questionId;
    }

    public void setQuestion_id(int questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * Records the rank of the chosen option, for example "D".
     */
    public void update(String answer) {
        this.answer = answer;
    }
}
