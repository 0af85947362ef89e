/*
 * Holds one badge record as parsed by Gson. Each field takes the JSON key named in its
 * SerializedName annotation, and status, which has none, takes the key "status" from its own name.
 * Keys missing from the JSON leave their field at zero. Every value is a plain int except
 * createTime, which is a long. The class does no checking or conversion, so each getter returns
 * exactly what was parsed or last set.
 */
package dance.fit.zumba.weightloss.danceburn.achievements.bean;

import com.google.gson.annotations.SerializedName;

public class Badge {

    /**
     * Getters and setters only read and write these fields, so the bean can also be built or
     * adjusted by hand.
     */
    @SerializedName("badge_id")
    private int badgeId;

    @SerializedName("obtain_count")
    private int badgeObtainCount;

    @SerializedName("total_count")
    private int badgeTotalCount;

    @SerializedName("badge_type")
    private int badgeType;

    @SerializedName("badge_value")
    private int badgeValue;

    @SerializedName("create_time")
    private long createTime;

    @SerializedName("is_pop")
    private int isPop;

    /**
     * Renaming this field changes the JSON key Gson reads, since no annotation pins it.
     */
    private int status;

    public int getBadgeId() {
        return badgeId;
    }

    public int getBadgeObtainCount() {
        return badgeObtainCount;
    }

    public int getBadgeTotalCount() {
        return badgeTotalCount;
    }

    public int getBadgeType() {
        return badgeType;
    }

    public int getBadgeValue() {
        return badgeValue;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getIsPop() {
        return isPop;
    }

    public int getStatus() {
        return status;
    }

    public void setBadgeId(int badgeId) {
        this.badgeId = badgeId;
    }

    public void setBadgeObtainCount(int badgeObtainCount) {
        this.badgeObtainCount = badgeObtainCount;
    }

    public void setBadgeTotalCount(int badgeTotalCount) {
        this.badgeTotalCount = badgeTotalCount;
    }

    public void setBadgeType(int badgeType) {
        this.badgeType = badgeType;
    }

    public void setBadgeValue(int badgeValue) {
        this.badgeValue = badgeValue;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIsPop(int isPop) {
        this.isPop = isPop;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
