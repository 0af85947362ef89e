/*
 * When invoked, this only records a close event under code 100273.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker

internal object PlanCloseClickAction : Function0<Unit> {
    override fun invoke() {
        EventTracker.trackEvent(0, 100273, "close", "")
    }
}
