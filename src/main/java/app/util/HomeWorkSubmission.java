/*
 * Gson and Serializable model for a homework submission. It holds an uploaded file and file paths,
 * type choices, assignment and quiz answer lists, PDF answers text, subjective text, MCQ marks and
 * a question count. Every field is exposed under an explicit JSON key, and the accessors only read
 * and store references.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class HomeWorkSubmission implements Serializable {
    @SerializedName("homeWorkFile")
    @Expose
    private File homeWorkFile;
    /**
     * The JSON key is singular while the field is plural. The key, not the field name, sets the
     * wire format, so renaming the field leaves payloads unchanged.
     */
    @SerializedName("homeWorkFilePath")
    @Expose
    private List<String> homeWorkFilePaths = null;
    @SerializedName("homeWorkType")
    @Expose
    private String homeWorkType;
    @SerializedName("homeWorkTypeChoose")
    @Expose
    private String homeWorkTypeChoose;
    @SerializedName("assignment")
    @Expose
    private List<Assignment> assignments;
    @SerializedName("quizList")
    @Expose
    private List<QuizAnswerRecord> quizList = null;
    @SerializedName("pdfAnswersGson")
    @Expose
    private String pdfAnswersGson;
    /**
     * This field is serialized under homeWorkSubjectveText, which differs from the field name, so
     * payloads must carry exactly that key.
     */
    @SerializedName("homeWorkSubjectveText")
    @Expose
    private String homeWorkSubjectiveText;

    /**
     * If this key or questionsNumbers is absent from the JSON, Gson leaves the field at the 0 it
     * gets from the no-argument constructor.
     */
    @SerializedName("mcqMarks")
    @Expose
    private float mcqMarks;


    @SerializedName("questionsNumbers")
    @Expose
    private int questionsNumbers;

    public HomeWorkSubmission() {
    }

    public List<Assignment> getAssignments() {
        return assignments;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that ArrayList show
     * through getAssignments, and the same holds for the other list setters.
     */
    public void setAssignments(ArrayList<Assignment> assignmentList) {
        assignments = assignmentList;
    }

    public List<String> getHomeWorkFilePaths() {
        return homeWorkFilePaths;
    }

    public void setHomeWorkFilePaths(ArrayList<String> homeWorkFilePath) {
        homeWorkFilePaths = homeWorkFilePath;
    }

    public String getHomeWorkSubjectiveText() {
        return homeWorkSubjectiveText;
    }

    public void setHomeWorkSubjectiveText(String homeWorkSubjectiveText) {
        this.homeWorkSubjectiveText = homeWorkSubjectiveText;
    }

    public String getHomeWorkTypeChoose() {
        return homeWorkTypeChoose;
    }

    public void setHomeWorkTypeChoose(String homeWorkTypeChoose) {
        this.homeWorkTypeChoose = homeWorkTypeChoose;
    }

    public String getHomeWorkType() {
        return homeWorkType;
    }

    public void setHomeWorkType(String homeWorkType) {
        this.homeWorkType = homeWorkType;
    }

    public float getMcqMarks() {
        return mcqMarks;
    }

    public void setMcqMarks(float mcqMarks) {
        this.mcqMarks = mcqMarks;
    }

    public String getPdfAnswersGson() {
        return pdfAnswersGson;
    }

    public void setPdfAnswersGson(String pdfAnswersGson) {
        this.pdfAnswersGson = pdfAnswersGson;
    }

    public int getQuestionsNumbers() {
        return questionsNumbers;
    }

    public void setQuestionsNumbers(int questionsNumbers) {
        this.questionsNumbers = questionsNumbers;
    }

    public void setQuizList(ArrayList<QuizAnswerRecord> quizListNew) {
        quizList = quizListNew;
    }

}
