/*
 * Turns a tap on a stored search keyword into a search on the activity held by the adapter's
 * callback, tracking the keyword before the search starts.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.SearchActivity;

public final class SearchKeyItemClickListener implements AdapterView.OnItemClickListener {

    public final SearchKeyItemAdapter adapter;

    public SearchKeyItemClickListener(SearchKeyItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchActivity.SearchKeyClickListener listener = adapter.clearCallback;
        // Without a callback the tap is ignored apart from auto-tracking. The keyword is read and
        // tracked only when the callback exists.
        if (listener != null) {
            String searchContent = adapter.items.get(position);
            EventTracker.trackClick(0, 100213, searchContent, "最近搜索");
            listener.activity.applyKeyword(searchContent);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
