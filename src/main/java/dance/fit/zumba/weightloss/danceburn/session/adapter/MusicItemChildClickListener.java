/*
 * Forwards a tap on a music label child row to the item click listener that the child adapter
 * holds, if one is set. The holder and position are fixed when this listener is built, so the
 * forwarded call passes that position as both position and id, with a null parent view.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;

public final class MusicItemChildClickListener implements View.OnClickListener {
    public final ViewBindingHolder holder;
    public final int position;
    public final MusicLabelChildAdapter childAdapter;

    public MusicItemChildClickListener(MusicLabelChildAdapter childAdapter, ViewBindingHolder holder, int position) {
        this.childAdapter = childAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        AdapterView.OnItemClickListener itemClickListener = childAdapter.getClickListener();
        // With no listener registered, the tap is only tracked.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, holder.itemView, position, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
