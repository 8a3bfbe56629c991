/*
 * Gson model of one card: front and back text and images, an id, the posting user, and creation
 * and update times kept as strings. Each private field is filled from the JSON key named in
 * @SerializedName, so front_text fills frontText.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CardData {
    @Expose
    @SerializedName("back_img")
    private String backImg;
    @Expose
    @SerializedName("back_text")
    private String backText;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("front_img")
    private String frontImg;
    @Expose
    @SerializedName("front_text")
    private String frontText;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("postUser")
    private UserInfo postUser;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
}
