/*
 * Runnable that computes headerHeight, the scroll distance the detail page uses for its title bar
 * fade.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import utils.DensityUtils;

public final class DetailOffsetRunnable implements Runnable {

    private final SessionDetailActivity activity;

    public DetailOffsetRunnable(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int v = activity.binding.headerLayout.getTop();
        // Half of the header's top after removing the status bar and title bar heights; e.g. top
        // 600, status bar 60, title 100 gives (600-60-100)/2 = 220.
        activity.headerHeight = (v - DensityUtils.getStatusBarHeight(activity) - activity.binding.topTitleView.getHeight()) / 2;

    }
}
