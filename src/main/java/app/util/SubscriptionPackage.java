/*
 * Gson model of a subscription package as listed and as subscribed; getters return fields
 * unchanged.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one subscription package (quota). duration_unit is for example "month";
 * remaining_percentage is what is left of a running subscription.
 */
public class SubscriptionPackage implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Each string is one feature line of the package.
     */
    @SerializedName("descriptions")
    @Expose
    private List<String> descriptions;
    /**
     * Prices arrive as strings, to be shown beside currency rather than computed with.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("price_after_discount")
    @Expose
    private String priceAfterDiscount;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Read together with duration_unit: 3 with "month" means three months.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("duration_unit")
    @Expose
    private String durationUnit;
    /**
     * Integer flags, null when the key is absent; has_discount tells whether price_after_discount
     * applies.
     */
    @SerializedName("has_discount")
    @Expose
    private Integer hasDiscount;
    @SerializedName("has_offer")
    @Expose
    private Integer hasOffer;
    /**
     * End date of a running subscription, kept as the server's string.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * A primitive int, so a response without this key gives 0 rather than null, unlike the Integer
     * fields.
     */
    @SerializedName("remaining_percentage")
    @Expose
    private int remainingPercentage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getDescriptions() {
        return descriptions;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceAfterDiscount() {
        return priceAfterDiscount;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public Integer getHasDiscount() {
        return hasDiscount;
    }

    public Integer getHasOffer() {
        return hasOffer;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getRemainingPercentage() {
        return remainingPercentage;
    }
}
