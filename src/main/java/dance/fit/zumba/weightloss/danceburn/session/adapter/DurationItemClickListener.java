/*
 * Opens the category screen filtered by a duration label tapped in the holder adapter's child
 * list. It tracks the click with the label id, sets the global page source to 20, and passes the
 * label's id and title along with the fixed category name.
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

public final class DurationItemClickListener implements AdapterView.OnItemClickListener {

    public final DurationItemAdapter.DurationViewHolder holder;

    public DurationItemClickListener(DurationItemAdapter.DurationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final DurationItemAdapter adapter = holder.adapter;
        // The label is read from the child list at the tapped position, so a position outside that
        // list makes get throw before anything else runs.
        EventTracker.trackClick(10002, 100004, adapter.childAdapter.dataList.get(position).getLabel_id() + "", "时长");
        ApiConfig.pageSource = 20;
        Context context = adapter.context;
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra("is_show_filter", true);
        intent.putExtra("category_name", "时长");
        BaseRecyclerViewAdapter childAdapter = adapter.childAdapter;
        // The child adapter is held as a raw BaseRecyclerViewAdapter here, so each item must be
        // cast to the label bean before its id and title can be read.
        intent.putExtra("label_id", ((CourseIndexBean.FilterListBean.LabelListBean) childAdapter.dataList.get(position)).getLabel_id());
        intent.putExtra("title", ((CourseIndexBean.FilterListBean.LabelListBean) childAdapter.dataList.get(position)).getTitle());
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
