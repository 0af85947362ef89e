package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One day of user/practiceLog: the day ("yyyy.MM.d"), what was practised and that day's goal.
 */
public class DailyGoalRingBean {
    private String day;
    private int min;
    private int kcal;
    @SerializedName("target_min")
    private int targetMin;
    @SerializedName("target_kcal")
    private int targetKcal;

    public String getDay() {
        return day;
    }

    public int getMin() {
        return min;
    }

    public int getKcal() {
        return kcal;
    }

    public int getTargetMin() {
        return targetMin;
    }

    public int getTargetKcal() {
        return targetKcal;
    }
}
