/*
 * Opens the category screen for a body-part label tapped in a list that runs in two modes, chosen
 * by the adapter's expanded flag. When expanded, it uses page source 35 and event code 100213 and
 * adds the is_search extra. Otherwise it uses page source 24 and codes 10002 and 100004.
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

public final class SearchBodyItemClickListener implements AdapterView.OnItemClickListener {

    public final SearchBodyItemAdapter.SearchBodyViewHolder holder;

    public SearchBodyItemClickListener(SearchBodyItemAdapter.SearchBodyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchBodyItemAdapter adapter = holder.adapter;
        CourseIndexBean.FilterListBean.LabelListBean bean = adapter.childAdapter.dataList.get(position);
        // The tracked category string here is the same one the music listeners send, while the
        // category_name extra below uses a different value.
        if (adapter.expanded) {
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
        intent.putExtra("category_name", "部位");

        // is_search is added only in expanded mode, so when the flag is false the screen launches
        // without that extra.
        if (adapter.expanded)
            intent.putExtra("is_search", true);

        adapter.context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
