/*
 * On click, logs a click event and then shows one of two `CommonDialog`s. A locked session shows
 * an upgrade dialog; every other case logs a page show and shows an "enjoy this session" dialog
 * with a `ProjectScreenDialogListener`. Both paths build a `DialogParams` the same way: defaults
 * first, then strings, image and listener, then the dialog is shown and the click is recorded for
 * Sensors tracking.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import analytics.EventTracker
import app.dialog.CommonDialog
import app.dialog.DialogParams
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import v4.FontManager

class SessionDetailDialogListener(val activity: SessionDetailActivity, val bean: SessionDetailBean) : View.OnClickListener {
    override fun onClick(p: View?) {
        EventTracker.trackClick(0, 100054, "", "")
        // A session is locked when `is_beta` is 0 and the user lacks access for its category.
        // Category 2 needs `plusState()` equal to 1; every other category needs `isPremium()`. For
        // example, category 2 with `plusState` 0 and `is_beta` 0 shows the upgrade dialog, while
        // any beta session skips it.
        if ((bean.session_category == 2 && (MemberManager.getInstance()
                .plusState() != 1) && bean.is_beta == 0) ||
            (bean.session_category != 2 && (MemberManager.getInstance()
                .isPremium() == false) && bean.is_beta == 0)
        ) {
            val dialogType = DialogType.TOP_IMG_HORIZONTAL_BTN
            val cmd = DialogParams()
            // These defaults are partly overwritten below, so the final values are the later
            // assignments.
            cmd.title = ""
            cmd.subtitle = ""
            cmd.positiveText = ""
            cmd.negativeText = ""
            cmd.negativeColor = R.color.trans
            cmd.typeface = FontManager.instance.getFont(4)
            cmd.imgRes = 0
            cmd.imgRatio = ""
            cmd.showClose = true
            cmd.type = dialogType
            cmd.title = activity.getString(R.string.full_access)
            cmd.subtitle = activity.getString(R.string.start_trial_to_unlock_full_access)
            cmd.positiveText = activity.getString(R.string.critical_try_for_free)
            cmd.negativeText = activity.getString(R.string.try_me_later)
            // The image and the listener both follow the session category: category 2 gets its own
            // artwork and `PremiumDialogListener`.
            if (bean.session_category == 2) {
                cmd.imgRes = R.drawable.dfm_pop_img_1
            } else {
                cmd.imgRes = R.drawable.noti_pop_img
            }
            cmd.imgRatio = ""
            cmd.negativeColor = R.color.colorPrimary
            cmd.listener = if (bean.session_category == 2) {
                SessionDetailActivity.PremiumDialogListener(activity, bean)
            } else {
                SessionDetailActivity.PremiumFallbackDialogListener(activity, bean)
            }
            val dialog = CommonDialog(activity, 0)
            dialog.params = cmd
            // Only the upgrade dialog is stored on the activity; the second dialog is not kept
            // anywhere.
            activity.commonDialog = dialog
            dialog.show()
            SensorsDataAutoTrackHelper.trackViewOnClick(p)
            // Returning here keeps the second dialog from also opening.
            return
        }
        EventTracker.trackPageShow(10091, "")
        val dialogType = DialogType.TOP_IMG_HORIZONTAL_BTN
        val prams = DialogParams()
        prams.title = ""
        prams.subtitle = ""
        prams.positiveText = ""
        prams.negativeText = ""
        prams.negativeColor = R.color.trans
        prams.typeface = FontManager.instance.getFont(4)
        prams.imgRes = 0
        prams.imgRatio = ""
        prams.showClose = true
        prams.type = dialogType
        prams.title = activity.getString(R.string.enjoy_this_session)
        prams.subtitle = activity.getString(R.string.join_a_live_class_enjoy_together)
        prams.positiveText = activity.getString(R.string.rate_our_app_positive)
        prams.negativeText = activity.getString(R.string.rat_our_app_negative)
        prams.imgRes = R.drawable.dfm_pop_img_1
        prams.imgRatio = ""
        prams.negativeColor = R.color.colorPrimary
        prams.listener = SessionDetailActivity.ProjectScreenDialogListener(activity, bean)
        val dialog2 = CommonDialog(activity, 0)
        dialog2.params = prams
        dialog2.show()
        SensorsDataAutoTrackHelper.trackViewOnClick(p)
    }
}
