/*
 * Handles a tap on one badge in an achievements group list. It reads the badge at the tapped
 * position from the group's badge adapter and logs an analytics event. It then opens an
 * achievements dialog whose listener points back to the same group holder.
 */
package achievements.listener;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.achievements.adapter.AchievementsGroupAdapter;
import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge;
import dance.fit.zumba.weightloss.danceburn.achievements.dialog.AchievementsDialog;

public final class BadgeItemClickListener implements AdapterView.OnItemClickListener {
   public final AchievementsGroupAdapter.GroupViewHolder holder;

   public BadgeItemClickListener(AchievementsGroupAdapter.GroupViewHolder groupHolder) {
      this.holder = groupHolder;
   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      AchievementsGroupAdapter.GroupViewHolder groupHolder = this.holder;

      AchievementsGroupAdapter adapter = groupHolder.adapter;
      Badge badge = (Badge)adapter.badgeAdapter.getItem(position);
      // Status 0 gives the unlit suffix and any other value gives the lit one, so badge id 12 with
      // status 0 is tracked as "12_未点亮".
      String status = badge.getStatus() == 0 ? "_未点亮" : "_已点亮";
      EventTracker.trackEvent(0, 100133, "", badge.getBadgeId() + status);
      AchievementsDialog dialog = new AchievementsDialog(adapter.context);
      dialog.listener = new AchievementsGroupAdapter.GroupViewHolder.ShowListener(groupHolder);
      dialog.show();
      // The dialog is shown first and then bound to the badge.
      dialog.bindBadge(badge);
      // Reports the list click to Sensors Data auto-tracking after the app's own handling.
      SensorsDataAutoTrackHelper.trackListView(parent, view, position);
   }
}
