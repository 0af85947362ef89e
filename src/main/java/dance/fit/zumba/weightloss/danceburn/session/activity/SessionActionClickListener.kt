/*
 * Click handler shared by the session detail screen and the web browser screen, picking its
 * behaviour from the action code. Action 0 toggles the session's collected state through the
 * detail screen's presenter; the first time a user collects, it also shows an explanatory dialog,
 * records that in shared preferences, and tells the screen to skip its collect toast. Any other
 * action closes the web browser screen.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import analytics.EventTracker
import app.dialog.CommonDialog
import app.dialog.DialogParams
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.common.dialog.DialogType
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity
import v4.FontManager

class SessionActionClickListener(
    private val activity: BaseMvpActivity<*, *>,
    /**
     * 0: toggle collect on SessionDetailActivity
     * otherwise: close WebBrowserActivity
     */
    private val action: Int

) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The cast throws if action 0 is used with any activity other than
                // SessionDetailActivity.
                val me = activity as SessionDetailActivity
                // isCollected is read before any presenter call, so it is the state before this
                // tap.
                if (!me.isCollected) {
                    //show collect dialog
                    if (!MemberManager.getInstance().sharedPreferences
                            .getBoolean("is_pop_collect_dialog", false)
                    ) {
                        val type = DialogType.TOP_TEXT_VERTICAL_BTN
                        val type1 = DialogType.TOP_IMG_HORIZONTAL_BTN
                        val typeface = FontManager.FontProvider
                            .getFont(4)
                        // The params are first filled with blank defaults and font 4, then
                        // overwritten in run, so the dialog shows the localized strings, the
                        // collect image and font 2.
                        DialogParams().apply {
                            title = ""
                            subtitle = ""
                            positiveText = ""
                            negativeText = ""
                            negativeColor = R.color.white
                            this.typeface = typeface
                            imgRes = 0

                            imgRatio = ""
                            showClose = true
                            this.type = type
                        }.run {
                            title = me.getString(R.string.dialog_collect_title)
                            subtitle = me.getString(R.string.dialog_collect_content)
                            positiveText = me.getString(R.string.Save)
                            negativeText = me.getString(R.string.cancel)
                            imgRes = R.drawable.ic_collect_pop_dialog
                            imgRatio = ""
                            negativeColor = R.color.white
                            this.typeface = FontManager.FontProvider
                                .getFont(2)
                            // The dialog's button actions are handled by
                            // SessionDetailCollectListener for this detail screen.
                            this.listener = SessionDetailCollectListener(me)
                            val dialog = CommonDialog(me, 0)
                            dialog.params = this
                            dialog.show()
                        }
                        // The flag is saved right after show, not after the user answers, so the
                        // dialog appears at most once even if it is dismissed.
                        val editor = MemberManager.getInstance().editor
                        editor.putBoolean("is_pop_collect_dialog", true)
                        editor.commit()
                        me.skipCollectToast = true
                    }
                    // The collect request is sent whether or not the dialog appeared.
                    me.presenter!!.addCollect(me.sessionId)
                } else {
                    me.presenter!!.removeCollect(me.sessionId)
                }
                // Logged on every toggle, with the session id as the value.
                EventTracker.trackEvent(
                    0,
                    100053,
                    me.sessionId,
                    if (me.isCollected) "" else ""
                )
            }
            else -> {
                (activity as WebBrowserActivity).finish();
            }
        }
    }
}
