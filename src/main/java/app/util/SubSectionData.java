package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one lecture (sub-section) of a course section. qualities lists the stream
 * qualities a flashbook video offers, for example "auto", "720", "480".
 */
public class SubSectionData implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("video")
    @Expose
    private VideoObject video;
    @SerializedName("qualities")
    @Expose
    private List<String> qualities;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public VideoObject getVideo() {
        return video;
    }

    public List<String> getQualities() {
        return qualities;
    }
}
