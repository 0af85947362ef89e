/*
 * Click handler on the settings screen that logs a redeem click, opens RedeemActivity, and records
 * a page-show event. It then reports the view click to the Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import analytics.EventTracker;

public final class RedeemClickListener implements View.OnClickListener
{
	public final SettingActvity activity;

	public RedeemClickListener(final SettingActvity activity) {
		this.activity = activity;
	}

	@Override
	@SensorsDataInstrumented
	public final void onClick(final View view) {
		EventTracker.trackClick(10030, 100030, "", "redeem");
		final Context context = this.activity;
		context.startActivity(new Intent(context, RedeemActivity.class));
		// The page-show event is recorded here, right after the launch request and before the
		// auto-track call.
		EventTracker.trackPageShow(10078, "");
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
