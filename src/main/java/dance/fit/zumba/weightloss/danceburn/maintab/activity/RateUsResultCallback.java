/*
 * Receives the rating chosen in RateUsDialog1 and acts on it. A value of 0 shows a tip toast and
 * keeps the dialog open. A value of 5 opens the external store link and closes the dialog. Any
 * other value closes this dialog and reopens the activity's rateUsDialog with that star count
 * preset.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog1;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;
import toast.ToastUtils;

import kotlin.jvm.functions.Function1;

public final class RateUsResultCallback implements Function1
{
	public final SettingActvity activity;
	public final RateUsDialog1 dialog;

	public RateUsResultCallback(final SettingActvity activity, final RateUsDialog1 dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final Object invoke(final Object o) {
		// The argument must be a non-null Integer. A null throws on unboxing, and any other type
		// throws on the cast.
		final int intValue = ((Integer)o).intValue();
		final int defaultValue = SettingActvity.DEFAULT_VALUE;
		final SettingActvity activity = this.activity;
		if (intValue == 0) {
			ToastUtils.show(R.string.rate_us_choose_tip);
		}
		else if (intValue == 5) {
			NavigationIntents.openExternalLink(activity, "https://play.google.com/store/apps/details?id=dance.fit.zumba.weightloss.danceburn");
			this.dialog.dismiss();
		}
		else {
			this.dialog.dismiss();
			activity.rateUsDialog.binding.ratingBar.setStar(intValue, false);
			activity.rateUsDialog.show();
		}
		return null;
	}
}
