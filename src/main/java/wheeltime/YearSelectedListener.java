/*
 * Index 0 is minYear. Months are rebuilt before days because updateDays reads the month wheel's
 * current item and that year's first month.
 */
package wheeltime;

import java.util.List;

import dance.fit.zumba.weightloss.danceburn.view.pickerview.listener.OnItemSelectedListener;

/** A new year: its months and days are shown. */
public class YearSelectedListener implements OnItemSelectedListener {
    private final WheelTimeConfig config;
    private final List<String> bigMonths;
    private final List<String> smallMonths;

    public YearSelectedListener(WheelTimeConfig config, List<String> bigMonths, List<String> smallMonths) {
        this.config = config;
        this.bigMonths = bigMonths;
        this.smallMonths = smallMonths;
    }

    @Override
    public void onItemSelected(int index) {
        // Example: minYear 2000 and index 5 give 2005.
        config.currentYear = index + config.minYear;
        config.updateMonths();
        config.updateDays(bigMonths, smallMonths);
    }
}
