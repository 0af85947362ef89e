/*
 * Chooses which dialog to show when the session detail action is tapped, based on the session's
 * category, its is_beta flag and the user's membership. A category 2 session that is not beta
 * opens a dialog with VipDialogListener unless plusVip equals 1. A session of any other category
 * that is not beta opens one with BetaDialogListener unless the user is a super VIP. Every case
 * that gets past these checks logs a page view and opens a dialog with ReminderDialogListener.
 * Each path reports the click to Sensors autotracking exactly once.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import dialog.common.CommonDialog
import dialog.common.DialogParams
import font.FontProvider

class SessionDetailClickListener(
    @JvmField val activity: SessionDetailActivity,
    @JvmField val bean: SessionDetailBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        // This is logged before any branch, so every tap is counted whichever dialog follows.
        EventTracker.trackClick(0, 100054, "", "")
        val session_category: Int = bean.session_category
        // Examples: category 2 with plusVip 0 and is_beta 0 gives the VIP dialog; category 2 with
        // plusVip 1 falls through to the reminder; category 1, not super VIP, is_beta 0 gives the
        // beta dialog; is_beta 1 always reaches the reminder.
        if (session_category == 2) {
            if (UserPreferences.getInstance().plusVip != 1 && bean.is_beta == 0) {
                // Base values are set first, then the title, subtitle, buttons, image, ratio and
                // negative button colour are replaced; the positive font keeps its base value.
                val dialogType = DialogType.TOP_IMG_HORIZONTAL_BTN
                val positiveBtnFont = FontProvider.ColorUtils.getFont(4)
                val dialogParams = DialogParams()
                dialogParams.title = ""
                dialogParams.subtitle = ""
                dialogParams.positiveBtn = ""
                dialogParams.negativeBtn = ""
                dialogParams.negativeBtnColor = 2131099708
                dialogParams.positiveBtnFont = positiveBtnFont
                dialogParams.imgId = 0
                dialogParams.imgRatio = "375:240"
                dialogParams.isShowClose = true
                dialogParams.type = dialogType
                val string: String = activity.getString(2131820786)
                dialogParams.title = string
                val string2: String = activity.getString(2131820789)
                dialogParams.subtitle = string2
                val string3: String = activity.getString(2131820787)
                dialogParams.positiveBtn = string3
                val string4: String = activity.getString(2131820788)
                dialogParams.negativeBtn = string4
                dialogParams.imgId = 2131231239
                dialogParams.imgRatio = "375:230"
                dialogParams.negativeBtnColor = 2131099710
                dialogParams.itemClickListener =
                    SessionDetailActivity.VipDialogListener(activity, bean)
                CommonDialog(activity, 0).apply {
                    params = dialogParams
                    // The dialog is stored on activity.dialog before it is shown.
                    activity.dialog = this
                    show()
                }
                // Returning here stops a user without the membership from also getting the
                // reminder dialog below.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        } else if (!UserPreferences.getInstance().isSuperVip && bean.is_beta == 0) {
            // Uses the same string resources as the VIP dialog, but a different image, ratio and
            // listener.
            val dialogType2 = DialogType.TOP_IMG_HORIZONTAL_BTN
            val positiveBtnFont2 = FontProvider.ColorUtils.getFont(4)
            val dialogParams2 = DialogParams()
            dialogParams2.title = ""
            dialogParams2.subtitle = ""
            dialogParams2.positiveBtn = ""
            dialogParams2.negativeBtn = ""
            dialogParams2.negativeBtnColor = 2131099708
            dialogParams2.positiveBtnFont = positiveBtnFont2
            dialogParams2.imgId = 0
            dialogParams2.imgRatio = "375:240"
            dialogParams2.isShowClose = true
            dialogParams2.type = dialogType2
            val string5: String = activity.getString(2131820786)
            dialogParams2.title = string5
            val string6: String = activity.getString(2131820789)
            dialogParams2.subtitle = string6
            val string7: String = activity.getString(2131820787)
            dialogParams2.positiveBtn = string7
            val string8: String = activity.getString(2131820788)
            dialogParams2.negativeBtn = string8
            dialogParams2.imgId = 2131231660
            dialogParams2.imgRatio = "375:189"
            dialogParams2.negativeBtnColor = 2131099710
            dialogParams2.itemClickListener =
                SessionDetailActivity.BetaDialogListener(activity, bean)
            CommonDialog(activity, 0).apply {
                params = dialogParams2
                activity.dialog = this
                show()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // Reached when the membership check for the session's category passes or the session is
        // beta; only this path logs the page view.
        EventTracker.trackPageViewSimple(10091, "课程内容详情页")
        val dialogType3 = DialogType.TOP_IMG_HORIZONTAL_BTN
        val positiveBtnFont3 = FontProvider.ColorUtils.getFont(4)
        val dialogParams3 = DialogParams()
        dialogParams3.title = ""
        dialogParams3.subtitle = ""
        dialogParams3.positiveBtn = ""
        dialogParams3.negativeBtn = ""
        dialogParams3.negativeBtnColor = 2131099708
        dialogParams3.positiveBtnFont = positiveBtnFont3
        dialogParams3.imgId = 0
        dialogParams3.imgRatio = "375:240"
        dialogParams3.isShowClose = true
        dialogParams3.type = dialogType3
        val string9: String = activity.getString(2131820782)
        dialogParams3.title = string9
        val string10: String = activity.getString(2131820781)
        dialogParams3.subtitle = string10
        val string11: String = activity.getString(2131822484)
        dialogParams3.positiveBtn = string11
        val string12: String = activity.getString(2131822483)
        dialogParams3.negativeBtn = string12
        // Uses the VIP dialog's image and 375:230 ratio with its own texts, and unlike the other
        // two dialogs it is not stored on activity.dialog.
        dialogParams3.imgId = 2131231239
        dialogParams3.imgRatio = "375:230"
        dialogParams3.negativeBtnColor = 2131099710
        dialogParams3.itemClickListener =
            SessionDetailActivity.ReminderDialogListener(activity, bean)
        CommonDialog(activity, 0).apply {
            params = dialogParams3
            show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
