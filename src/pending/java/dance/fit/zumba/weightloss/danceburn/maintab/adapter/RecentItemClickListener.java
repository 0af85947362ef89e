/*
 * Item-click listener for the recent-practice list. It first notifies the home handler, when one
 * is set, then opens a detail screen for the tapped recommendation. Items whose famous_plan_id is
 * 0 open session detail through IntentFactory by session_id; any other value opens
 * MasterDetailsActivity with that id as program_id. Every click ends by reporting to the Sensors
 * Data list-view tracker.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.maintab.RecentPracticeClickListener;
import dance.fit.zumba.weightloss.danceburn.session.activity.MasterDetailsActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;

import java.util.List;

public final  class RecentItemClickListener implements AdapterView.OnItemClickListener {
    public final RecentItemAdapter.RecentItemViewHolder owner;

    public RecentItemClickListener(RecentItemAdapter.RecentItemViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        RecentPracticeClickListener handler = owner.adapter.homeHandler;
        BaseRecyclerViewAdapter childAdapter = owner.adapter.childAdapter;
        // The handler is optional: null skips only the notification, and navigation still happens.
        if (handler != null) {
            // Each item is cast to RecommendListBean, so the child adapter must hold only that
            // type at these positions.
            handler.onRecommendItemClick((RecommendListBean) childAdapter.getItem(position));
        }
        int famousPlanId = ((RecommendListBean) childAdapter.items.get(position)).getFamous_plan_id();
        List items = childAdapter.items;
        // Example: famous_plan_id 0 opens session detail; 12 opens master details with program_id
        // 12.
        if (famousPlanId == 0) {
            Intent intent = IntentFactory.createSessionDetailIntent(owner.adapter.context,
                    ((RecommendListBean) items.get(position)).getSession_id());
            owner.adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(owner.adapter.context, MasterDetailsActivity.class);
            intent.putExtra("program_id", ((RecommendListBean) items.get(position)).getFamous_plan_id());
            owner.adapter.context.startActivity(intent);
        }

        SensorsDataAutoTrackHelper.trackListView(adapterView,view,position);
    }
}
