/*
 * Switches the session in one banner slot: a tap logs click event 100071, then asks the banner
 * adapter's child adapter to change the session, using the tapped position and session id together
 * with the program id and day order the banner adapter holds.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

public final class BannerSessionClickListener implements View.OnClickListener {
    public final ProgramItemBannerAdapter adapter;
    public final int position;
    public final RecommendListBean session;

    public BannerSessionClickListener(ProgramItemBannerAdapter programItemBannerAdapter, int position, RecommendListBean recommendListBean) {
        this.adapter = programItemBannerAdapter;
        this.position = position;
        this.session = recommendListBean;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        EventTracker.trackClick(0, 100071, "", "");
        ProgramItemBannerAdapter programItemBannerAdapter = this.adapter;
        // Program id and orderDay are read at click time, not at capture time, so they reflect
        // whatever day was last assigned to this adapter, for example by
        // ProgramItemClickListener2.
        programItemBannerAdapter.childAdapter.changeSession(programItemBannerAdapter.programDetail.getProgram_id(), programItemBannerAdapter.orderDay, this.position, this.session.getSession_id());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
