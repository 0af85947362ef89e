/*
 * Second scroll for index 0 when scrollMode is 28 and animate is 0: moves the list another 354 dp
 * on tablets or 244 dp otherwise, over 500 ms, posted 550 ms after the first scroll began.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.animation.AccelerateDecelerateInterpolator;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import utils.DensityUtils;

public final class ScrollDelayRunnable implements Runnable {
    public final ScrollAnimatorListener outer;

    public ScrollDelayRunnable(ScrollAnimatorListener outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        this.outer.outer.adapter.recyclerView.smoothScrollBy(DensityUtils.dpToPx(CommonToolsUtils.isTablet() ? 354.0F : 244.0F), 0, new AccelerateDecelerateInterpolator(), 500);
    }
}
