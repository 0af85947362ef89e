/*
 * Holds a NewHomeFragment reference for the program-stage adapter's inner-scroll interface and
 * declares no methods of its own.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramStageItemAdapter;

public final class NewHomeInnerScrollListener implements ProgramStageItemAdapter.OnInnerScrollListener {

    public final NewHomeFragment fragment;

    public NewHomeInnerScrollListener(NewHomeFragment fragment) {
        this.fragment = fragment;
    }
}
