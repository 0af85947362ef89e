/*
 * Forwards a tap on one child row to the adapter's item-click listener, if one is set, passing the
 * row's item view and the position captured when this listener was built.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;

public final class ChildItemClickListener implements View.OnClickListener {

    public final BodyItemChildAdapter adapter;
    public final ViewBindingHolder holder;
    /**
     * Fixed at construction, so it is the position the row had when it was bound, not when it is
     * tapped.
     */
    public final int position;

    public ChildItemClickListener(BodyItemChildAdapter adapter, ViewBindingHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        AdapterView.OnItemClickListener itemClickListener = adapter.getClickListener();
        if (itemClickListener != null) {
            // No AdapterView exists here, so the parent passed is null and the position doubles as
            // the id.
            itemClickListener.onItemClick(null, holder.itemView, position, position);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
