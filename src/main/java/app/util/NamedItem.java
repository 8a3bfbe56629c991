/*
 * Gson model pairing a JSON id and name. It has no setters, so only deserialization fills the
 * fields, and it is Serializable for passing between components.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class NamedItem implements Serializable {

    @Expose
    @SerializedName("id")
    private String itemId;
    @Expose
    @SerializedName("name")
    private String itemName;

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }
}
