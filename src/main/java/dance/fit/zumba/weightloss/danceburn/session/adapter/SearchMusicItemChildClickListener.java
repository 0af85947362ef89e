/*
 * Forwards a click on one row of the music child list to the adapter's item click listener. When
 * that listener is unset, only auto-tracking runs.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;

public final class SearchMusicItemChildClickListener implements View.OnClickListener {

    public final SearchMusicItemChildAdapter adapter;
    public final ViewBindingHolder holder;
    public final int position;

    public SearchMusicItemChildClickListener(
        SearchMusicItemChildAdapter adapter, ViewBindingHolder holder, int position
    ) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        AdapterView.OnItemClickListener listener = adapter.getClickListener();
        if (listener != null) {
            // Parent is null because no AdapterView is involved, and the position captured at
            // creation is also passed as the id. For example, row 3 is sent as position 3 and id
            // 3.
            listener.onItemClick(null, holder.itemView, position, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
