/*
 * Logs the app store click, then launches the named package if it can be launched, or otherwise
 * opens its store page through NavigationIntents.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.view.View
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

class PlusAppStoreClickListener(val activity: PlusPruchaseCompleteActivity) : View.OnClickListener {
	override fun onClick(v: View) {
		with(activity) {
			EventTracker.trackPageClick(0, 100095, "", "应用商店")
			val intent = packageManager.getLaunchIntentForPackage("com.dailyyoga.inc")
			// getLaunchIntentForPackage returns null when the package is not installed or has no
			// launch activity, which sends control to the link fallback.
			if (intent != null) {
                startActivity(intent)
            } else {
                NavigationIntents.openExternalLink(this, "https://play.google.com/store/apps/details?id=com.dailyyoga.inc")
            }
        }
    }
}
