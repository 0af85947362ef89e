/*
 * Video size listener that makes the session play activity recompute its layout margins every time
 * the video's size changes.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import dance.fit.zumba.weightloss.player.listener.OnVideoSizeListener;

public final class VideoSizeChangeListener implements OnVideoSizeListener  {
    private final BaseSessionPlayActivity<?> activity;

    public VideoSizeChangeListener(BaseSessionPlayActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged() {
        activity.setLayoutMargins();
    }
}
