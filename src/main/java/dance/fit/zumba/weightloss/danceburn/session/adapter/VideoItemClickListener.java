/*
 * Handles a tap on the recommended-video card by logging the click, then either opening the
 * purchase page or starting the session. The choice depends on the session's VIP flags and the
 * user's membership. It reads the adapter's activity and current recommend at tap time, and
 * reports the view to auto-tracking last.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

import analytics.EventTracker;
import source.ApiConfig;

public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoItemAdapter adapter;

    public VideoItemClickListener(VideoItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        VideoItemAdapter adapter = this.adapter;

        EventTracker.trackClick(10002, 100004, adapter.recommend.getSession_id()+"","推荐_视频");
        // VIP-only session without membership, beta or trial: open the purchase page instead.
        if (adapter.recommend.getIs_vip() == 1 && !MemberManager.getInstance().isVip() && adapter.recommend.getIs_beta() == 0 && adapter.recommend.getIs_trial() != 1) {
            SourceReferUtils.getInstance().setSource(10025, adapter.recommend.getSession_id());
            Intent intent = NavigationIntents.buildPurchaseIntent(adapter.activity);
            adapter.activity.startActivity(intent);
        } else {
            ApiConfig.sourceType = 8;
            CommonToolsUtils.cachedSessions.clear();
            Intent intent = NavigationIntents.buildSessionIntent(adapter.activity, adapter.recommend);
            adapter.activity.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
