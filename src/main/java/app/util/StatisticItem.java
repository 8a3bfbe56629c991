package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one finished revision in the statistics list: how many cards it had, how many were
 * easy and how many difficult, and when it ended.
 */
public class StatisticItem implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("cards_count")
    @Expose
    private Integer cardsCount;
    @SerializedName("easy_cards")
    @Expose
    private Integer easyCards;
    @SerializedName("diff_cards")
    @Expose
    private Integer diffCards;
    @SerializedName("finished_after")
    @Expose
    private String finishedAfter;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCardsCount() {
        return cardsCount;
    }

    public Integer getEasyCards() {
        return easyCards;
    }

    public Integer getDiffCards() {
        return diffCards;
    }

    public String getFinishedAfter() {
        return finishedAfter;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
