/*
 * Writes each scrolled index straight into the shared WheelTimeConfig, so the config holds the day
 * wheel's latest scroll position.
 */
package wheeltime;

import dance.fit.zumba.weightloss.danceburn.view.pickerview.listener.OnItemScrollListener;

/** Keeps the index the day wheel scrolled to. */
public class DayScrollListener implements OnItemScrollListener {
    private final WheelTimeConfig config;

    public DayScrollListener(WheelTimeConfig config) {
        this.config = config;
    }

    @Override
    public void onItemScroll(int index) {
        config.selectedDayIndex = index;
    }
}
