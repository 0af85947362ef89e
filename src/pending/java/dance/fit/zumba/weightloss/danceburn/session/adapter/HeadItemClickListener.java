/*
 * Selects a head item: a tap stores its position as the adapter's selection, rebinds the list,
 * logs click event 100138, then forwards the tap to the adapter's item-click listener along with
 * the holder's item view.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;

public final class HeadItemClickListener implements View.OnClickListener {
    public final ProgramHeadItemChildAdapter adapter;
    public final ViewBindingHolder holder;
    public final int position;

    public HeadItemClickListener(ProgramHeadItemChildAdapter programHeadItemChildAdapter, int position, ViewBindingHolder viewBindingHolder) {
        this.adapter = programHeadItemChildAdapter;
        this.position = position;
        this.holder = viewBindingHolder;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        int position = this.position;
        ProgramHeadItemChildAdapter programHeadItemChildAdapter = this.adapter;
        programHeadItemChildAdapter.selectedPosition = position;
        // Rebinding all rows lets the previously selected row redraw as well.
        programHeadItemChildAdapter.notifyDataSetChanged();
        EventTracker.trackClick(0, 100138, "", "");
        // No AdapterView is passed (null), and the position doubles as the id; for example, a tap
        // on row 3 arrives as onItemClick(null, itemView, 3, 3).
        programHeadItemChildAdapter.onItemClickListener.onItemClick(null, this.holder.itemView, this.position, this.position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
