/*
 * Serializable record of one quiz item, mapped to JSON through Gson. It holds the question text
 * and image path, up to five answer texts A to E, a pressed flag for each option, the correct
 * answer, a mark kept as text, and an attached Assignment. Each field is tied to a fixed JSON key
 * by @SerializedName, so renaming a Java field leaves the JSON unchanged, while editing a key
 * string stops stored JSON from mapping back.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class QuizAnswerRecord implements Serializable {
    /**
     * The mark is text, with the default "0.0"; Gson runs the no-argument constructor when it has
     * one, so JSON that lacks this key keeps "0.0".
     */
    @SerializedName(value = "quizMark")
    @Expose
    private String quizMark = "0.0";
    /**
     * The int constructor sets this to true; the no-argument constructor leaves it false.
     */
    @SerializedName(value = "quizSelectedNum")
    @Expose
    private boolean selected;
    @SerializedName(value = "quizSelectedQuestionText")
    @Expose
    private String questionText;
    @SerializedName(value = "quizSelectedQuestionImagePath")
    @Expose
    private String questionImagePath;
    @SerializedName(value = "quizNum")
    @Expose
    private int quizNum;
    /**
     * Private with no accessor here, so its value is set and read only through serialization.
     */
    @SerializedName(value = "quizSelectedCorrectAnswer")
    @Expose
    private String correctAnswer;
    @SerializedName(value = "quizSelectedAnswerEText")
    @Expose
    private String answerEText;
    @SerializedName(value = "quizSelectedAnswerDText")
    @Expose
    private String answerDText;
    @SerializedName(value = "quizSelectedAnswerCText")
    @Expose
    private String answerCText;
    @SerializedName(value = "quizSelectedAnswerBText")
    @Expose
    private String answerBText;
    @SerializedName(value = "quizSelectedAnswerAText")
    @Expose
    private String answerAText;
    /**
     * markItemSaved can only set this flag to true; nothing here sets it back to false.
     */
    @SerializedName(value = "itemSaved")
    @Expose
    private boolean itemSaved;
    /**
     * The five option flags are set independently; nothing here limits how many of them are true
     * at once.
     */
    @SerializedName(value = "optionEPressed")
    @Expose
    private boolean optionEPressed;
    @SerializedName(value = "optionDPressed")
    @Expose
    private boolean optionDPressed;
    @SerializedName(value = "optionCPressed")
    @Expose
    private boolean optionCPressed;
    @SerializedName(value = "optionBPressed")
    @Expose
    private boolean optionBPressed;
    @SerializedName(value = "optionAPressed")
    @Expose
    private boolean optionAPressed;
    /**
     * Java serialization of the record also writes this object, so a non-null Assignment must be
     * Serializable.
     */
    @SerializedName(value = "assignment")
    @Expose
    private Assignment assignment;

    public void setAnswerBText(String answerBText) {
        this.answerBText = answerBText;
    }

    public void setAnswerCText(String answerCText) {
        this.answerCText = answerCText;
    }

    public void setAnswerDText(String answerDText) {
        this.answerDText = answerDText;
    }

    public void setAnswerEText(String answerEText) {
        this.answerEText = answerEText;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setQuestionImagePath(String questionImagePath) {
        this.questionImagePath = questionImagePath;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getQuizMark() {
        return quizMark;
    }

    public int getQuizNum() {
        return quizNum;
    }

    public String getAnswerAText() {
        return answerAText;
    }

    public String getAnswerBText() {
        return answerBText;
    }

    public String getAnswerCText() {
        return answerCText;
    }

    public String getAnswerDText() {
        return answerDText;
    }

    public String getAnswerEText() {
        return answerEText;
    }

    public String getQuestionImagePath() {
        return questionImagePath;
    }

    public String getQuestionText() {
        return questionText;
    }

    public boolean isItemSaved() {
        return itemSaved;
    }

    public boolean isOptionAPressed() {
        return optionAPressed;
    }

    public boolean isOptionBPressed() {
        return optionBPressed;
    }

    public boolean isOptionCPressed() {
        return optionCPressed;
    }

    public boolean isOptionDPressed() {
        return optionDPressed;
    }

    public boolean isOptionEPressed() {
        return optionEPressed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAssignment(Assignment assignment) {
        this.assignment = assignment;
    }

    /**
     * One-way switch: it only sets the flag, never clears it.
     */
    public void markItemSaved() {
        this.itemSaved = true;
    }

    public void setOptionAPressed(boolean optionAPressed) {
        this.optionAPressed = optionAPressed;
    }

    public void setOptionBPressed(boolean optionBPressed) {
        this.optionBPressed = optionBPressed;
    }

    public void setOptionCPressed(boolean optionCPressed) {
        this.optionCPressed = optionCPressed;
    }

    public void setOptionDPressed(boolean optionDPressed) {
        this.optionDPressed = optionDPressed;
    }

    public void setOptionEPressed(boolean optionEPressed) {
        this.optionEPressed = optionEPressed;
    }

    public void setQuizMark(String quizMark) {
        this.quizMark = quizMark;
    }

    public void setQuizNum(int quizNum) {
        this.quizNum = quizNum;
    }

    public void setAnswerAText(String answerAText) {
        this.answerAText = answerAText;
    }

    /**
     * A record built for a given quiz number starts out selected.
     */
    public QuizAnswerRecord(int quizNum) {
        this.quizNum = quizNum;
        this.selected = true;
    }

    public QuizAnswerRecord() {
        this.quizNum = quizNum;
    }
}
