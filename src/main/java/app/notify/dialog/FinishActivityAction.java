/*
 * Click action that finishes the notification activity it was built with, closing that screen when
 * run.
 */
package app.notify.dialog;

import dance.fit.zumba.weightloss.danceburn.push.activity.NotificationActivity;

import action.ClickAction;

public final class FinishActivityAction extends ClickAction {
    public final NotificationActivity activity;

    public FinishActivityAction(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
