package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter;
import dance.fit.zumba.weightloss.player.listener.OnPreparedListener;

/**
 * The feed's player is ready on this page: its spinner stops.
 */
public final class CopyrightMusicPreparedListener implements OnPreparedListener {
    public final CopyrightMusicActivity activity;
    public final CopyrightMusicVideoAdapter.VideoHolder holder;

    public CopyrightMusicPreparedListener(CopyrightMusicActivity activity, CopyrightMusicVideoAdapter.VideoHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onPrepared() {
        // Acts only on this holder's spinner, so the loading views of other cards are left as they
        // are.
        CopyrightMusicActivity.Companion.hideLoading(holder.mIvLoading);
    }
}
