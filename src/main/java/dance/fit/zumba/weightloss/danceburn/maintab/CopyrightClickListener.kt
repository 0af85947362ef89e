package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.activity.CopyrightMusicItemClickListener
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.CopyrightMusicVideoAdapter
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import source.ApiConfig

/**
 * target is untyped; its class must match the branch picked by type, since each branch casts it
 * directly.
 */
class CopyrightClickListener(val target: Any, val type: Int) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fActivity = target as WebObUserInfoActivity
                fActivity.run {
                    // The main screen is started first and this screen is then finished, so it
                    // leaves the back stack.
                    startActivity(Intent(fActivity, DanceMainActivity::class.java))
                    fActivity.finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // If the adapter has no item click listener set, the safe call skips the whole
                // block and the click is only reported to auto-track.
                val fTarget = target as CopyrightMusicVideoAdapter.VideoHolder
                (fTarget.adapter.itemClickListener as CopyrightMusicItemClickListener?)?.run {
                    val position = fTarget.position
                    val musicActivity = activity
                    // Looks up the row's session in the activity's videoList by the holder's
                    // position.
                    val bean = musicActivity.videoList[position]
                    // The tracked event carries the session id converted to a string.
                    EventTracker.trackButtonClick(0, "", 100193, "开训", bean.session_id.toString())
                    // Locked VIP sessions send non-members to the purchase page
                    if (bean.is_vip == 1 && !MemberManager.getInstance().isVip() && bean.is_beta == 0
                        && bean.is_trial != 1
                    ) {
                        // Example: a non-VIP user tapping a session with is_vip 1, is_beta 0 and
                        // is_trial 0 lands here; with is_trial 1 or a non-zero is_beta, the same
                        // user goes to the session instead. The purchase source is recorded with
                        // the session id before the purchase page opens.
                        SourceReferUtils.getInstance().setSource(10003, bean.session_id)
                        musicActivity.startActivity(NavigationIntents.getPurchaseIntent(musicActivity))
                    } else {
                        // Global state is set before the session screen starts: the entrance value
                        // is assigned and cachedSessions is emptied.
                        ApiConfig.entrance = 26
                        CommonToolsUtils.cachedSessions.clear()
                        musicActivity.startActivity(NavigationIntents.getSessionIntent(musicActivity, bean))
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

    }

}
