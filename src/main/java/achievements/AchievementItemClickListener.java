/*
 * Handles a tap on one badge in an achievements grid. It finds the tapped badge through the
 * holder's adapter and logs an analytics event labelled with the badge id and one of two suffixes
 * chosen by its status. It then opens a dialog for that badge, whose button is wired to a callback
 * built from the same view holder.
 */
package achievements;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.achievements.adapter.AchievementsGroupAdapter;
import dance.fit.zumba.weightloss.danceburn.achievements.adapter.AchievementsGroupAdapter.AchievementsViewHolder;
import dance.fit.zumba.weightloss.danceburn.achievements.adapter.OpenMainTabCallback;
import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;
import dance.fit.zumba.weightloss.danceburn.achievements.dialog.AchievementsDialog;

public final class AchievementItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * View holder whose adapter supplies both the badge list and the context the dialog is created
     * with.
     */
    public final AchievementsViewHolder holder;

    public AchievementItemClickListener(AchievementsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int newNotifyFlowNum, long id) {
        StringBuilder sb;
        String label;
        AchievementsViewHolder achievementsViewHolder = this.holder;
        AchievementsGroupAdapter achievementsGroupAdapter = achievementsViewHolder.getAdapter();
        // The click position indexes straight into the inner badge adapter, so it must follow that
        // adapter's item order.
        Badge badge = achievementsGroupAdapter.achievementsAdapter.getItem(newNotifyFlowNum);
        // Status 0 takes the first suffix, and any other status, not just 1, takes the second. For
        // example, badge id 7 with status 2 gets the second suffix.
        if (badge.getStatus() == 0) {
            sb = new StringBuilder();
            sb.append(badge.getBadgeId());
            sb.append("_未点亮");
            label = sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(badge.getBadgeId());
            sb.append("_已点亮");
            label = sb.toString();
        }
        // Event 100133 is sent with an empty third argument and the label built above.
        EventTracker.track(0, 100133, "", label);
        AchievementsDialog achievementsDialog = new AchievementsDialog(achievementsGroupAdapter.context);
        achievementsDialog.setOnButtonClick(new OpenMainTabCallback(achievementsViewHolder));
        achievementsDialog.show();
        achievementsDialog.setBadgeInfo(badge);
        // The same adapter view, row view and position go to the auto-track helper after the
        // dialog is already showing.
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, newNotifyFlowNum);
    }
}
