/*
 * Pro-center action that logs a click. When a gift card URL is cached, it also opens that URL in
 * WebBrowserActivity with the title bar hidden.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity;
import analytics.EventTracker;
import view.AbstractAction;

public final class GiftCardAction extends AbstractAction
{
	public final ProCenterActivity activity;

	public GiftCardAction(final ProCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAction() {
		final String eventName = "Gift Card";

		EventTracker.trackClick(0, 100042, "", eventName);
		// The URL comes from CommonCacheManager preferences, and an absent key yields the empty
		// string.
		final String giftCardUrl = CommonCacheManager.getInstance().preferences.getString("gift_card_url", "");
		// With an empty or null URL nothing opens, but the click has already been logged above.
		if (!TextUtils.isEmpty(giftCardUrl)) {
			final Intent intent = new Intent();
			final Context context = this.activity;
			intent.setClass(context, WebBrowserActivity.class);
			intent.putExtra("url", giftCardUrl);
			intent.putExtra("is_hide_title_bar", true);
			context.startActivity(intent);
		}
	}
}
