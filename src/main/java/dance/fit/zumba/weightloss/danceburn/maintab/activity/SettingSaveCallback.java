/*
 * Two-argument callback that takes a rating number and a text. It shows loading on the settings
 * screen and hands both values to ProfilePresenter.submitRating.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.presenter.ProfilePresenter;

import kotlin.jvm.functions.Function2;

public final class SettingSaveCallback implements Function2
{
	public final SettingActvity activity;

	public SettingSaveCallback(final SettingActvity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		// The first argument must be an Integer and the second a String, or the casts throw. A
		// null passes both casts unchanged.
		final Integer n = (Integer)o;
		final String s = (String)o2;
		final int defaultValue = SettingActvity.DEFAULT_VALUE;
		final SettingActvity activity = this.activity;
		activity.showLoading();
		((ProfilePresenter)activity.mPresenter).submitRating(n, s);
		return null;
	}
}
