package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one Fawry charge item. Like PaymentRequest it carries fixed example values.
 */
public class ChargeItem {

    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("quantity")
    @Expose
    private int quantity;

    public ChargeItem() {
        this.itemId = "1";
        this.description = "Example Description";
        this.price = "580.55";
        this.quantity = 1;
    }
}
