/*
 * Gson model of one challenge; Gson fills the private fields, some through @SerializedName keys,
 * and the class implements Serializable, so an instance can be put whole into an Intent extra or a
 * Bundle.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A challenge program of challenge/programList and newChallenge/list. status: 0 not joined (the
 * carousel shows its session count), 1 joined, 2 completed; type is set to 1 by the home page for
 * the card it features.
 */
public class Challenge implements Serializable {
    private int id;
    private String title;
    private String subtitle;
    private int status;
    private int type;
    private String url;
    /**
     * isNew is an int, not a boolean, and stays 0 when is_new is absent.
     */
    @SerializedName("is_new")
    private int isNew;
    @SerializedName("detail_cover_image")
    private String detailCoverImage;
    @SerializedName("session_count")
    private int sessionCount;
    /**
     * subtitle and sessionDuration are parsed, but this class gives them no getter.
     */
    @SerializedName("session_duration")
    private int sessionDuration;
    @SerializedName("completed_count")
    private int completedCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status, type and completedCount are the only fields with setters, so only these can be
     * changed after parsing.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getDetailCoverImage() {
        return detailCoverImage;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }
}
