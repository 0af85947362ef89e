/*
 * Opens a session's detail screen when one session in a coach's row is tapped, then reports the
 * tap to Sensors analytics. The clicked position indexes the coach info's session_list directly,
 * so the row must show that list in the same order and length.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;

/**
 * A session tapped in a coach's row of the session detail screen opens that session's detail.
 */
public final class OptionClickListener implements AdapterView.OnItemClickListener {

    /**
     * Supplies the context that starts the detail activity.
     */
    public final CoachItemAdapter adapter;
    public final SessionItemChildAdapter childAdapter;
    public final SessionDetailBean.CoachInfo info;

    public OptionClickListener(CoachItemAdapter adapter, SessionItemChildAdapter childAdapter, SessionDetailBean.CoachInfo info) {
        this.adapter = adapter;
        this.childAdapter = childAdapter;
        this.info = info;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // If position is outside session_list, get throws IndexOutOfBoundsException before any
        // screen opens.
        RecommendListBean session = info.getSession_list().get(position);
        adapter.context.startActivity(IntentFactory.createSessionDetailIntent(adapter.context, session.getSession_id()));
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
