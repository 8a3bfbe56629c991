package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one MCQ question of a homework as a student sees it. student_answer is the rank of
 * the option chosen and student_grade the grade it earned; the getter names keep the JSON spelling
 * because McqAnswersAdapter (Kotlin) reads them as properties.
 */
public class GroupItem implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("student_grade")
    @Expose
    private String studentGrade;
    @SerializedName("student_answer")
    @Expose
    private String studentAnswer;
    @SerializedName("answers")
    @Expose
    private List<QuizOption> answers;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getImage() {
        return image;
    }

    public String getGrade() {
        return grade;
    }

    public String getStudent_grade() {
        return studentGrade;
    }

    public String getStudent_answer() {
        return studentAnswer;
    }

    public List<QuizOption> getAnswers() {
        return answers;
    }
}
