/*
 * Serializable card model filled by Gson from the JSON keys named in each @SerializedName, or
 * built locally. A card holds front and back text and images, counters for likes and reports,
 * per-user flags as Integers, and the posting user; setContent fills the editable sides and
 * derives plain-text copies of the HTML texts. A second constructor makes a card with no content
 * that only carries a group member under the tag groupNewJoin. Several getters at the end return
 * the same fields as earlier ones under other names.
 */
package app.util;

import android.text.Html;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class FeedCard implements Serializable {
    @Expose
    @SerializedName("ads")
    private NativeAd ads;
    @Expose
    @SerializedName("back_img")
    private String backImage;
    @Expose
    @SerializedName("back_text")
    private String backText;
    /**
     * Not annotated for JSON mapping; starts null and is left for other code to assign, like
     * relatedItems below.
     */
    public List<GroupInfo> comments = null;
    @Expose
    @SerializedName("before_latest")
    private String beforeLatest;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("front_img")
    private String frontImage;
    @Expose
    @SerializedName("front_text")
    private String frontText;
    /**
     * Null on cards built by the no-argument constructor; the group-member constructor sets it to
     * groupNewJoin, so a non-null value marks that kind of card.
     */
    public String groupTag = null;
    public GroupMember groupRef;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("in_category")
    private Integer inCategory;
    @Expose
    @SerializedName("in_favourites")
    private Integer inFavourites;
    /**
     * Initialised to 0; because Gson builds the object through the no-argument constructor, a
     * reply without is_removed or isUpdated keeps 0 rather than null.
     */
    @Expose
    @SerializedName("is_removed")
    private Integer isRemoved = 0;
    @Expose
    @SerializedName("isUpdated")
    private Integer isUpdated = 0;
    @Expose
    @SerializedName("latest_lover")
    private String latestLover;
    @Expose
    @SerializedName("likes")
    private Integer likes;
    /**
     * Primitive int, so it is 0 unless the JSON supplies new_Post or markAsNew sets it to 1.
     */
    @Expose
    @SerializedName("new_Post")
    private int newPost;
    /**
     * Plain-text forms of the HTML sides; they come from JSON as given, and setContent recomputes
     * them from its HTML arguments.
     */
    @Expose
    @SerializedName("normal_back_text")
    private String normalBackText;
    @Expose
    @SerializedName("normal_front_text")
    private String normalFrontText;
    public List<ListItem> relatedItems;
    @Expose
    @SerializedName("reports")
    private Integer reports;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("subcategory_id")
    private String subcategoryId;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("user")
    private UserInfo user;
    @Expose
    @SerializedName("user_liked")
    private Integer userLiked;
    @Expose
    @SerializedName("user_reported")
    private Integer userReported;

    public FeedCard() {
    }

    /**
     * Arguments in order: front image, front text, back image, back text, status; id, counters and
     * user are left untouched.
     */
    public final void setContent(String str, String str2, String str3, String str4, String str5) {
        this.frontImage = str;
        this.frontText = str2;
        this.backImage = str3;
        this.backText = str4;
        this.status = str5;
        // Html.fromHtml strips markup, so a back text of "<b>Hi</b>" yields "Hi"; each side is
        // converted from its own HTML argument.
        this.normalBackText = String.valueOf(Html.fromHtml(str4));
        this.normalFrontText = String.valueOf(Html.fromHtml(str2));
    }

    /**
     * Group-join card: content, id and counters stay null or at their initial values, so only
     * groupTag and groupRef carry data.
     */
    public FeedCard(GroupMember groupRef) {
        this.groupTag = "groupNewJoin";
        this.groupRef = groupRef;
    }

    public final void setUserReported(Integer num) {
        this.userReported = num;
    }

    public final void setAds(NativeAd nativeAd) {
        this.ads = nativeAd;
    }

    public final String getBackImg() {
        return this.backImage;
    }

    public final String getBackText() {
        return this.backText;
    }

    public final String getBeforeLatest() {
        return this.beforeLatest;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getFrontImg() {
        return this.frontImage;
    }

    public final String getFrontText() {
        return this.frontText;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getInCategory() {
        return this.inCategory;
    }

    public final Integer getInFavourites() {
        return this.inFavourites;
    }

    public final Integer getIsUpdated() {
        return this.isUpdated;
    }

    public final String getLatestLover() {
        return this.latestLover;
    }

    public final Integer getLikes() {
        return this.likes;
    }

    public final int getNewPost() {
        return this.newPost;
    }

    public final String getNormalBackText() {
        return this.normalBackText;
    }

    public final String getNormalFrontText() {
        return this.normalFrontText;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubcategoryId() {
        return this.subcategoryId;
    }

    public final UserInfo getUser() {
        return this.user;
    }

    public final Integer getUserLiked() {
        return this.userLiked;
    }

    public final Integer getUserReported() {
        return this.userReported;
    }

    public final NativeAd getAds() {
        return this.ads;
    }

    public final void setInFavourites(Integer num) {
        this.inFavourites = num;
    }

    public final void setLikes(Integer num) {
        this.likes = num;
    }

    /**
     * Sets the flag that getNewPost reports; nothing in this class sets it back to 0.
     */
    public final void markAsNew() {
        this.newPost = 1;
    }

    public final void setUserLiked(Integer num) {
        this.userLiked = num;
    }

    /**
     * Same value as getLatestLover(): the name of the last user who loved the card.
     */
    public final String getLikerName() {
        return this.latestLover;
    }

    /**
     * Same value as getId().
     */
    public final String getCardId() {
        return this.id;
    }

    /**
     * Same value as getId().
     */
    public final String getPostId() {
        return this.id;
    }

    /**
     * The card's plain front text, which serves as its title.
     */
    public final String getCardTitle() {
        return this.normalFrontText;
    }

    /**
     * Same value as getCardTitle().
     */
    public final String getCardName() {
        return this.normalFrontText;
    }
}
