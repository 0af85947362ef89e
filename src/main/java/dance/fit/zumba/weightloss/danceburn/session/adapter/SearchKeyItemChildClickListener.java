/*
 * Forwards a click on one child row to the adapter's item click listener, so that a plain view
 * click reaches the same AdapterView-style handler used by list taps.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;

public final class SearchKeyItemChildClickListener implements View.OnClickListener {

    public final SearchKeyItemChildAdapter adapter;
    public final ViewBindingHolder holder;
    public final int position;

    public SearchKeyItemChildClickListener(
        SearchKeyItemChildAdapter adapter, ViewBindingHolder holder,
        int position
    ) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        AdapterView.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            // No AdapterView exists here, so parent is passed as null and the captured position is
            // used as both position and id. A handler that reads parent must cope with null.
            listener.onItemClick(null, holder.itemView, position, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
