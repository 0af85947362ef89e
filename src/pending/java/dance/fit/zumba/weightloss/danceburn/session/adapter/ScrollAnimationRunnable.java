/*
 * Starts the banner scroll sequence for one item. It plays the cover animation on the given holder
 * and attaches ScrollAnimatorListener, which reads index, scrollMode and animate from this object
 * to decide what follows.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAnimationRunnable implements Runnable {
    public final ProgramItemBannerAdapter adapter;
    public final View view;
    public final int index;
    public final int scrollMode;
    public final int animate;
    public final RecyclerView.ViewHolder holder;

    public ScrollAnimationRunnable(ProgramItemBannerAdapter adapter, RecyclerView.ViewHolder holder, View view, int index, int scrollMode, int animate) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
        this.index = index;
        this.scrollMode = scrollMode;
        this.animate = animate;
    }

    @Override
    public final void run() {
        final Animator animator = ProgramItemBannerAdapter.showCoverAnimation(adapter, this.holder);

        if (animator == null) {
            // With a null animator there is nothing to chain from, so the list is rebound and no
            // scroll happens.
            adapter.notifyDataSetChanged();
            return;
        }

        animator.addListener(new ScrollAnimatorListener(this));
    }
}
