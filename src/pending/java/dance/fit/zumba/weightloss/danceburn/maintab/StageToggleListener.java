/*
 * After a program stage is toggled, waits 100 ms and then calls the fragment's onListScrolled. The
 * call is posted through the home recycler view, so it runs on that view's UI thread.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramStageItemAdapter;

public final class StageToggleListener implements ProgramStageItemAdapter.OnStageToggleListener {
    public final NewHomeFragment fragment;

    public StageToggleListener(NewHomeFragment newHomeFragment) {
        this.fragment = newHomeFragment;
    }

    @Override
    public final void onStageToggle() {
        NewHomeFragment newHomeFragment = this.fragment;
        ((HomeNewLayoutBinding) newHomeFragment.binding).recyclerView.postDelayed(() -> newHomeFragment.onListScrolled(), 100L);
    }
}
