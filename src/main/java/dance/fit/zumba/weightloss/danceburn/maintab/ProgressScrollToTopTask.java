/*
 * Smoothly scrolls the progress screen's scroll view so the section layout's root lands at the
 * top, keeping x at 0. The target is that view's top coordinate as read when the task runs.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.ProgressLayoutBinding;

public final class ProgressScrollToTopTask implements Runnable {

    public final ProgressFragment.ProgressScrollHolder holder;

    public ProgressScrollToTopTask(ProgressFragment.ProgressScrollHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((ProgressLayoutBinding) holder.progressFragment.binding).scrollView.smoothScrollTo(0,
                ((ProgressLayoutBinding) holder.progressFragment.binding).sectionLayout.sectionRoot.getTop());
    }
}
