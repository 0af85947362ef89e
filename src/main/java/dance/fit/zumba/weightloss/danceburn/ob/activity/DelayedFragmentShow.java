/*
 * Runnable posted by BaseOBFragment.showFragmentDelayed that later shows the next fragment with
 * slide animations and a back-stack entry. It keeps the posting fragment only to reach its host,
 * and does nothing if that host is gone, finishing, or not a BaseOBActivity.
 */
package dance.fit.zumba.weightloss.danceburn.ob.activity;

import androidx.fragment.app.FragmentActivity;

public final class DelayedFragmentShow implements Runnable {
    public final BaseOBFragment owner;
    public final BaseOBFragment nextFragment;

    public DelayedFragmentShow(BaseOBFragment owner, BaseOBFragment next) {
        this.owner = owner;
        nextFragment = next;
    }

    @Override
    public final void run() {
        BaseOBFragment self = owner;
        // This runs after the delay, so the host may have been detached or finished since the
        // post.
        if (self.getHostActivity() == null || self.getHostActivity().isFinishing()) {
            return;
        }
        FragmentActivity activityl = self.getActivity();
        if (activityl instanceof BaseOBActivity) {
            final BaseOBActivity obActivity = (BaseOBActivity) activityl;
            obActivity.showFragmentWithAnim(nextFragment, true, dance.fit.zumba.weightloss.danceburn.R.anim.translate_in_from_right, dance.fit.zumba.weightloss.danceburn.R.anim.translate_out_from_left, dance.fit.zumba.weightloss.danceburn.R.anim.translate_in_from_left, dance.fit.zumba.weightloss.danceburn.R.anim.translate_out_from_right);
        }
    }
}
