/*
 * Writes each scrolled index straight into the shared WheelTimeConfig, so the config holds the
 * month wheel's latest scroll position.
 */
package wheeltime;

import dance.fit.zumba.weightloss.danceburn.view.pickerview.listener.OnItemScrollListener;

/** Keeps the index the month wheel scrolled to. */
public class MonthScrollListener implements OnItemScrollListener {
    private final WheelTimeConfig config;

    public MonthScrollListener(WheelTimeConfig config) {
        this.config = config;
    }

    @Override
    public void onItemScroll(int index) {
        config.selectedMonthIndex = index;
    }
}
