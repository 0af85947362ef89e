/*
 * Handles a tap on a challenge in a list. It reads the tapped challenge from the holder adapter's
 * child data and, if the challenge is flagged new, records it as viewed in the shared cache. Type
 * 1 challenges then open in the web browser and all other types open a Flutter screen, with a
 * click event tracked on each path. The auto-track call runs last, after navigation has been
 * started.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.flutter.SingleFlutterActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

import java.util.ArrayList;

public final class ChallengeItemClickListener implements AdapterView.OnItemClickListener {

    public final ChallengeItemAdapter.ChallengeViewHolder holder;

    public ChallengeItemClickListener(ChallengeItemAdapter.ChallengeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ChallengeItemAdapter adapter = holder.adapter;
        // position indexes the child adapter's list directly, so it must still match that list's
        // contents when the tap arrives.
        Challenge challenge = adapter.childAdapter.dataList.get(position);
        int challengeId = challenge.getId();
        if (challenge.getIsNew() == 1) {
            // Remember that this new challenge has been seen.
            ArrayList viewedIds = CommonCacheManager.getInstance().getViewedChallengeIds();
            // Checking contains first keeps duplicate ids out of the cached list, and the list is
            // saved only when an id was actually added.
            if (!viewedIds.contains(challengeId)) {
                viewedIds.add(Integer.valueOf(challengeId));
                CommonCacheManager.getInstance().saveViewedChallengeIds(viewedIds);
            }
        }

        if (challenge.getType() == 1) {
            EventTracker.trackClickDetail(10001, challenge.getId() + "_" + (challenge.getStatus() > 0 ? "已参加" : "未参加"), 100003, "挑战赛", "付费");
            // Query parameters are appended with '&', so the stored URL is expected to already
            // carry a query string.
            NavigationIntents.openWebBrowser(adapter.context, challenge.getUrl() + "&source=10034&source_id=0");
        } else {
            EventTracker.trackClick(10002, 100004, challenge.getId() + "_" + (challenge.getStatus() > 0 ? "已参加" : "未参加"), "挑战赛");
            Intent intent = new Intent(adapter.context, SingleFlutterActivity.class);
            // The Flutter route carries the challenge id as the cid query value; for example, id
            // 42 gives /challenges/details?cid=42.
            intent.putExtra("initialRoute", "/challenges/details?cid=" + challenge.getId());
            intent.putExtra("entrypoint", "challengesMain");
            adapter.context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
