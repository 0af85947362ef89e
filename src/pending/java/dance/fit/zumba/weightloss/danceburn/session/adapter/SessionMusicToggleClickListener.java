/*
 * Expands or collapses the music list in a session details row. While a list adapter is present,
 * each tap swaps that adapter's data between firstList and secondList and flips the adapter's
 * shared expanded flag. It then sets the header text, arrow rotation and analytics event to match
 * the new state.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

public final class SessionMusicToggleClickListener implements View.OnClickListener {
    public final SessionDetailsMusicAdapter adapter;
    public final SessionDetailsMusicAdapter.SessionDetailsMusicHolder holder;

    public SessionMusicToggleClickListener(SessionDetailsMusicAdapter adapter, SessionDetailsMusicAdapter.SessionDetailsMusicHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // Without a list adapter nothing changes, and only the tap is tracked.
        if (null != adapter.listAdapter) {
            // The data is chosen from the state before the flip, so secondList ends up as the data
            // of the expanded view and firstList as that of the collapsed view.
            if (adapter.expanded) {
                adapter.listAdapter.setData(adapter.firstList);
            } else {
                adapter.listAdapter.setData(adapter.secondList);
            }
            adapter.expanded = !adapter.expanded;
            // The arrow turns 180 degrees when expanded and back to 0 when collapsed, and each
            // state sends event 100140 with its own fixed label.
            if (adapter.expanded) {
                holder.binding.title.setText(2131820872);
                holder.binding.arrow.setRotation(180);
                EventTracker.trackClick(0,
                        100140, "", "展开");
            } else {
                holder.binding.title.setText(2131820873);
                holder.binding.arrow.setRotation(0);
                EventTracker.trackClick(0,
                        100140, "", "收起");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
