/*
 * Captures screenshotView of the recommend details screen as a share file and opens ShareActivity
 * with it, passing empty strings and false.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import dance.fit.zumba.weightloss.danceburn.maintab.ShareActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class ShareRunnable(val activity: ClassRecommendDetailsActivity): Runnable{
    override fun run() {
        val image = CommonToolsUtils.getShareFile(activity, activity.binding.screenshotView)
        ShareActivity.startShare(activity, image, "", "", false)
    }
}
