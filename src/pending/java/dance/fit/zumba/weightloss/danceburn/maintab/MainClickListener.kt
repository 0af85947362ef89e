package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.login.activity.WebObUserSetPwdActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.CopyrightMusicActivity
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import global.AppState

class MainClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> { // WebObUserInfoActivity
                val activity = target as WebObUserInfoActivity
                EventTracker.trackClick(
                    0,
                    100137,
                    "",
                    ""
                )
                val email = UserPreferences.getInstance().email
                val hasPassword = UserPreferences.getInstance().preferences.getInt("has_password", 0)
                // Users with a stored email but has_password 0 (also the value when the key is
                // absent) are sent to set a password, and the current screen stays open. Anyone
                // else goes to DanceMainActivity, and this screen is finished.
                if (!CommonToolsUtils.isEmptyString(email) && 0 == hasPassword) {
                    activity.startActivity(
                        Intent(
                            activity,
                            WebObUserSetPwdActivity::class.java
                        )
                    )
                } else {
                    activity.startActivity(Intent(activity, DanceMainActivity::class.java))
                    activity.finish()
                }
            }
            else -> { // CopyrightMusicActivity
                val holder = target as CopyrightMusicVideoAdapter.VideoHolder
                val itemListener = holder.adapter.itemClickListener
                // Nothing happens when the adapter has no item click listener, though the
                // auto-tracker still reports the click.
                itemListener?.let {
                    val position = holder.itemPosition
                    val activity = it.a as CopyrightMusicActivity
                    // holder.itemPosition indexes the activity's session list, whose entries must
                    // be RecommendListBean.
                    val recommendListBean = activity.getSessionList()[position] as RecommendListBean
                    EventTracker.trackClickGeneral(
                        0,
                        "",
                        100193,
                        "开训",
                        recommendListBean.session_id.toString()
                    )
                    // The purchase screen opens only when the session is VIP-only, the user is not
                    // a super VIP, and the session is neither beta nor a trial. For example,
                    // is_vip 1, is_beta 0 and is_trial 0 for a non-super-VIP user opens the
                    // purchase screen, while is_trial 1 plays the session.
                    if (recommendListBean.is_vip == 1 && !UserPreferences.getInstance().isSuperVip &&
                        recommendListBean.is_beta == 0 && recommendListBean.is_trial != 1
                    ) {
                        SourceReferUtils.getInstance().setSource(
                            10003,
                            recommendListBean.session_id
                        )
                        activity.startActivity(IntentFactory.createInAppPurchaseIntent(activity))
                    } else {
                        // Before playing, the play source is set to 26 and the shared playMessages
                        // are cleared, ahead of building the play intent.
                        AppState.playSource = 26
                        CommonToolsUtils.playMessages.clear()
                        activity.startActivity(
                            IntentFactory.createSessionPlayIntent(
                                activity,
                                recommendListBean
                            )
                        )
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
