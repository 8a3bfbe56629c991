/*
 * Holds Fawry's answer to a charge as parsed by Gson, read only through getters. Any field missing
 * from the JSON stays null.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of Fawry's answer to a charge. statusCode 200 means accepted; referenceNumber is the
 * code the customer pays with.
 */
public class FawryPaymentResponse {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("merchantRefNumber")
    @Expose
    private String merchantRefNumber;
    /**
     * Boxed, so it can be null; FawryCodeObserver compares it with Integer.valueOf(200).equals, so
     * null never counts as accepted.
     */
    @SerializedName("statusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("statusDescription")
    @Expose
    private String statusDescription;
    /**
     * FawryCodeObserver treats null as "UNPAID" and needs "PAID" in any case together with code
     * 200.
     */
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;

    public String getType() {
        return type;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getMerchantRefNumber() {
        return merchantRefNumber;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }
}
