/*
 * Pro-center action that sends the user to EBookListActivity when their e-book status is 1 or
 * ebook_exchange_count is positive. Otherwise it sends them to the e-book package purchase screen.
 * On the list path it also writes false to the renew corner-mark flag and hides fontTextViewFour.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityProCenterBinding;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import analytics.EventTracker;
import view.AbstractAction;

public final class EBookEntryClickAction extends AbstractAction
{
	public final ProCenterActivity activity;

	public EBookEntryClickAction(final ProCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		final String category = "guides";
		boolean hasEbook;
		// Only a status of exactly 1 counts here. Any other value takes the purchase path unless
		// the count is positive.
		if (MemberManager.getInstance().getEbookStatus() == 1) {
			hasEbook = true;
		}
		else {
			hasEbook = false;
		}
		// A missing preference reads as 0, which counts as no exchanges.
		final int eBookReddot = MemberManager.getInstance().preferences.getInt("ebook_exchange_count", 0);
		final ProCenterActivity activity = this.activity;
		if (hasEbook || eBookReddot > 0) {
			final MemberManager manager = MemberManager.getInstance();
			manager.editor.putBoolean("is_show_ebook_renew_corner_mark", false);
			manager.apply();
			((ActivityProCenterBinding)activity.binding).fontTextViewFour.setVisibility(8);
			activity.startActivity(new Intent(activity, EBookListActivity.class));
		}
		else {
			// The source is set before the purchase screen is started, so the value is already
			// stored when that screen opens.
			SourceReferUtils.getInstance().setSource(10018, 0);
			activity.startActivity(new Intent(activity, EBookPackagePurchaseActivity.class));
			EventTracker.trackClick(0, 100042, "", category);
		}
	}
}
