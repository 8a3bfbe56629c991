/*
 * Gson model for a media item with an id, owner id, name and an integer path. The constructor sets
 * only the name and path, so id and owner id stay null unless Gson fills them when parsing.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class  MediaFileInfo {
    @Expose
    @SerializedName("id")
    private String itemId;
    @Expose
    @SerializedName("user_id")
    private String ownerId;
    @Expose
    @SerializedName("name")
    private String itemName;
    @Expose
    @SerializedName("path")
    private int itemPath;

    public MediaFileInfo(String name, int path) {
        this.itemName = name;
        this.itemPath = path;
    }

    public final String getName() {
        return this.itemName;
    }

    public final int getPath() {
        return this.itemPath;
    }
}
