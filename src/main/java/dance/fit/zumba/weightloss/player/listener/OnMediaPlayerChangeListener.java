/*
 * Callback that receives the new engine DYVideoView built after switching engines.
 */
package dance.fit.zumba.weightloss.player.listener;

import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;

public interface OnMediaPlayerChangeListener {
    void onMediaPlayerChanged(AbsVideoPlayer player);
}
