/*
 * Decides what follows the first cover animation, and each scroll it makes moves the list by 354
 * dp on tablets or 244 dp otherwise. For index 0, a nonzero animate chains ChildScrollRunnable
 * after 800 ms, or else a scrollMode of 28 chains ScrollDelayRunnable after 550 ms. For any other
 * index the list scrolls once and is rebound when animate is nonzero.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import utils.DensityUtils;

public final class ScrollAnimatorListener implements Animator.AnimatorListener {
    public final ScrollAnimationRunnable outer;

    public ScrollAnimatorListener(ScrollAnimationRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        if (this.outer.index == 0) {
            View animatorView = this.outer.adapter.recyclerView.getLayoutManager().findViewByPosition(outer.index);
            // If the first item's view is gone, index 0 gets no scroll at all.
            if (animatorView == null) {
                return;
            }
            this.outer.adapter.recyclerView.smoothScrollBy(CommonToolsUtils.isTablet() ? DensityUtils.dpToPx(354.0F) : DensityUtils.dpToPx(244.0F), 0, new AccelerateDecelerateInterpolator(), 500);
            if (this.outer.animate != 0) {
                // Posted on the item view, not on the RecyclerView; the 800 ms delay lets the 500
                // ms scroll finish first.
                animatorView.postDelayed(new ChildScrollRunnable(this), 800L);
                return;
            } else if (this.outer.scrollMode == 28) {
                this.outer.adapter.recyclerView.postDelayed(new ScrollDelayRunnable(this), 550L);
                return;
            }
        } else {
            this.outer.adapter.recyclerView.smoothScrollBy(CommonToolsUtils.isTablet() ? DensityUtils.dpToPx(354.0F) : DensityUtils.dpToPx(244.0F), 0, new AccelerateDecelerateInterpolator(), 500);
            if (this.outer.animate != 0) {
                this.outer.adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {

    }
}
