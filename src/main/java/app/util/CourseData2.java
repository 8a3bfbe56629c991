/*
 * Holds the id of one revision session and its cards as Gson reads them; both fields are read-only
 * and stay null when their keys are absent.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the cards of one revision session (ApiResponse2.data).
 */
public class CourseData2 implements Serializable {

    @SerializedName("revision_id")
    @Expose
    private String revisionId;
    @SerializedName("cards")
    @Expose
    private List<FeedCard> cards;

    public String getRevisionId() {
        return revisionId;
    }

    public List<FeedCard> getCards() {
        return cards;
    }
}
