/*
 * Picker item listener whose onItemSelected reads SettingPracticeTimeActivity.DEFAULT_INDEX into a
 * local and takes no further step with the selected index.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.view.pickerview.listener.OnItemSelectedListener;

public final class PracticeTimeSelectedListener implements OnItemSelectedListener
{
	@Override
	public final void onItemSelected(final int n) {
		final int defaultIndex = SettingPracticeTimeActivity.DEFAULT_INDEX;
	}
}
