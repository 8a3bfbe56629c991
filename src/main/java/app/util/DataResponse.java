/*
 * Gson model wrapping one InviteUsersPage read from the JSON key data; it is null when that key is
 * missing.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DataResponse {

    @SerializedName("data")
    @Expose
    private InviteUsersPage data;

    public final InviteUsersPage getData() {
        return data;
    }
}
