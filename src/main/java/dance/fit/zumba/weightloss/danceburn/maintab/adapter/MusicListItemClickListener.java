/*
 * Forwards a tap on a music list item to the adapter's listener, passing the session at the tapped
 * position from the adapter's bean, then reports the click for auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import java.util.List;

public final class MusicListItemClickListener implements AdapterView.OnItemClickListener {
    public final MusicListAdapter.MusicListViewHolder holder;

    public MusicListItemClickListener(MusicListAdapter.MusicListViewHolder musicListViewHolder) {
        this.holder = musicListViewHolder;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        MusicListAdapter musicListAdapter = this.holder.adapter;
        if (musicListAdapter.listener != null) {
            List<RecommendListBean> sessionList = musicListAdapter.bean.getSessionList();
            // Guards against a null session list or a position past its end, e.g. position 5 with
            // 5 sessions; then nothing is forwarded, but the click is still tracked.
            if (sessionList != null && position < sessionList.size()) {
                musicListAdapter.listener.onRecommendItemClick(sessionList.get(position));
            }
        }
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }
}
