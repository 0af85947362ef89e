/*
 * Opens the category screen filtered by one coach label when that label is tapped. onAction first
 * logs the click and then sets the shared AppState.page value. It then builds an Intent from the
 * adapter's context that carries the label's id and title, with the filter and search flags on,
 * and starts the activity.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;

import analytics.EventTracker;
import click.ClickAction;
import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import state.AppState;

public final class CoachItemChildCategoryAction extends ClickAction {
    public final CoachItemChildAdapter adapter;
    public final CourseIndexBean.FilterListBean.LabelListBean labelBean;

    public CoachItemChildCategoryAction(CoachItemChildAdapter adapter, CourseIndexBean.FilterListBean.LabelListBean labelBean) {
        this.adapter = adapter;
        this.labelBean = labelBean;
    }

    @Override
    public final void onAction() {
        trackClick();
        AppState.page = 31;
        Intent intent = new Intent(adapter.context, CategoryActivity.class);
        intent.putExtra("is_show_filter", true);
        intent.putExtra("category_name", "老师");
        intent.putExtra("label_id", labelBean.getLabel_id());
        intent.putExtra("title", labelBean.getTitle());
        intent.putExtra("is_search", true);
        adapter.context.startActivity(intent);
    }

    private void trackClick() {
        String lableName = "老师";
        // The label id is sent to the tracker as text, so an id of 12 becomes the position string
        // "12".
        String positonStr = labelBean.getLabel_id() + "";
        EventTracker.trackClick(0, 100213, positonStr, lableName);
    }
}
