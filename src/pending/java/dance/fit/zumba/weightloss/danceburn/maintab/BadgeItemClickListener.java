/*
 * Shows the achievement dialog for a tapped badge on the progress screen and logs both the click
 * and a page view keyed by badge ID. The dialog's action opens the main activity on tab 1 through
 * OpenMainTabFunction.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;
import dance.fit.zumba.weightloss.danceburn.achievements.dialog.AchievementsDialog;

public final class BadgeItemClickListener implements AdapterView.OnItemClickListener {
    public final ProgressFragment fragment;

    public BadgeItemClickListener(ProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ProgressFragment progressFragment = this.fragment;
        // The adapter item at the tapped position is cast to Badge, so the adapter must hold only
        // Badge items.
        Badge badge = (Badge) progressFragment.badgeAdapter.getItem(position);
        EventTracker.trackClick(0, 100174, "", "" + badge.getBadgeId());
        AchievementsDialog achievementsDialog = new AchievementsDialog(progressFragment.getHostActivity());
        // The action callback is set before show, and setBadge runs after show.
        achievementsDialog.onActionClick = new OpenMainTabFunction(progressFragment);
        achievementsDialog.show();
        achievementsDialog.setBadge(badge);
        // Status 0 adds the _未点亮 suffix and any other status adds _已点亮, so badge 7 with status 0
        // logs "7_未点亮".
        EventTracker.trackPageViewSimple(10101, "" + badge.getBadgeId() + (badge.getStatus() == 0 ? "_未点亮" : "_已点亮"));
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }
}
