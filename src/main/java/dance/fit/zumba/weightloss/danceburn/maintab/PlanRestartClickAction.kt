/*
 * When invoked, this records a restart event under code 100273, selects the given plan through the
 * activity's presenter with 1 as the last argument, and then reloads the plan list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ScPlanItem
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.AllPlansPresenter

internal class PlanRestartClickAction(
    private val activity: AllPlansActivity,
    private val planItem: ScPlanItem
) : Function0<Unit> {
    override fun invoke() {
        EventTracker.trackEvent(0, 100273, "restart", "")
        (activity.presenter as AllPlansPresenter).selectPlan(planItem.ob_program_id, planItem.plan_id, 1)
        activity.reloadData()
    }
}
