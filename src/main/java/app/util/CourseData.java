/*
 * Maps each JSON key of a course onto a private field through SerializedName, and Gson fills those
 * fields. Apart from setCourseId and setItemInfo, the class offers only getters, which return the
 * stored values as they are. The nested Counts does the same for the three count strings. Java
 * serialization of a course also needs every field type it holds, such as UserInfo, CourseSection,
 * ReviewItem and ItemInfo, to be serializable.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one course, as listed (CoursesPage) and as shown in full (ApiResponse4.data).
 * price and final_price are whole amounts in currency; offer, best_seller, in_cart, purchased and
 * show_other_link are 0 or 1. video_type is where the intro video lives ("youtube", "vimeo",
 * "publitio" or "flashbook", then with playlist_id); link and link_type are the course's outside
 * link. item_info is set locally from a notification.
 */
public class CourseData implements Serializable {

    /**
     * The only id field: getId and getCourseId both return it, and setCourseId replaces it.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Text that goes with price and final_price, since the amounts carry no currency of their own.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Held as int, so Gson can read it only when the JSON value is a whole number; a missing key
     * leaves 0.
     */
    @SerializedName("price")
    @Expose
    private int price;
    /**
     * Read from its own JSON value, not derived here from price and discount: a course priced 100
     * with a final price of 80 holds both numbers exactly as sent.
     */
    @SerializedName("final_price")
    @Expose
    private int finalPrice;
    /**
     * Kept as text, unlike the two prices, so no arithmetic is done on it here.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discount_due_date")
    @Expose
    private String discountDueDate;
    /**
     * An int flag rather than a boolean: 1 means yes, and a missing key reads as 0.
     */
    @SerializedName("offer")
    @Expose
    private int offer;
    @SerializedName("offer_date")
    @Expose
    private String offerDate;
    @SerializedName("best_seller")
    @Expose
    private int bestSeller;
    @SerializedName("in_cart")
    @Expose
    private int inCart;
    /** 1 when the signed-in user is subscribed (enrolled) to the course. */
    @SerializedName("is_subscribed")
    @Expose
    private int isSubscribed;
    @SerializedName("purchased")
    @Expose
    private int purchased;
    @SerializedName("purchase_key")
    @Expose
    private String purchaseKey;
    @SerializedName("purchase_url")
    @Expose
    private String purchaseUrl;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @SerializedName("property_type")
    @Expose
    private String propertyType;
    /**
     * Integer, not int: a missing or null key leaves null rather than 0, so callers must check it
     * before unboxing.
     */
    @SerializedName("students_count")
    @Expose
    private Integer studentsCount;
    /**
     * There is no default list, so a course without tags has null, not an empty list.
     */
    @SerializedName("tags")
    @Expose
    private List<String> tags;
    /**
     * The same kind of 0 or 1 int flag; link and link_type beside it stay null when absent.
     */
    @SerializedName("show_other_link")
    @Expose
    private int showOtherLink;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("link_type")
    @Expose
    private String linkType;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("video_type")
    @Expose
    private String videoType;
    @SerializedName("playlist_id")
    @Expose
    private String playlistId;
    @SerializedName("whatsapp_link")
    @Expose
    private String whatsappLink;
    @SerializedName("telegram_link")
    @Expose
    private String telegramLink;
    /**
     * A nested object that stays null when the key is missing, so its getters need a null check
     * first.
     */
    @SerializedName("counts")
    @Expose
    private Counts counts;
    @SerializedName("instructor")
    @Expose
    private UserInfo instructor;
    /**
     * Both the single instructor and the list are kept as sent, and either may be null.
     */
    @SerializedName("instructors")
    @Expose
    private List<UserInfo> instructors;
    @SerializedName("sections")
    @Expose
    private List<CourseSection> sections;
    @SerializedName("reviews")
    @Expose
    private List<ReviewItem> reviews;
    /**
     * Gson fills this only if the JSON holds item_info; setItemInfo can set it afterwards.
     */
    @SerializedName("item_info")
    @Expose
    private ItemInfo itemInfo;

    public String getId() {
        return id;
    }

    /**
     * Same value as getId().
     */
    public String getCourseId() {
        return id;
    }

    /**
     * Overwrites the same field that getId reads.
     */
    public void setCourseId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    /**
     * Same value as getImage().
     */
    public String getImagePath() {
        return image;
    }

    public String getLanguage() {
        return language;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPrice() {
        return price;
    }

    public int getFinalPrice() {
        return finalPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountDueDate() {
        return discountDueDate;
    }

    public int getOffer() {
        return offer;
    }

    public String getOfferDate() {
        return offerDate;
    }

    public int getBestSeller() {
        return bestSeller;
    }

    public int getInCart() {
        return inCart;
    }

    public int getIsSubscribed() {
        return isSubscribed;
    }

    public int getPurchased() {
        return purchased;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public String getPurchaseUrl() {
        return purchaseUrl;
    }

    public String getRating() {
        return rating;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public Integer getStudentsCount() {
        return studentsCount;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getShowOtherLink() {
        return showOtherLink;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getWhatsappLink() {
        return whatsappLink;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public Counts getCounts() {
        return counts;
    }

    public UserInfo getInstructor() {
        return instructor;
    }

    public List<UserInfo> getInstructors() {
        return instructors;
    }

    public List<CourseSection> getSections() {
        return sections;
    }

    public List<ReviewItem> getReviews() {
        return reviews;
    }

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    /**
     * Replaces any item_info that Gson read.
     */
    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    // Homework: the course's status as sent; the PDF answer list lets anyone but the
    // course's own instructor change a score only when it is 1.
    @SerializedName("status")
    @Expose
    private int status;

    /**
     * A missing status key reads as 0, so such a course never passes the equals-1 test.
     */
    public int getStatus() {
        return status;
    }

    /**
     * How many sections, videos and text files the course has; the counts arrive as text.
     */
    public static class Counts implements Serializable {
        /**
         * All three counts stay null when absent and must be parsed before any sum; 3 sections
         * arrive and stay as the string "3".
         */
        @SerializedName("sections_count")
        @Expose
        private String sectionsCount;
        @SerializedName("videos_count")
        @Expose
        private String videosCount;
        @SerializedName("text_files_count")
        @Expose
        private String textFilesCount;

        public String getSectionsCount() {
            return sectionsCount;
        }

        public String getVideosCount() {
            return videosCount;
        }

        public String getTextFilesCount() {
            return textFilesCount;
        }
    }
}
