/*
 * Settings action that records a click event and then opens AppearanceActivity from the owning
 * SettingActvity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import analytics.EventTracker;
import view.AbstractAction;

public final class AppearanceAction extends AbstractAction
{
	public final SettingActvity activity;

	public AppearanceAction(final SettingActvity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		final String eventName = "appearance";

		EventTracker.trackClick(10030, 100030, "", eventName);
		// The activity serves as the Context both for building the Intent and for starting it.
		final Context context = this.activity;
		context.startActivity(new Intent(context, AppearanceActivity.class));
	}
}
