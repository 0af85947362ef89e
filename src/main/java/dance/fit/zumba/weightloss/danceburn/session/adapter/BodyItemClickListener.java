/*
 * Opens the category screen for a tapped body-part label. It resolves the label from the holder's
 * outer adapter's child list, logs a click event and sets the shared ApiConfig.sourceType. It then
 * starts CategoryActivity with the label's id and title, with the filter shown.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import analytics.EventTracker;
import source.ApiConfig;

public final class BodyItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Holder whose outer adapter supplies both the context used to start the activity and the
     * child list that item positions index into.
     */
    public final BodyItemAdapter.BodyItemViewHolder outerAdapter;

    public BodyItemClickListener(BodyItemAdapter.BodyItemViewHolder outerAdapter) {
        this.outerAdapter = outerAdapter;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        BodyItemAdapter adapter = this.outerAdapter.outer;

        // position must be a valid index into the child list; an out-of-range position throws
        // before any tracking or navigation happens.
        CourseIndexBean.FilterListBean.LabelListBean labelBean = adapter.childAdapter.list.get(position);

        ApiConfig.sourceType = 17;
        EventTracker.trackClick(10002, 100004, "" + labelBean.getLabel_id(), "身体部位");
        Intent intent = new Intent(adapter.context, CategoryActivity.class);
        intent.putExtra("label_id", labelBean.getLabel_id());
        intent.putExtra("title", labelBean.getTitle());
        intent.putExtra("is_show_filter", true);
        intent.putExtra("category_name", "部位");
        adapter.context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

}
