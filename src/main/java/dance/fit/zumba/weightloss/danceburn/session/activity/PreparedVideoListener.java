/*
 * Listener that runs when the detail video is ready: it logs event 100118 with the load time and
 * play source, then hides the cover image.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.view.View;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.player.listener.OnPreparedListener;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

public final class PreparedVideoListener implements OnPreparedListener {

    private final SessionDetailActivity detail;
    private final long startTime;
    private final int playSource;

    public PreparedVideoListener(SessionDetailActivity detail, long startTime, int playSource) {
        this.detail = detail;
        this.startTime = startTime;
        this.playSource = playSource;
    }

    @Override
    public void onPrepared() {
        long endTime = System.currentTimeMillis();
        // Load time is the milliseconds since startTime; e.g. started at 1000 and prepared at 1850
        // logs "850".
        EventTracker.trackNamedEvent(0, "", 100118, String.valueOf(endTime - startTime), String.valueOf(playSource));
        DYVideoView lastPlay = detail.binding.videoView;
        lastPlay.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted task can fire after the screen starts closing, so a finishing
                // activity's views are left alone.
                if (detail.isFinishing()) return;
                detail.binding.videoCover.setVisibility(View.INVISIBLE);
            }
        }, lastPlay.getPlayerType() == 2 ? 300 : 0);
    }
}
