/*
 * Opens the category screen filtered by a music label tapped in the holder adapter's child list.
 * The tapped label bean is read once and reused for the tracking call and for the id and title
 * extras. The global page source is set to 24 before the click event is sent.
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

public final class MusicItemClickListener implements AdapterView.OnItemClickListener {

    public final MusicItemAdapter.MusicItemViewHolder holder;

    public MusicItemClickListener(MusicItemAdapter.MusicItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MusicItemAdapter adapter = holder.adapter;
        // position indexes the child adapter's list, so a position outside it makes get throw
        // before any page source or tracking is set.
        CourseIndexBean.FilterListBean.LabelListBean bean = adapter.childAdapter.dataList.get(position);
        ApiConfig.pageSource = 24;
        EventTracker.trackClick(10002, 100004, bean.getLabel_id() + "", "音乐");
        Intent intent = new Intent(adapter.context, CategoryActivity.class);
        intent.putExtra("label_id", bean.getLabel_id());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("is_show_filter", true);
        intent.putExtra("category_name", "音乐");
        adapter.context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
