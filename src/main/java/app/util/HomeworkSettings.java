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

    /**
     * 1 when a student may see the right answers of an MCQ homework after submitting.
     */
    @SerializedName("show_results")
    @Expose
    private Integer showResults;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The instructor's files: the PDF or Excel file of the homework, or a subjective homework's
     * attachments.
     */
    @SerializedName("files")
    @Expose
    private List<String> files;
    /**
     * The student's subjective answer (the student's own, or the one asked for by student_id).
     */
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("answer_files")
    @Expose
    private List<String> answerFiles;
    /**
     * A PDF homework: one entry per question, the student's choice and the score it earned (the
     * model answers and marks when the course's instructor opens it without a student).
     */
    @SerializedName("pdf_answers")
    @Expose
    private List<HomeworkAnswer> pdfAnswers;

    /**
     * Named as the JSON key: McqAnswersAdapter (Kotlin) reads it as the property show_results.
     */
    public Integer getShow_results() {
        return showResults;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getAnswer() {
        return answer;
    }

    public List<String> getAnswerFiles() {
        return answerFiles;
    }

    public List<HomeworkAnswer> getPdfAnswers() {
        return pdfAnswers;
    }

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
