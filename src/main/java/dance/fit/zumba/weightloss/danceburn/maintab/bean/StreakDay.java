package dance.fit.zumba.weightloss.danceburn.maintab.bean;

/** One day of the streak week: date_index yyyyMMdd, is_practice and is_rest_day 1 when true. */
public class StreakDay {
    public String date_index;
    public int is_practice;
    public int is_rest_day;
}
