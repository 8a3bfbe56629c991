/*
 * Request body for a payment, serialised by Gson. Each field's JSON key comes from
 * @SerializedName, and @Expose keeps it included when Gson skips unmarked fields. The no-argument
 * setters each write one fixed literal, so every instance filled through them carries identical
 * customer, merchant, amount and expiry values. Only setChargeItems takes data from the caller.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class PaymentRequest {


    @SerializedName("merchantCode")
    @Expose
    private String merchantCode;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerMobile")
    @Expose
    private String customerMobile;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;
    @SerializedName("customerProfileId")
    @Expose
    private String customerProfileId;
    @SerializedName("merchantRefNum")
    @Expose
    private String merchantRefNum;
    /**
     * Held as a String, so the JSON carries the amount as text, with its decimals exactly as
     * written.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("paymentExpiry")
    @Expose
    private String paymentExpiry;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("signature")
    @Expose
    private String signature;
    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Starts as an empty list, so an instance never given charge items serialises an empty array
     * rather than leaving the key out.
     */
    @SerializedName("chargeItems")
    @Expose
    private List<ChargeItem> chargeItems = new ArrayList<ChargeItem>();

    public final void setAmount() {
        this.amount = "580.55";
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in the serialised
     * request.
     */
    public final void setChargeItems(ArrayList<ChargeItem> chargeItems) {
        this.chargeItems = chargeItems;
    }

    public final void setCurrencyCode() {
        this.currencyCode = "EGP";
    }

    public final void setCustomerEmail() {
        this.customerEmail = "example@gmail.com";
    }

    public final void setCustomerMobile() {
        this.customerMobile = "01234567891";
    }

    public final void setCustomerName() {
        this.customerName = "example";
    }

    public final void setCustomerProfileId() {
        this.customerProfileId = "777777";
    }

    public final void setDescription() {
        this.description = "Example Description";
    }

    public final void setLanguage() {
        this.language = "en-gb";
    }

    public final void setMerchantCode() {
        this.merchantCode = "YOUR_MERCHANT_CODE";
    }

    public final void setMerchantRefNum() {
        this.merchantRefNum = "2312465464";
    }

    public final void setPaymentExpiry() {
        this.paymentExpiry = "1631138400000";
    }

    public final void setPaymentMethod() {
        this.paymentMethod = "PAYATFAWRY";
    }

    public final void setSignature() {
        this.signature = "YOUR_SIGNATURE";
    }

}
