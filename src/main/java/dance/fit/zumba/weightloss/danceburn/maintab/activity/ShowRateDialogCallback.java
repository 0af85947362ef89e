/*
 * No-argument callback that reads SettingActvity.DEFAULT_VALUE into a local and then shows the
 * RateUsDialog1 it was built with.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog1;

import kotlin.jvm.functions.Function0;

public final class ShowRateDialogCallback implements Function0
{
	public final RateUsDialog1 dialog;

	public ShowRateDialogCallback(final RateUsDialog1 dialog) {
		this.dialog = dialog;
	}

	@Override
	public final Object invoke() {
		final int defaultValue = SettingActvity.DEFAULT_VALUE;
		this.dialog.show();
		return null;
	}
}
