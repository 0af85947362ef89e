/*
 * Opens the category screen for a music label tapped in a child list, with behaviour split by the
 * adapter's enabled flag. When enabled, it uses page source 35 and event code 100213 and adds the
 * is_search extra. Otherwise it uses page source 24 and codes 10002 and 100004, matching
 * MusicItemClickListener.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;
import source.ApiConfig;

import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

public final class SearchMusicItemClickListener implements AdapterView.OnItemClickListener {

    public final SearchMusicItemAdapter.ChildListViewHolder holder;

    public SearchMusicItemClickListener(SearchMusicItemAdapter.ChildListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchMusicItemAdapter.ChildListViewHolder holder = this.holder;
        SearchMusicItemAdapter adapter = holder.adapter;
        // The tapped bean is read once and used for both tracking and the extras, so position must
        // index the child list.
        CourseIndexBean.FilterListBean.LabelListBean bean = adapter.childAdapter.dataList.get(position);
        if (adapter.enabled) {
            ApiConfig.pageSource = 35;
            EventTracker.trackClick(0, 100213, bean.getLabel_id()+"", "音乐");
        } else {
            ApiConfig.pageSource = 24;
            EventTracker.trackClick(10002, 100004, bean.getLabel_id()+"", "音乐");
        }
        Intent intent = new Intent(adapter.context, CategoryActivity.class);
        intent.putExtra("label_id", bean.getLabel_id());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("is_show_filter", true);
        intent.putExtra("category_name", "音乐");
        // The extra follows the same flag as the tracking branch above, so only an enabled adapter
        // tags the launch as a search.
        if (adapter.enabled)
            intent.putExtra("is_search", true);
        adapter.context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
