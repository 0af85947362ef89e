package dance.fit.zumba.weightloss.danceburn.session.activity;

import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.player.listener.OnVideoSizeListener;

public final class VideoSizeChangeListener implements OnVideoSizeListener  {
    private final BaseSessionPlayActivity<ViewBinding> activity;

    public VideoSizeChangeListener(BaseSessionPlayActivity<ViewBinding> activity) {
        this.activity = activity;
    }

    /**
     * Margins are recomputed each time the video size changes.
     */
    @Override
    public void onVideoSizeChanged() {
        BaseSessionPlayActivity.updateLayoutMargins(activity);
    }
}
