/*
 * Gson model of one field of the questions bank: its id, its name and its list of subjects, read
 * as sent.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one field of the questions bank with its subjects.
 */
public class ApiItem implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * This has no default value, so it stays null when the "subjects" key is absent.
     */
    @SerializedName("subjects")
    @Expose
    private List<SubjectDatum> subjects;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SubjectDatum> getSubjects() {
        return subjects;
    }
}
