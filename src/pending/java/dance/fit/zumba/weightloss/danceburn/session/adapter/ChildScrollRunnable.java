/*
 * Runs after the first card has scrolled. It finds the view at the next position (index + 1) and
 * plays its cover animation, and when scrollMode is 28 it chains ChildAnimatorListener so that one
 * more scroll follows.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildScrollRunnable implements Runnable {
    public final ScrollAnimatorListener outer;

    public ChildScrollRunnable(ScrollAnimatorListener outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        View childView = outer.outer.adapter.recyclerView.getLayoutManager().findViewByPosition(this.outer.outer.index + 1);
        // The next item may not be laid out yet, and then nothing is animated.
        if (childView == null) {
            return;
        }

        final RecyclerView.ViewHolder holder = outer.outer.adapter.recyclerView.getChildViewHolder(childView);
        final Animator animator2 = ProgramItemBannerAdapter.showCoverAnimation(outer.outer.adapter, holder);

        if (animator2 == null) {
            // A null animator means no animation started, so the whole list is rebound instead.
            outer.outer.adapter.notifyDataSetChanged();
        } else if (this.outer.outer.scrollMode == 28) {
            animator2.addListener(new ChildAnimatorListener(this));
        }
    }
}
