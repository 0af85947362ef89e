/*
 * Writes each scrolled index straight into the shared WheelTimeConfig, so the config holds the
 * year wheel's latest scroll position.
 */
package wheeltime;

import dance.fit.zumba.weightloss.danceburn.view.pickerview.listener.OnItemScrollListener;

/** Keeps the index the year wheel scrolled to. */
public class YearScrollListener implements OnItemScrollListener {
    private final WheelTimeConfig config;

    public YearScrollListener(WheelTimeConfig config) {
        this.config = config;
    }

    @Override
    public void onItemScroll(int index) {
        config.selectedYearIndex = index;
    }
}
