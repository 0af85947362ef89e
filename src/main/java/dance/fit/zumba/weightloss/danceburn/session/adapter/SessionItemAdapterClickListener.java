/*
 * Handles a tap on a recommended session in the child list of a session row. It reaches the row
 * adapter through the view holder and tells that adapter's optional SessionItemClickListener which
 * item was tapped. It then opens the session detail screen for the same item and reports the tap
 * to Sensors analytics.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;

public final class SessionItemAdapterClickListener implements AdapterView.OnItemClickListener {

    public final SessionItemAdapter.SessionItemViewHolder callback;

    public SessionItemAdapterClickListener(SessionItemAdapter.SessionItemViewHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SessionItemAdapter adapter = callback.adapter;
        SessionItemClickListener itemClickListener = adapter.clickListener;
        BaseRecyclerViewAdapter listAdapter = adapter.childAdapter;
        // The callback is optional, and the detail screen opens whether or not it is set.
        if (itemClickListener != null) {
            itemClickListener.onRecommendItemClick((RecommendListBean) listAdapter.getItem(position));
        }
        // The session id is read from dataList at the same position, so position must index an
        // entry of that list.
        Intent intent = IntentFactory.createSessionDetailIntent(adapter.context,
                ((RecommendListBean) listAdapter.dataList.get(position)).getSession_id());
        adapter.context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
