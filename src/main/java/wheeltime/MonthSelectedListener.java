/*
 * updateDays reads the month from the month wheel's current item rather than from index, and
 * rebuilds the day wheel using the shared 31-day and 30-day month lists, any other month being
 * taken as February.
 */
package wheeltime;

import java.util.List;

import dance.fit.zumba.weightloss.danceburn.view.pickerview.listener.OnItemSelectedListener;

/** A new month: its days are shown. */
public class MonthSelectedListener implements OnItemSelectedListener {
    private final WheelTimeConfig config;
    private final List<String> bigMonths;
    private final List<String> smallMonths;

    public MonthSelectedListener(WheelTimeConfig config, List<String> bigMonths, List<String> smallMonths) {
        this.config = config;
        this.bigMonths = bigMonths;
        this.smallMonths = smallMonths;
    }

    @Override
    public void onItemSelected(int index) {
        config.updateDays(bigMonths, smallMonths);
    }
}
