/*
 * Click action for the session-type label on the session detail screen. It opens CategoryActivity
 * for that type's id and title, with the filter shown and the style-page flag on, then logs the
 * click with the type id.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.Intent;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;

import click.ClickAction;

public final class SessionTypeClickTask extends ClickAction {
    public final SessionDetailActivity activity;
    public final SessionDetailBean bean;

    public SessionTypeClickTask(SessionDetailActivity sessionDetailActivity, SessionDetailBean sessionDetailBean) {
        this.activity = sessionDetailActivity;
        this.bean = sessionDetailBean;
    }

    @Override // click.ClickAction
    public final void onAction() {
        Intent intent = new Intent(this.activity, CategoryActivity.class);
        SessionDetailBean sessionDetailBean = this.bean;
        intent.putExtra("label_id", sessionDetailBean.getSession_type_id());
        intent.putExtra("title", sessionDetailBean.getSession_type());
        intent.putExtra("is_show_filter", true);
        // Unlike the body-part click, this marks the target as a style page and sends no category
        // name.
        intent.putExtra("is_style_page", true);
        this.activity.startActivity(intent);
        EventTracker.trackClick(0, 100127, "", "" + sessionDetailBean.getSession_type_id());
    }
}
