/*
 * When performed, opens the category screen filtered to one coach. The label id is taken from the
 * coach info's id, the title from its name, and the launch is flagged as coming from session
 * details.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;

import view.AbstractAction;

public final class CoachCategoryAction extends AbstractAction {

    public final CoachItemAdapter adapter;
    public final SessionDetailBean.CoachInfo info;

    public CoachCategoryAction(CoachItemAdapter adapter, SessionDetailBean.CoachInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public final void perform() {
        CoachItemAdapter adapter = this.adapter;
        Intent intent = new Intent(adapter.context, CategoryActivity.class);
        // These extras match those sent by the other category launches in this package; only the
        // fixed category name and the source flag differ.
        intent.putExtra("is_show_filter", true);
        intent.putExtra("category_name", "老师");
        intent.putExtra("label_id", info.getId());
        intent.putExtra("title", info.getName());
        intent.putExtra("is_from_session_details", true);
        adapter.context.startActivity(intent);
    }
}
