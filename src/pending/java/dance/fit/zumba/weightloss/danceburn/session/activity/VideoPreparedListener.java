/*
 * Prepared-video handler for the session detail preview. Once playback is ready, it logs how long
 * loading took since the stored start time and then hides the cover image over the video.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.DetailActivityContentDetailBinding;
import dance.fit.zumba.weightloss.player.listener.OnPreparedListener;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import analytics.EventTracker;

public final class VideoPreparedListener implements OnPreparedListener {
    public final SessionDetailActivity activity;
    public final long startTime;
    public final int sessionId;

    public VideoPreparedListener(SessionDetailActivity sessionDetailActivity, long startTime, int sessionId) {
        this.activity = sessionDetailActivity;
        this.startTime = startTime;
        this.sessionId = sessionId;
    }

    @Override
    public final void onPrepared() {
        final SessionDetailActivity sessionDetailActivity = this.activity;
        long currentTimeMillis = System.currentTimeMillis();
        // The elapsed milliseconds and the session id pass through helper calls into the event's
        // two text arguments; for example, a start of 1000 and a current time of 2500 give 1500.
        EventTracker.trackClickGeneral(0, "", 100118,
                android.support.v4.media.session.b_2.a(new StringBuilder(), currentTimeMillis - this.startTime, ""),
                androidx.constraintlayout.core.b_2.a(new StringBuilder(), "", this.sessionId));
        int i = SessionDetailActivity.STATE_FLAG;
        DYVideoView videoView = ((DetailActivityContentDetailBinding) sessionDetailActivity.binding).videoView;
        // Hide the cover once the video is ready; one player type needs a short delay
        videoView.postDelayed(() -> {
            // The delayed task checks again whether the activity is finishing, since it may run
            // after the screen has closed. Setting the cover to INVISIBLE (4) keeps its space in
            // the layout.
            if (!sessionDetailActivity.isFinishing()) {
                int flag = SessionDetailActivity.STATE_FLAG;
                ((DetailActivityContentDetailBinding) sessionDetailActivity.binding).videoCover.setVisibility(4);
            }
        }, videoView.getPlayerType() == 2 ? 300L : 0L);
    }
}
