/*
 * Click action for a body-part entry on the session detail screen. It logs the click with the
 * part's label id, then opens CategoryActivity filtered by that label, with the filter shown and
 * the style-page flag off.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.Intent;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;

import click.ClickAction;

public final class BodyPartClickTask extends ClickAction {
    public final SessionDetailActivity activity;
    public final SessionDetailBean.BodyPartBean bodyPart;

    public BodyPartClickTask(SessionDetailActivity sessionDetailActivity, SessionDetailBean.BodyPartBean bodyPartBean) {
        this.activity = sessionDetailActivity;
        this.bodyPart = bodyPartBean;
    }

    @Override // click.ClickAction
    public final void onAction() {
        SessionDetailBean.BodyPartBean bodyPartBean = this.bodyPart;
        // The label id is joined to an empty string to form the event's text argument.
        EventTracker.trackClick(0, 100136, "", "" + bodyPartBean.getLabel_id());
        Intent intent = new Intent(this.activity, CategoryActivity.class);
        intent.putExtra("label_id", bodyPartBean.getLabel_id());
        intent.putExtra("title", bodyPartBean.getTitle());
        intent.putExtra("is_show_filter", true);
        intent.putExtra("is_style_page", false);
        // The category name extra is fixed text, the same for every body part.
        intent.putExtra("category_name", "部位");
        this.activity.startActivity(intent);
    }
}
