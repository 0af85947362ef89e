/*
 * Callback fired after DYVideoView applies a new video size to its render view.
 */
package dance.fit.zumba.weightloss.player.listener;

public interface OnVideoSizeListener {
    void onVideoSizeChanged();
}
