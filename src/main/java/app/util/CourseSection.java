/*
 * Gson model of a course section: id, title, lecture list, and video, text-file and lecture
 * counts, plus a rearrange flag that only this class's own methods change.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one course section with its lectures. The rearrange flag is local: it marks the
 * section whose lectures are being reordered.
 */
public class CourseSection implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("lectures")
    @Expose
    private List<SubSectionData> lectures;
    /**
     * The counts are primitive ints, so a missing key leaves 0 rather than null.
     */
    @SerializedName("video_count")
    @Expose
    private int videoCount;
    @SerializedName("text_file_count")
    @Expose
    private int textFileCount;
    @SerializedName("lecture_count")
    @Expose
    private int lectureCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the page models, lectures has no initializer, so this returns null when the key is
     * absent.
     */
    public List<SubSectionData> getLectures() {
        return lectures;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getTextFileCount() {
        return textFileCount;
    }

    public int getLectureCount() {
        return lectureCount;
    }

    /**
     * Starts at 0 and only enableRearrangement changes it, to 1; nothing here resets it, so a
     * section stays marked for the life of the object.
     */
    private int rearrangeFlag;

    public int getRearrangeFlag() {
        return rearrangeFlag;
    }

    public void enableRearrangement() {
        rearrangeFlag = 1;
    }
}
