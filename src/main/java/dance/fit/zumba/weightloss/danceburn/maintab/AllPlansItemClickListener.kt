/*
 * Handles a tap on a row of the all-plans list. It looks up the plan at the tapped position in the
 * activity's adapter and logs a click carrying that plan's id. If the plan is not the current one,
 * it opens a start-plan dialog stored on the activity, fills in its texts and header image, and
 * attaches separate confirm, cancel and close actions. The list auto-track call at the end runs on
 * every tap, even when no plan is found.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.DialogStartPlanBinding
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PlanStartDialog
import tracking.EventTracker

class AllPlansItemClickListener(
        val activity: AllPlansActivity
): AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val dataList = activity.myPlanAdapter?.items
        // A null adapter or an empty item list skips all plan handling and goes straight to the
        // auto-track call.
        if (!dataList.isNullOrEmpty()) {
            // getOrNull yields null for a position outside the list, so a stale position is
            // ignored instead of throwing.
            val data = dataList.getOrNull(position)
            if (data != null) {
                val planId = data.plan_id
                EventTracker.trackClick(0, 100271, planId.toString(), "")
                // Only is_current == 1 suppresses the dialog; 0 or any other value opens it.
                if (data.is_current != 1) {

                    EventTracker.trackPageView(10266, "")
                    // The new dialog replaces any earlier reference held in
                    // activity.planStartDialog.
                    activity.planStartDialog = PlanStartDialog(activity).apply {
                        show()
                        (binding as DialogStartPlanBinding).titleText.setText(R.string.plan_intro_style_ready_to_start)
                        (binding as DialogStartPlanBinding).subtitleText.setText(R.string.plan_finish_continue_plan)
                        (binding as DialogStartPlanBinding).primaryButton.setText(R.string.plan_finish_start_new)
                        (binding as DialogStartPlanBinding).secondaryButton.setText(R.string.plan_not_start_now)
                        (binding as DialogStartPlanBinding).headerImage.setImageResource(R.mipmap.home_calendar_head)

                        // Confirm starts the tapped plan; cancel ("Not now") only dismisses. Close
                        // uses a single shared action.
                        confirmAction = PlanContinueClickAction(activity, data)
                        cancelAction = PlanNotNowClickAction(this)
                        closeAction = PlanCloseClickAction
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}
