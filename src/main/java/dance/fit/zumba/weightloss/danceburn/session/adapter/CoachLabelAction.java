/*
 * When performed, opens the category screen for a coach label with the is_search extra set. Before
 * launching, it tracks the click with the label id and sets the global page source to 31.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import analytics.EventTracker;
import source.ApiConfig;
import view.AbstractAction;

public final class CoachLabelAction extends AbstractAction {

    public final CoachItemChildAdapter adapter;
    public final CourseIndexBean.FilterListBean.LabelListBean labelBean;

    public CoachLabelAction(CoachItemChildAdapter adapter, CourseIndexBean.FilterListBean.LabelListBean labelBean) {
        this.adapter = adapter;
        this.labelBean = labelBean;
    }

    @Override
    public final void perform() {
        CourseIndexBean.FilterListBean.LabelListBean labelBean = this.labelBean;
        // The int label id is turned into text by concatenating an empty string; for example, 7
        // becomes "7".
        EventTracker.trackClick(0, 100213, labelBean.getLabel_id() + "", "老师");
        // The page source is written before startActivity, so the new value is already in place
        // when the launch happens.
        ApiConfig.pageSource = 31;
        CoachItemChildAdapter adapter = this.adapter;
        Intent intent = new Intent(adapter.context, CategoryActivity.class);
        intent.putExtra("is_show_filter", true);
        intent.putExtra("category_name", "老师");
        intent.putExtra("label_id", labelBean.getLabel_id());
        intent.putExtra("title", labelBean.getTitle());
        intent.putExtra("is_search", true);
        adapter.context.startActivity(intent);
    }
}
