/*
 * Settings action that logs a "notification settings" click and then opens
 * SettingNotificationActivity from the owning SettingActvity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import analytics.EventTracker;
import view.AbstractAction;

public final class SettingNotificationAction extends AbstractAction
{
	public final SettingActvity activity;

	public SettingNotificationAction(final SettingActvity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		final String eventName = "notification settings";

		EventTracker.trackClick(10030, 100030, "", eventName);
		// The activity is used as the Context both to build the Intent and to start it.
		final Context context = this.activity;
		context.startActivity(new Intent(context, SettingNotificationActivity.class));
	}
}
