/*
 * Settings action that logs a "my info" click event and then opens EditInfoActivity from the
 * owning SettingActvity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.maintab.EditInfoActivity;
import analytics.EventTracker;
import view.AbstractAction;

public final class MyInfoAction extends AbstractAction
{
	public final SettingActvity activity;

	public MyInfoAction(final SettingActvity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		final String eventName = "my info";

		// The event is recorded before the launch, the same order used by the other settings
		// actions in this package.
		EventTracker.trackClick(10030, 100030, "", eventName);
		final Context context = this.activity;
		context.startActivity(new Intent(context, EditInfoActivity.class));
	}
}
