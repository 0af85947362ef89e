/*
 * Handles a tap on a session's type: opens CategoryActivity for that type, passing the type id as
 * label_id and its name as title with both the filter and style-page flags set, then logs the type
 * id.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.Intent;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;

import view.AbstractAction;

public final class SessionTypeClickAction extends AbstractAction {
    public final SessionDetailActivity activity;
    public final SessionDetailBean bean;

    public SessionTypeClickAction(SessionDetailActivity activity, SessionDetailBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onTypeClick() {
        Intent intent = new Intent(activity, CategoryActivity.class);
        intent.putExtra("label_id", bean.getSession_type_id());
        intent.putExtra("title", bean.getSession_type());
        intent.putExtra("is_show_filter", true);
        intent.putExtra("is_style_page", true);
        activity.startActivity(intent);
        // Concatenating with "" turns the id into the String the tracker expects as its last
        // argument.
        EventTracker.trackClick(0, 100127, "", bean.getSession_type_id() + "");
    }
}
