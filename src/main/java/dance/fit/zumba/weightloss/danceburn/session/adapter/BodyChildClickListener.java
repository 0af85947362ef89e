/*
 * Forwards a click on a row's child view to the adapter's item-click listener, passing the
 * holder's item view and the position captured at construction, then hands the click to the
 * analytics auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;

public final class BodyChildClickListener implements View.OnClickListener {
    public final BaseRecyclerViewAdapter adapter;
    public final ViewBindingHolder holder;
    public final int position;

    public BodyChildClickListener(BaseRecyclerViewAdapter adapter, ViewBindingHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        AdapterView.OnItemClickListener onItemClickListener = this.adapter.onItemClickListener;
        if (onItemClickListener != null) {
            View itemView = this.holder.itemView;
            int position2 = this.position;
            // The parent argument is null because no AdapterView exists here, and the id is the
            // position widened to long, so position 3 gives id 3L.
            onItemClickListener.onItemClick(null, itemView, position2, (long) position2);
        }
        
        // Runs even when no listener is set, so every click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
