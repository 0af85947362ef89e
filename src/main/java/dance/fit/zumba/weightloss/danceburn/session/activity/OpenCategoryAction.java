/*
 * Action bound to one body part of a session detail. openCategory logs event 100136 with the
 * part's label id. It then opens CategoryActivity for that label, passing its title, the filter
 * shown, non-style mode and the category name 部位.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.Intent;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;

import view.AbstractAction;

public final class OpenCategoryAction extends AbstractAction {
    final SessionDetailBean.BodyPartBean bodyPart;
    final SessionDetailActivity activity;

    public OpenCategoryAction(SessionDetailActivity activity, SessionDetailBean.BodyPartBean bodyPart) {
        this.activity = activity;
        this.bodyPart = bodyPart;
    }

    @Override
    public final void openCategory() {
        SessionDetailBean.BodyPartBean bodyPartBean;
        bodyPartBean = this.bodyPart;
        EventTracker.trackEvent(0, 100136, "", "" + bodyPartBean.getLabel_id());
        Intent intent = new Intent(this.activity, CategoryActivity.class);
        intent.putExtra("label_id", bodyPart.getLabel_id());
        intent.putExtra("title", bodyPart.getTitle());
        intent.putExtra("is_show_filter", true);
        intent.putExtra("is_style_page", false);
        intent.putExtra("category_name", "部位");
        this.activity.startActivity(intent);
    }
}
