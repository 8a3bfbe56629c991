package app.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the video of a lecture. provider is "youtube", "vimeo", "publitio" or "flashbook";
 * link is the page or stream link and file_url the uploaded file of a flashbook video.
 */
public class VideoObject implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("file_url")
    @Expose
    private String fileUrl;

    public String getId() {
        return id;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * Same value as getProvider().
     */
    public String getType() {
        return provider;
    }

    public String getLink() {
        return link;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
