/*
 * Holds one point of a stats chart: a date with minutes, kcal, their progress values, a type and
 * two display flags. Only date is renamed for JSON, to "date_index". Gson still binds the other
 * fields by their own Java names if such keys appear, and the rest are set through setters.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

public class StatsData {

    /**
     * Values meant for type. The class never checks them, so setType keeps any int it is given.
     */
    public static final int TYPE_DATE = 1;
    public static final int TYPE_WEEK = 2;
    public static final int TYPE_NONE = 3;

    /**
     * Bound to the JSON key "date_index". fullDate has no annotation, so it binds only to a key
     * literally named "fullDate".
     */
    @SerializedName("date_index")
    private String date;
    private String fullDate;
    private int minutes;
    private int kcal;
    private int minProgress;
    private int kcalProgress;
    /**
     * The accessors drop the "is" prefix for setters: isToday is written by setToday and read by
     * isToday(), and isShowDot likewise by setShowDot and isShowDot().
     */
    private boolean isToday;
    private boolean isShowDot;
    /**
     * Defaults to 0, which matches none of TYPE_DATE, TYPE_WEEK or TYPE_NONE until setType is
     * called.
     */
    private int type;

    public String getDate() {
        return date;
    }

    public String getFullDate() {
        return fullDate;
    }

    public int getKcal() {
        return kcal;
    }

    public int getKcalProgress() {
        return kcalProgress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getType() {
        return type;
    }

    public boolean isShowDot() {
        return isShowDot;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public void setKcalProgress(int kcalProgress) {
        this.kcalProgress = kcalProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setShowDot(boolean showDot) {
        isShowDot = showDot;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setType(int type) {
        this.type = type;
    }
}
