/*
 * Gson reads each PDF entry's id, title, description, price, public and purchased flags and file
 * into boxed fields, so any missing key leaves null rather than zero.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one PDF (text file) of a profile or group. price 0 means free; is_public and
 * is_purchased are 0 or 1.
 */
public class PdfItem implements Serializable {

    /**
     * Integer, not int: a missing id reads as null, and unboxing it would throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("is_public")
    @Expose
    private Integer isPublic;
    @SerializedName("is_purchased")
    @Expose
    private Integer isPurchased;
    @SerializedName("file")
    @Expose
    private String file;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only title, description and price can be changed after parsing; the other fields keep what
     * Gson read.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getIsPublic() {
        return isPublic;
    }

    public Integer getIsPurchased() {
        return isPurchased;
    }

    /**
     * The file value as the server sent it; nothing here checks its form.
     */
    public String getFile() {
        return file;
    }
}
