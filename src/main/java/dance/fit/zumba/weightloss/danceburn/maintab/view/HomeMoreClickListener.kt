/*
 * Handles a click in one of two modes chosen by kind: kind 0 treats the target as the home more
 * popup and either sends a non-member to purchase for a locked VIP session or opens a confirmation
 * dialog, while any other kind just finishes the target as CollectActivity. The target is cast
 * without a check, so a kind that does not match the target throws ClassCastException. In mode 0
 * the popup is dismissed after the branch in every case, including when it has no adapter and
 * nothing else happens.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import android.view.View
import dance.fit.zumba.weightloss.danceburn.R
import com.component.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramStageSessionItemAdapter
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.activity.CollectActivity
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ProgramSessionDialogListener
import app.dialog.CommonDialog
import app.dialog.DialogParams
import fonts.FontManager
import tracking.EventTracker

class HomeMoreClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
	override fun onClick(view: View) = when (kind) {
		0 -> {
			val window = target as HomeScMorePopupWindow
			window.adapter?.run {
				EventTracker.track(0, 100143, "", "Screen casting")
				val itemAdapter: ProgramStageSessionItemAdapter = sessionAdapter
				val bean: RecommendListBean = session
				// Locked VIP sessions send non-members to the purchase page
				if (bean.is_vip == 1 && !MemberManager.get().isVip() && bean.is_beta == 0) {
					SourceReferUtils.getInstance().setSource(10019, bean.session_id)
					itemAdapter.context.startActivity(NavigationIntents.buildInAppPurchaseIntent(itemAdapter.context))
				} else {
					EventTracker.trackClick(10091, "智能课表更多按钮")
					val params = DialogParams().apply {
						type = DialogType.TOP_IMG_HORIZONTAL_BTN
						typeface = FontManager.instance.getFont(4)
						title = itemAdapter.context.getString(R.string.program_add_dialog_see_session_title)
						subtitle = itemAdapter.context.getString(R.string.program_add_dialog_see_session_subtitle)
						positiveText = itemAdapter.context.getString(R.string.program_add_dialog_see_session_positive_text)
						negativeText = itemAdapter.context.getString(R.string.program_add_dialog_replace_to_20_session_title)
						imgRes = R.drawable.bg_program_dialog_see_program
						negativeColor = R.color.clrPrimary500
						imgRatio = "375:230"
						// The listener gets the day and stage indices, the day and the bean from
						// the adapter's scope, so its actions apply to this exact session.
						listener = ProgramSessionDialogListener(dayIndex, stageIndex, itemAdapter, day, bean)
					}
					CommonDialog(itemAdapter.context, 0).apply {
						this.params = params
					}.show()
				}
			}
			window.dismiss()
		}
		else -> {
			(target as CollectActivity).finish()
		}
	}
}
