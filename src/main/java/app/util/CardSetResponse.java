/*
 * Gson model for a card set reply; only @Expose fields are mapped, each under the JSON key given.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CardSetResponse {

    @Expose
    @SerializedName("revision_id")
    private String revisionId;

    @Expose
    @SerializedName("finished_after")
    private String finishedAfter;

    @Expose
    @SerializedName("cards")
    private List<PdfCard> cards = new ArrayList<>();

    /**
     * The passed list replaces the empty default, so a null argument leaves cards null.
     */
    public CardSetResponse(String revisionId, String finishedAfter, ArrayList<PdfCard> cards) {
        super();
        this.revisionId = revisionId;
        this.finishedAfter = finishedAfter;
        this.cards = cards;
    }


}
