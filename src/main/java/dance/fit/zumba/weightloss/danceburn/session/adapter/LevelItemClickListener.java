/*
 * Opens the category screen filtered by a difficulty label tapped in the holder adapter's child
 * list. Before launching, it tracks the click with the label id and sets the global page source to
 * 19.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;
import source.ApiConfig;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

public final class LevelItemClickListener implements AdapterView.OnItemClickListener {

    public final LevelItemAdapter.LevelItemViewHolder holder;

    public LevelItemClickListener(LevelItemAdapter.LevelItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LevelItemAdapter adapter = holder.adapter;
        EventTracker.trackClick(10002, 100004, adapter.childAdapter.dataList.get(position).getLabel_id() + "", "难度");
        ApiConfig.pageSource = 19;
        Context context = adapter.context;
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra("is_show_filter", true);
        // The category_name extra here is a different string from the category label used in the
        // tracking call above.
        intent.putExtra("category_name", "等级");
        // The raw child adapter type forces a cast of each item to the label bean before its
        // fields can be read.
        BaseRecyclerViewAdapter childAdapter = adapter.childAdapter;
        intent.putExtra("label_id", ((CourseIndexBean.FilterListBean.LabelListBean) childAdapter.dataList.get(position)).getLabel_id());
        // The title extra comes from the label's sub title, unlike the duration and music
        // listeners, which use getTitle.
        intent.putExtra("title", ((CourseIndexBean.FilterListBean.LabelListBean) childAdapter.dataList.get(position)).getSub_title());
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
