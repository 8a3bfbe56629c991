package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the revision notification settings (ApiResponse3.data). The keys are the fields
 * api/profile/revision/settings/edit takes: cards per session, all cards (0 or 1), timer count,
 * unit and sending time.
 */
public class NotificationSettingData implements Serializable {

    @SerializedName("num_of_cards")
    @Expose
    private int cardNum;
    @SerializedName("all_cards")
    @Expose
    private int checked;
    @SerializedName("timer_count")
    @Expose
    private int session;
    @SerializedName("unit")
    @Expose
    private String units;
    @SerializedName("sent_at")
    @Expose
    private String time;

    public int getCardNum() {
        return cardNum;
    }

    public int getChecked() {
        return checked;
    }

    public int getSession() {
        return session;
    }

    public String getUnits() {
        return units;
    }

    public String getTime() {
        return time;
    }
}
