package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import java.util.ArrayList;

/** The user/continuousDaysList answer: the current streak and the days of this week. */
public class StreakDayRes {
    public int continuous_days;
    public ArrayList<StreakDay> list;
}
