/*
 * When invoked, this records a not now event under code 100272 and dismisses the dialog it was
 * built with.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PlanStartDialog

internal class PlanNotNowClickAction(private val dialog: PlanStartDialog) :
    Function0<Unit> {
    override fun invoke() {
        EventTracker.trackEvent(0, 100272, "not now", "")
        dialog.dismiss()
    }
}
