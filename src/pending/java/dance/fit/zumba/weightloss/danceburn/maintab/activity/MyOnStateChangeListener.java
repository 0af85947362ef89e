package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter;
import dance.fit.zumba.weightloss.player.listener.OnVideoStateListener;
import dance.fit.zumba.weightloss.player.utils.ConstantKeys$CurrentState;

/**
 * The page's spinner follows the player: on while it prepares or buffers, off once it plays.
 */
public final class MyOnStateChangeListener implements OnVideoStateListener {
    public final CopyrightMusicActivity activity;
    public final CopyrightMusicVideoAdapter.VideoHolder holder;

    public MyOnStateChangeListener(CopyrightMusicActivity activity, CopyrightMusicVideoAdapter.VideoHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onPlayStateChanged(int state) {
        if (state == ConstantKeys$CurrentState.STATE_PREPARING || state == ConstantKeys$CurrentState.STATE_BUFFERING) {
            CopyrightMusicActivity.Companion.showLoading(holder.mIvLoading);
        } else if (state == ConstantKeys$CurrentState.STATE_PLAYING) {
            CopyrightMusicActivity.Companion.hideLoading(holder.mIvLoading);
        }
    }
}
