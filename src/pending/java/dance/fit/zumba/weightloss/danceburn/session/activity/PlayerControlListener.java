/*
 * Player control handler for BaseSessionPlayActivity. The full-screen and mirror buttons flip
 * flags stored in SessionConfig and apply them to the video view, and the close button finishes
 * the activity.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import androidx.viewbinding.ViewBinding;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.listener.MediaControllerViewListener;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;

public final class PlayerControlListener implements MediaControllerViewListener {
    public final BaseSessionPlayActivity<ViewBinding> activity;

    public PlayerControlListener(BaseSessionPlayActivity<ViewBinding> baseSessionPlayActivity) {
        this.activity = baseSessionPlayActivity;
    }

    @Override
    public final void onFullScreenClick() {
        // The old state is read first and its inverse is stored. The branches below act on the old
        // value, so a player that is not full screen switches to full screen.
        boolean isFullScreen = SessionConfig.getInstance().isFullScreen();
        SessionConfig sessionConfig = SessionConfig.getInstance();
        sessionConfig.getEditor().putBoolean("FullScreenStatus", !isFullScreen);
        sessionConfig.getEditor().apply();
        BaseSessionPlayActivity<ViewBinding> baseSessionPlayActivity = this.activity;
        // Entering full screen uses aspect-ratio mode 2 and leaving it uses 0; both log event
        // 100026 with the session id.
        if (!isFullScreen) {
            baseSessionPlayActivity.getVideoView().setDisplayAspectRatio(2);
            EventTracker.trackClickGeneral(0, "全屏切换", 100026, "全屏", String.valueOf(baseSessionPlayActivity.sessionId));
        } else {
            baseSessionPlayActivity.getVideoView().setDisplayAspectRatio(0);
            EventTracker.trackClickGeneral(0, "全屏切换", 100026, "非全屏", String.valueOf(baseSessionPlayActivity.sessionId));
        }
        // The layout is refreshed after the ratio change in both cases.
        BaseSessionPlayActivity.updateVideoLayout(baseSessionPlayActivity);
    }

    @Override
    public final void onMirrorClick() {
        // The stored flag defaults to false, so the very first tap turns mirroring on.
        boolean isMirror = !SessionConfig.getInstance().preferences.getBoolean("MirrorStatus", false);
        SessionConfig sessionConfig = SessionConfig.getInstance();
        sessionConfig.getEditor().putBoolean("MirrorStatus", isMirror);
        sessionConfig.getEditor().apply();
        this.activity.getVideoView().setMirror(isMirror);
    }

    @Override
    public final void onCloseClick() {
        this.activity.finish();
    }
}
