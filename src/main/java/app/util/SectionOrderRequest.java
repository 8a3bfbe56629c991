package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body that gives a new order: the ids of a course's sections, or of one section's
 * lectures, first to last.
 */
public class SectionOrderRequest {

    @SerializedName("ids")
    @Expose
    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
