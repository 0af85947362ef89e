/*
 * Last step of the child chain: scrolls the banner list sideways by 354 dp on tablets or 244 dp
 * otherwise, converted to pixels, over 500 ms with ease-in-out timing.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.animation.AccelerateDecelerateInterpolator;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import utils.DensityUtils;

public final class ChildScrollDelayRunnable implements Runnable {
    public final ChildAnimatorListener outer;

    public ChildScrollDelayRunnable(ChildAnimatorListener outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        this.outer.outer.outer.outer.adapter.recyclerView.smoothScrollBy(DensityUtils.dpToPx(CommonToolsUtils.isTablet() ? 354.0f : 244.0f), 0, new AccelerateDecelerateInterpolator(), 500);
    }
}
