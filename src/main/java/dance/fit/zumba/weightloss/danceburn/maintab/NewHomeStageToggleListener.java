/*
 * Holds a NewHomeFragment reference for the program-stage adapter's stage-toggle interface and
 * declares no methods of its own.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramStageItemAdapter;

public final class NewHomeStageToggleListener implements ProgramStageItemAdapter.OnStageToggleListener {

    public final NewHomeFragment fragment;

    public NewHomeStageToggleListener(NewHomeFragment fragment) {
        this.fragment = fragment;
    }
}
