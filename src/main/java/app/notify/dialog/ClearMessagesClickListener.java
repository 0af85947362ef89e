/*
 * Dialog button listener that marks every notification message read, both in the database and in
 * the activity's adapter. It then clears the notification red dot, posts event code 1018 on the
 * RxEventBus and reports the dialog click to Sensors analytics.
 */
package app.notify.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.push.activity.NotificationActivity;
import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import eventbus.RxEventBus;

public final class ClearMessagesClickListener implements DialogInterface.OnClickListener {
    public final NotificationActivity activity;
    

    public ClearMessagesClickListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        DanceDatabase.getInstance().getNotificationMessageDao().markAllRead();

        // Items already held by the adapter are flagged read in memory as well, then
        // notifyDataSetChanged redraws the list with that state.
        for (final NotificationMessageInfo info : activity.adapter.items) {
            info.setIsNewMessageRead(1);
        }

        activity.adapter.notifyDataSetChanged();
        UserPreferences.getInstance().setNotificationRedDot(false);
        RxEventBus.getInstance().onNext(1018);
        SensorsDataAutoTrackHelper.trackDialog(it, which);
    }

}
