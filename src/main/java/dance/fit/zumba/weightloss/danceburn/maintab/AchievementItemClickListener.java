/*
 * Handles a tap on an achievement item. It takes the Badge at the tapped position from the
 * fragment's achievements adapter and logs a click event. It then opens an AchievementsDialog for
 * that badge, whose button routes through AchievementsDialogCallback, and logs a show event tagged
 * with the badge id and a status suffix.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;
import dance.fit.zumba.weightloss.danceburn.achievements.dialog.AchievementsDialog;

public final class AchievementItemClickListener implements AdapterView.OnItemClickListener {

    public final ProgressFragment progressFragment;

    public AchievementItemClickListener(ProgressFragment progressFragment) {
        this.progressFragment = progressFragment;
    }

    @SensorsDataInstrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Badge badge = progressFragment.getAchievementsAdapter().getItem(position);
        EventTracker.trackClickEvent(0, 100275, "achievements_" + badge.getBadgeId(), "achievements");
        AchievementsDialog dialog = new AchievementsDialog(progressFragment.getHostActivity());
        dialog.setOnButtonClick(new AchievementsDialogCallback(progressFragment));
        dialog.show();
        // The badge is applied after show(), so the dialog is already on screen when its content
        // is set.
        dialog.setBadgeInfo(badge);
        // The suffix depends on status: 0 gives "_未点亮" and any other value gives "_已点亮". For
        // example, badge id 7 with status 0 produces "7_未点亮".
        EventTracker.trackShowEvent(10101, "" + badge.getBadgeId() +
                (badge.getStatus() == 0 ? "_未点亮" : "_已点亮"));
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }
}
