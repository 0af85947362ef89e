/*
 * Item-click listener for the duration choices in search. For the tapped position it logs a click
 * with that item's label id, stores category source 37 in AppState, and opens CategoryActivity in
 * filtered search mode for that label. Items are read through the owning view holder's adapter, so
 * position must index adapter.childAdapter.items.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;

import state.AppState;

public final class SearchDurationClickListener implements AdapterView.OnItemClickListener {
    public final SearchDurationItemAdapter.SearchDurationViewHolder owner;

    public SearchDurationClickListener(SearchDurationItemAdapter.SearchDurationViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchDurationItemAdapter adapter = owner.adapter;
        EventTracker.trackClick(0, 100213,
                "" + adapter.childAdapter.items.get(position).getLabel_id(),
                "时长");
        // This shared static value is set before startActivity; the level listener uses 38 for the
        // same flow.
        AppState.categorySource = 37;
        Intent intent = new Intent(adapter.context, CategoryActivity.class);
        intent.putExtra("is_show_filter", true);
        intent.putExtra("category_name", "时长");
        intent.putExtra("is_search", true);
        intent.putExtra("label_id", adapter.childAdapter.items.get(position).getLabel_id());
        // The title extra comes from getTitle here, while the level listener uses getSub_title.
        intent.putExtra("title", adapter.childAdapter.items.get(position).getTitle());
        adapter.context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
