/*
 * Gson request body that sends a list of integer ids as group_ids. setGroupIds stores the given
 * list itself, so later changes to that list reach the body.
 */
package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class GroupIdsRequest
{

    @SerializedName("group_ids")
    @Expose
    private List<Integer> groupIds = new ArrayList<Integer>();

    public void setGroupIds(ArrayList<Integer> groupIds) {
        this.groupIds = groupIds;
    }

}
