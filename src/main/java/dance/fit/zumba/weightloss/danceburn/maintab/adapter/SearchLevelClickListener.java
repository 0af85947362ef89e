/*
 * Item-click listener for the difficulty choices in search. For the tapped position it logs a
 * click with that item's label id, stores category source 38 in AppState, and opens
 * CategoryActivity in filtered search mode for that label. Position must index the owning holder's
 * adapter.childAdapter.items.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;

import state.AppState;

public final class SearchLevelClickListener implements AdapterView.OnItemClickListener {
    public final SearchLevelItemAdapter.SearchLevelViewHolder owner;

    public SearchLevelClickListener(SearchLevelItemAdapter.SearchLevelViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchLevelItemAdapter adapter = owner.adapter;
        EventTracker.trackClick(0, 100213,
                "" + adapter.childAdapter.items.get(position).getLabel_id(),
                "难度");
        // This shared static value is set before startActivity; the duration listener uses 37
        // instead.
        AppState.categorySource = 38;
        Intent intent = new Intent(adapter.context, CategoryActivity.class);
        intent.putExtra("is_show_filter", true);
        intent.putExtra("category_name", "难度");
        intent.putExtra("is_search", true);
        intent.putExtra("label_id", adapter.childAdapter.items.get(position).getLabel_id());
        // The title extra is the item's sub-title, unlike the duration listener, which passes
        // getTitle.
        intent.putExtra("title", adapter.childAdapter.items.get(position).getSub_title());
        adapter.context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
