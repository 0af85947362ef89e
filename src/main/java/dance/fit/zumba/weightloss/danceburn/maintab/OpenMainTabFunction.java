/*
 * Callback that opens the main activity on tab position 1 and always returns null; the dialog in
 * BadgeItemClickListener uses it as its action.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import state.AppState;

public final class OpenMainTabFunction implements Function1 {
    public final ProgressFragment fragment;

    public OpenMainTabFunction(ProgressFragment progressFragment) {
        this.fragment = progressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProgressFragment progressFragment = this.fragment;
        Intent intent = new Intent(progressFragment.getHostActivity(), (Class<?>) DanceMainActivity.class);
        // The same value 1 goes into the shared app state and the "tab_position" extra, so readers
        // of either see the same tab.
        AppState.tabPosition = 1;
        intent.putExtra("tab_position", 1);
        progressFragment.getHostActivity().startActivity(intent);
        return null;
    }
}
