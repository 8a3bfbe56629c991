package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one card rated in a revision session, sent back in CardSetResponse.cards; rate is
 * "5" easy, "3" good, "2" hard or "0" again.
 */
public class PdfCard implements Serializable {

    @SerializedName("card_id")
    @Expose
    private String cardId;
    @SerializedName("rate")
    @Expose
    private String rate;

    public String getCardId() {
        return cardId;
    }

    public String getRate() {
        return rate;
    }

    public PdfCard(String cardId, String rate) {
        this.cardId = cardId;
        this.rate = rate;
    }
}
