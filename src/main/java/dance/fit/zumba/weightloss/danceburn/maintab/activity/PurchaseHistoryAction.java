/*
 * Pro-center action that logs a "Purchase History" click event and opens PurchaseHistoryActivity
 * from the owning ProCenterActivity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import analytics.EventTracker;
import view.AbstractAction;

public final class PurchaseHistoryAction extends AbstractAction
{
	public final ProCenterActivity activity;

	public PurchaseHistoryAction(final ProCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		final String eventName = "Purchase History";

		// Uses the pro-center click ids, unlike the settings actions in this package, which pass
		// 10030 as the first id.
		EventTracker.trackClick(0, 100042, "", eventName);
		final Context context = this.activity;
		context.startActivity(new Intent(context, PurchaseHistoryActivity.class));
	}
}
