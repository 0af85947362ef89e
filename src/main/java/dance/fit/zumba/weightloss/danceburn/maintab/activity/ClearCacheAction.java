/*
 * Settings action that logs a click event and opens ClearCacheActivity from the owning
 * SettingActvity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import analytics.EventTracker;
import view.AbstractAction;

public final class ClearCacheAction extends AbstractAction
{
	public final SettingActvity activity;

	public ClearCacheAction(final SettingActvity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		// The event is logged before the launch, so it is recorded even if starting the activity
		// throws.
		EventTracker.trackClick(10030, 100030, "", "Clear Cache");
		final Context context = this.activity;
		context.startActivity(new Intent(context, ClearCacheActivity.class));
	}
}
