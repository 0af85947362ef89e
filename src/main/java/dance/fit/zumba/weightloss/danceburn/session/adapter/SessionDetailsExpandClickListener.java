/*
 * Toggles a music list between two data sets when the expand control is clicked. It swaps the
 * child adapter's data, flips the adapter's hasMore flag, then updates the label text, arrow
 * rotation and tracking to match the new state. If the child adapter is null, only auto-tracking
 * runs.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;

public final class SessionDetailsExpandClickListener implements View.OnClickListener {

    public final SessionDetailsMusicAdapter adapter;
    public final SessionDetailsMusicAdapter.MusicViewHolder holder;

    public SessionDetailsExpandClickListener(SessionDetailsMusicAdapter adapter, SessionDetailsMusicAdapter.MusicViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        SessionDetailsMusicAdapter adapter = this.adapter;
        BaseRecyclerViewAdapter adapterChild = adapter.childAdapter;
        if (adapterChild != null) {
            // The data is chosen from the flag's old value, before it is flipped below: a true
            // hasMore shows items, and a false one shows sessionMusic.
            if (adapter.hasMore) {
                adapterChild.setData(adapter.items);
            } else {
                adapterChild.setData(adapter.sessionMusic);
            }

            adapter.hasMore = !adapter.hasMore;
            SessionDetailsMusicAdapter.MusicViewHolder holder = this.holder;
            // After the flip, a true flag gets the first string resource and a 180-degree arrow,
            // while a false flag gets the second resource and 0 degrees.
            if (adapter.hasMore) {
                holder.binding.tvExpand.setText(R.string.session_details_collapse);
                holder.binding.imageView.setRotation(180);
                EventTracker.trackClick(0, 100140, "", "展开");
            } else {
                holder.binding.tvExpand.setText(R.string.session_details_more);
                holder.binding.imageView.setRotation(0);
                EventTracker.trackClick(0, 100140, "", "收起");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
