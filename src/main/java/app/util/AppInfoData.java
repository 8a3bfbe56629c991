/*
 * Gson model of the app info answer. It holds a status and a message, the three static page texts
 * and the support email and phone. Each getter returns its field as Gson filled it, or null when
 * the key is absent.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the static pages (terms, privacy policy, about us) and the support contacts.
 */
public class AppInfoData {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The terms, privacy policy and about-us texts arrive as plain strings and are not parsed
     * here.
     */
    @SerializedName("terms_and_conditions")
    @Expose
    private String termsAndConditions;
    @SerializedName("privacy_policy")
    @Expose
    private String privacyPolicy;
    @SerializedName("about_us")
    @Expose
    private String aboutUs;
    /**
     * The contact fields are kept as the server sent them, with no format check.
     */
    @SerializedName("contact_email")
    @Expose
    private String contactEmail;
    @SerializedName("contact_phone")
    @Expose
    private String contactPhone;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactPhone() {
        return contactPhone;
    }
}
