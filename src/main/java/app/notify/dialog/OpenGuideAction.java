/*
 * Click action that tracks the click, then opens the guide screen matching the banner on the
 * notification activity. That is the stretch guide when the banner text is exactly "JustStretch",
 * otherwise the fitness guide.
 */
package app.notify.dialog;

import android.content.Intent;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.databinding.NotifictionActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideAppActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideJustStretchAppActivity;
import dance.fit.zumba.weightloss.danceburn.push.activity.NotificationActivity;

import action.ClickAction;

public final class OpenGuideAction extends ClickAction {
    public final NotificationActivity activity;


    public OpenGuideAction(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void run() {
        boolean areEqual = ((NotifictionActivityBinding) this.activity.binding).tvGuideName.getText().toString().equals("JustStretch");
        EventTracker.trackClickWithPageInfo(0, 100221, "点击", areEqual ? "拉伸" : "健身");
        // Example: banner text "JustStretch" starts GuideJustStretchAppActivity, and any other
        // text starts GuideAppActivity. The source extra tells the opened screen that it came from
        // NotificationActivity.
        Intent intent = new Intent(activity, areEqual ? GuideJustStretchAppActivity.class : GuideAppActivity.class);
        intent.putExtra("source", "NotificationActivity");
        activity.startActivity(intent);
    }
}
