/*
 * Handles a tap on a row of the extra plans list. After checking the tapped position against the
 * adapter's items, it logs a click and a page show. It then builds a PlanStartDialog, stores it on
 * the activity, shows it, and fills in its texts, header image and three actions for the tapped
 * plan.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PlanStartDialog

class AllPlansMoreItemClickListener(val activity: AllPlansActivity) : AdapterView.OnItemClickListener {
	override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		val list = activity.morePlanAdapter?.items
		// A null or empty list, or a position outside 0..lastIndex, does nothing, and a null entry
		// at a valid position is skipped by let.
		if (!list.isNullOrEmpty() && position >= 0 && position <= list.lastIndex) {
			list[position]?.let { plan ->
				EventTracker.trackClick(0, 100271, plan.plan_id.toString(), "")
				EventTracker.trackPageShow(10265, "")
				// The dialog is shown before its binding is filled, and the activity keeps it in
				// planStartDialog.
				activity.planStartDialog = PlanStartDialog(activity).apply {
					show()
					binding.subtitleText.setText(R.string.Start_plan_pop_msg)
					binding.titleText.setText(R.string.Start_plan_pop_title)
					binding.secondaryButton.setText(R.string.Preview)
					binding.primaryButton.setText(R.string.Start)
					binding.headerImage.setImageResource(R.drawable.pop_img_start1)
					cancelAction = PlanNotNowClickAction(this)
					confirmAction = PlanReadyClickAction(activity, plan)
					closeAction = PlanReadyCloseClickAction
				}
			}
		}
    }
}
