/*
 * Gson model of a folder or category record: each @Expose field maps to the snake_case JSON key
 * beside it. selected is transient, so Gson neither reads nor writes it.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BookFolder {
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("place")
    private String place;
    @Expose
    @SerializedName("privacy")
    private String privacy;
    /**
     * Kept as the string received; nothing here parses it into a number.
     */
    @Expose
    @SerializedName("cards_count")
    private String cardsCount;
    /**
     * Starts at 0, and because the class has a no-arg constructor, Gson leaves it at 0 when a
     * response lacks in_daily_review; in_favourites has no such default and stays null.
     */
    @Expose
    @SerializedName("in_daily_review")
    private Integer inDailyReview = 0;
    @Expose
    @SerializedName("in_favourites")
    private Integer inFavourites;
    /** Set by the app only: 1 while the category is picked in the list's selection, 0 after. */
    private transient Integer selected;

    public final String getCardsCount() {
        return cardsCount;
    }

    public final String getId() {
        return id;
    }

    public final Integer getInDailyReview() {
        return inDailyReview;
    }

    public final Integer getInFavourites() {
        return inFavourites;
    }

    public final String getName() {
        return name;
    }

    public final String getPlace() {
        return place;
    }

    public final String getPrivacy() {
        return privacy;
    }

    public final void setInDailyReview(Integer num) {
        inDailyReview = num;
    }

    public final void setInFavourites(Integer num) {
        inFavourites = num;
    }

    public final Integer getSelected() {
        return selected;
    }

    public final void setSelected(Integer num) {
        selected = num;
    }
}
