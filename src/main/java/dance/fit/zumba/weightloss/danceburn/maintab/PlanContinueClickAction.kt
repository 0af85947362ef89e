/*
 * When invoked, this records a continue event, asks the activity's presenter to select the given
 * plan with 0 as the last argument, and then reloads the plan list.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ScPlanItem
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.AllPlansPresenter

internal class PlanContinueClickAction(
    private val activity: AllPlansActivity,
    private val planItem: ScPlanItem
) : Function0<Unit> {
    override fun invoke() {
        EventTracker.trackEvent(0, 100273, "continue", "")
        (activity.presenter as AllPlansPresenter).selectPlan(planItem.ob_program_id, planItem.plan_id, 0)
        activity.reloadData()
    }
}
