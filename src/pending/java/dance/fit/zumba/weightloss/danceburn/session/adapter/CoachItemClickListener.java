/*
 * Opens the session detail screen for a session tapped in a coach's session list. It first tags
 * the global page source and sends a click event that carries the coach's name.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;
import source.ApiConfig;

import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

public final class CoachItemClickListener implements AdapterView.OnItemClickListener {

    public final SessionItemChildAdapter childAdapter;
    public final SessionDetailBean.CoachInfo coachInfo;
    public final CoachItemAdapter coachAdapter;

    public CoachItemClickListener(
        CoachItemAdapter coachAdapter, SessionItemChildAdapter childAdapter, SessionDetailBean.CoachInfo coachInfo
    ) {
        this.coachAdapter = coachAdapter;
        this.childAdapter = childAdapter;
        this.coachInfo = coachInfo;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CoachItemAdapter adapter = coachAdapter;
        // This is a shared static value written before navigation starts, and it keeps 23 until
        // another listener overwrites it.
        ApiConfig.pageSource = 23;
        // The session id comes from the child adapter's list at the tapped position, while the
        // launching context comes from the coach adapter.
        int sessionId = childAdapter.dataList.get(position).getSession_id();
        EventTracker.trackClickDetail(0, "", 100141, androidx.core.content.w_2.a(sessionId, ""), coachInfo.getName());
        Intent intent = NavigationIntents.buildSessionDetailIntent(adapter.context, sessionId);
        adapter.context.startActivity(intent);
        // Auto-tracking is reported only after the startActivity call has returned.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
