package dance.fit.zumba.weightloss.danceburn.maintab.bean;

/**
 * One day of the week in the workout-day and reminder pickers: weekDay Monday 1 .. Sunday 7, select
 * 1 when chosen, subTitle the label shown.
 */
public class PeDay {
    private int weekDay;
    private int select;
    private String subTitle;

    public int getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
