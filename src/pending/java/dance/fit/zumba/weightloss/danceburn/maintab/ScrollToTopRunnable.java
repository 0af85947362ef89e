/*
 * Smoothly scrolls the progress screen down to the achievement section. The target y is the
 * container's getTop, which is measured within that container's parent.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.ProgressLayoutBinding;

public final class ScrollToTopRunnable implements Runnable {
    public final ProgressFragment.BadgeScrollAction action;

    public ScrollToTopRunnable(ProgressFragment.BadgeScrollAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        ProgressFragment.BadgeScrollAction scrollAction = this.action;
        ProgressFragment progressFragment = scrollAction.fragment;
        ((ProgressLayoutBinding) progressFragment.binding).scrollView.smoothScrollTo(0, ((ProgressLayoutBinding) progressFragment.binding).achievementLayout.container.getTop());
    }
}
