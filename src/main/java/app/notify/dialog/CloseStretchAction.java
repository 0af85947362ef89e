/*
 * Click action that closes the guide banner on the notification screen. The banner's name text
 * decides whether the click is tracked as the stretch guide or the fitness guide, and which
 * closed-guide type is cached.
 */
package app.notify.dialog;

import dance.fit.zumba.weightloss.danceburn.databinding.NotifictionActivityBinding;
import dance.fit.zumba.weightloss.danceburn.push.activity.NotificationActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

import analytics.EventTracker;

import action.ClickAction;

public final class CloseStretchAction extends ClickAction {
    public final NotificationActivity activity;

    public CloseStretchAction(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void run() {
        // The decision needs the exact text "JustStretch", and any other text counts as the
        // fitness guide.
        boolean areEqual = ((NotifictionActivityBinding) activity.binding).tvGuideName.getText().toString().equals("JustStretch");
        EventTracker.trackClickWithPageInfo(0, 100221, "关闭", areEqual ? "拉伸" : "健身");
        ((NotifictionActivityBinding) activity.binding).clGuideApp.setVisibility(8);
        if (areEqual) {
            CommonCacheManager.getInstance().setClosedGuideType("JustStretch");
        } else {
            CommonCacheManager.getInstance().setClosedGuideType("");
        }
    }
}
