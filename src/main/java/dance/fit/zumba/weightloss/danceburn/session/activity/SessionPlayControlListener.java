/*
 * Controller callbacks for the session player, with their state kept in SessionConfig preferences.
 * The play callback toggles full screen, the pause callback toggles mirroring, and exit finishes
 * the activity. Each toggle stores its new value before applying it to the video view.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import androidx.viewbinding.ViewBinding;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.session.listener.MediaControllerViewListener;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;

public final class SessionPlayControlListener implements MediaControllerViewListener {

    private final BaseSessionPlayActivity<?> activity;

    public SessionPlayControlListener(BaseSessionPlayActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onControllerPlay() {
        boolean isFullScreen = SessionConfig.getInstance().isFullScreen();
        SessionConfig settings = SessionConfig.getInstance();
        settings.getEditor().putBoolean("FullScreenStatus", !isFullScreen);
        settings.getEditor().apply();

        // isFullScreen holds the state before the toggle. True switches to aspect mode 0 and logs
        // 非全屏, while false switches to mode 2 and logs 全屏. Margins are recomputed in both cases.
        if (isFullScreen) {
            activity.getVideoView().setDisplayAspectRatio(0);
            EventTracker.trackNamedEvent(0, "全屏切换", 100026, "非全屏", String.valueOf(activity.getSessionId()));
        } else {
            activity.getVideoView().setDisplayAspectRatio(2);
            EventTracker.trackNamedEvent(0, "全屏切换", 100026, "全屏", String.valueOf(activity.getSessionId()));
        }

        activity.setLayoutMargins();
    }

    @Override
    public void onControllerPause() {
        // MirrorStatus defaults to false, so the first pause turns mirroring on.
        boolean isMirror =  SessionConfig.getInstance().preferences.getBoolean("MirrorStatus", false);
        isMirror = !isMirror;
        SessionConfig settings = SessionConfig.getInstance();
        settings.getEditor().putBoolean("MirrorStatus", isMirror);
        settings.getEditor().apply();

        activity.getVideoView().setMirror(isMirror);
    }

    @Override
    public void onControllerExit() {
        activity.finish();
    }
}
