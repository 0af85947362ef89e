/*
 * Deferred task that asks ShareActivity to take its share screenshot when run.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

class ShareRefreshRunnable(val activity: ShareActivity) : Runnable {
	override fun run() {
		activity.shareScreenshot()
    }
}
