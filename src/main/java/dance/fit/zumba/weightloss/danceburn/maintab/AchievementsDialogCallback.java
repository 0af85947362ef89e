/*
 * Invoked by the achievements dialog's button. It ignores its argument, relaunches
 * DanceMainActivity aimed at tab index 1 and returns null.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import source.ApiConfig;

public final class AchievementsDialogCallback implements Function1 {

    public final ProgressFragment progressFragment;

    public AchievementsDialogCallback(ProgressFragment progressFragment) {
        this.progressFragment = progressFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intent intent = new Intent(progressFragment.getHostActivity(), DanceMainActivity.class);
        // The global pendingTabPosition and the "tab_position" extra are both set before the activity
        // starts.
        ApiConfig.pendingTabPosition = 1;
        intent.putExtra("tab_position", 1);
        // The activity is started from the fragment's host activity rather than from the fragment
        // itself.
        progressFragment.getHostActivity().startActivity(intent);
        return null;
    }
}
