/*
 * Toggles the favorite state of the session on the detail screen. An uncollected session is
 * collected by posting status 1 to user/updateCollect with a CollectUpdateCallback, and on the
 * first collect ever a one-time dialog is shown and remembered in preferences. A collected session
 * is cancelled through the activity's collect presenter. In every case the click is then logged
 * with a label chosen from isCollected and reported to Sensors autotracking.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import com.zhouyou.http.request.PostRequest
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.session.presenter.CollectPresenterImpl
import dance.fit.zumba.weightloss.danceburn.session.presenter.CollectUpdateCallback
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import dialog.common.CommonDialog
import dialog.common.DialogParams
import font.FontProvider

class SessionCollectClickListener(@JvmField val activity: SessionDetailActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (!activity.isCollected) {
            // The collect dialog is shown only once
            if (!UserPreferences.getInstance().prefs.getBoolean(
                    "is_pop_collect_dialog",
                    false
                )
            ) {
                // Fields are first filled with base values; the title, subtitle, buttons, image,
                // ratio and positive font are then replaced with this dialog's own values.
                val dialogType = DialogType.TOP_TEXT_VERTICAL_BTN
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
                val string: String = activity.getString(2131821955)
                dialogParams.title = string
                val string2: String = activity.getString(2131821954)
                dialogParams.subtitle = string2
                val string3: String = activity.getString(2131820595)
                dialogParams.positiveBtn = string3
                val string4: String = activity.getString(2131820594)
                dialogParams.negativeBtn = string4
                dialogParams.imgId = 2131231652
                dialogParams.imgRatio = "375:245"
                dialogParams.negativeBtnColor = 2131099708
                dialogParams.positiveBtnFont = FontProvider.ColorUtils.getFont(2)
                // Button clicks in the dialog go to a CollectDialogClickListener for the same
                // activity.
                dialogParams.itemClickListener = CollectDialogClickListener(activity)
                CommonDialog(activity, 0).apply {
                    params = dialogParams
                    show()
                }
                // The flag is committed right after the dialog is shown, so later clicks read true
                // and skip the dialog; hasShownCollectDialog records the same fact on the
                // activity.
                val prefs = UserPreferences.getInstance().editor
                prefs.putBoolean("is_pop_collect_dialog", true)
                prefs.commit()
                activity.hasShownCollectDialog = true
            }
            // The collect request is sent whether or not the dialog appeared, so showing the
            // dialog does not hold back collecting.
            val collectPresenterImpl: CollectPresenterImpl = activity.collectPresenter
            val session_id: String = activity.sessionId
            val callback = CollectUpdateCallback(collectPresenterImpl, session_id)
            val params = HttpParams()
            params.put("session_id", session_id)
            params.put("status", 1)
            (EasyHttp.post("user/updateCollect").params(params) as PostRequest).execute(null, callback)
        } else {
            activity.collectPresenter.cancelCollect(activity.sessionId)
        }
        EventTracker.trackClick(
            0,
            100053,
            activity.sessionId,
            if (activity.isCollected) "取消收藏" else "收藏"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
