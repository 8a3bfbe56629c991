/*
 * Gson model of a questions bank subject; Serializable so it can travel inside a Bundle.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one subject of the questions bank with its units.
 */
public class SubjectDatum implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Stays null when the response has no "units" key, so readers must check before iterating.
     */
    @SerializedName("units")
    @Expose
    private List<QuestionsBankUnitDatum> units;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<QuestionsBankUnitDatum> getUnits() {
        return units;
    }
}
