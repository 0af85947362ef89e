/*
 * Waits for the end of the cover animation started by ChildScrollRunnable, then after 400 ms posts
 * ChildScrollDelayRunnable to scroll the banner list once more.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.animation.Animator;

import androidx.annotation.NonNull;

public final class ChildAnimatorListener implements Animator.AnimatorListener {
    public final ChildScrollRunnable outer;

    public ChildAnimatorListener(ChildScrollRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        // The chain of outer fields goes back through ChildScrollRunnable, ScrollAnimatorListener
        // and ScrollAnimationRunnable to reach the adapter's RecyclerView.
        this.outer.outer.outer.adapter.recyclerView.postDelayed(new ChildScrollDelayRunnable(this), 400L);
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {

    }
}
