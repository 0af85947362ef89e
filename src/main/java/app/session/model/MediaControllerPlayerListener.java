package app.session.model;

import android.view.View;

import app.player.PiliVideoPlayer;
import dance.fit.zumba.weightloss.danceburn.session.model.MediaController;
import dance.fit.zumba.weightloss.player.base.AbsVideoPlayer;
import dance.fit.zumba.weightloss.player.listener.OnMediaPlayerChangeListener;

/**
 * 监听播放器变化事件
 * 当前主要用于 PiliVideoPlayer 的 overlay 的隐藏处理
 */
public final class MediaControllerPlayerListener implements OnMediaPlayerChangeListener {
    public final MediaController controller;

    public MediaControllerPlayerListener(final MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onMediaPlayerChanged(AbsVideoPlayer player) {
        // The player is replaced on every change, null included; only a PiliVideoPlayer hides the
        // speed label, as MediaController's bind does, and only when one exists.
        controller.setPlayer(player);
        if (player != null && player instanceof PiliVideoPlayer) {
            if (controller.getSpeedText() != null) {
                controller.getSpeedText().setVisibility(View.GONE);
            }
        }
    }
}
