/*
 * When invoked, this records a ready event under code 100272, selects the given plan through the
 * activity's presenter with 0 as the last argument, and then reloads the plan list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ScPlanItem
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.AllPlansPresenter

internal class PlanReadyClickAction(
    private val activity: AllPlansActivity,
    private val planItem: ScPlanItem
) : Function0<Unit> {
    override fun invoke() {
        EventTracker.trackEvent(0, 100272, "ready", "")
        (activity.presenter as AllPlansPresenter).selectPlan(planItem.ob_program_id, planItem.plan_id, 0)
        activity.reloadData()
    }
}
