/*
 * When invoked, this only records a close event under code 100272.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker

internal object PlanReadyCloseClickAction : Function0<Unit> {
    override fun invoke() {
        EventTracker.trackEvent(0, 100272, "close", "")
    }
}
