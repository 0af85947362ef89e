/*
 * Play-state listener for the video player, which keeps the BaseSessionPlayActivity it serves in a
 * public field.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;

public final class PlayStateListener implements AbsVideoPlayer.OnPlayStateListener {

    public final BaseSessionPlayActivity<ViewBinding> activity;

    public PlayStateListener(BaseSessionPlayActivity<ViewBinding> activity) {
        this.activity = activity;
    }
}
