/*
 * Item click handler for three list owners, picked by type: a StretchAreaActivity's recommendation
 * list, a challenge list held by a ChallengeItemAdapter, and a SessionMusicDialog's music list.
 * position indexes that owner's own data, so the shown list and the data must stay in step. Every
 * path ends by reporting the item click to the auto-tracker.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.flutter.SingleFlutterActivity
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.ChallengeItemAdapter
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.session.dialog.SessionMusicDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences

class ListItemClickListener(private val target: Any, private val type: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (type) {
            0 -> { // StretchAreaActivity
                val activity = target as StretchAreaActivity
                EventTracker.trackClick(
                    0,
                    100094,
                    "",
                    activity.recommendList[position].session_id.toString()
                )
                // The session opens directly when plusVip is 1 or the session has is_beta 1.
                // Otherwise the source is set to 10033 and the user is sent to
                // PlusPurchaseActivity.
                if (UserPreferences.getInstance().plusVip == 1 || activity.recommendList[position].is_beta == 1) {
                    activity.startActivity(
                        IntentFactory.createSessionDetailIntent(
                            activity,
                            activity.recommendList[position].session_id
                        )
                    )
                } else {
                    SourceReferUtils.getInstance().setSource(10033, 0)
                    activity.startActivity(
                        Intent(
                            activity,
                            PlusPurchaseActivity::class.java
                        )
                    )
                }
            }
            1 -> { // ChallengeItemAdapter
                // For type 1 the target is a ViewHolder, and the adapter is taken from its owner.
                // position indexes adapter.challengeData.challenges.
                val adapter = (target as ChallengeItemAdapter.ViewHolder).owner
                val challenge = adapter.challengeData.challenges[position]
                if (challenge.type == 1) {
                    // The label joins the challenge id and a joined or not-joined marker chosen by
                    // status. For example, id 7 with status 2 gives "7_已参加" and status 0 gives
                    // "7_未参加". The last argument tags type 1 as paid and other types as member.
                    EventTracker.trackClickGeneral(
                        10001,
                        challenge.id.toString() + "_" + if (challenge.status != 0) "已参加" else "未参加",
                        100003,
                        "挑战赛",
                        "付费"
                    )
                    // Type 1 challenges open in a browser with source 10034 appended. Because the
                    // suffix begins with &, the URL must already contain a query string.
                    IntentFactory.openWebBrowser(
                        adapter.mContext,
                        challenge.url + "&source=10034&source_id=0"
                    )
                } else {
                    EventTracker.trackClickGeneral(
                        10001,
                        challenge.id.toString() + "_" + if (challenge.status != 0) "已参加" else "未参加",
                        100003,
                        "挑战赛",
                        "会员"
                    )
                    // Other challenge types open a Flutter screen routed to this challenge's
                    // details page through the challengesMain entry point. For example, id 7 gives
                    // /challenges/details?cid=7.
                    val flutterIntent =
                        Intent(
                            adapter.mContext,
                            SingleFlutterActivity::class.java
                        )
                    flutterIntent.putExtra(
                        "initialRoute",
                        "/challenges/details?cid=" + challenge.id
                    )
                    flutterIntent.putExtra("entrypoint", "challengesMain")
                    adapter.mContext.startActivity(flutterIntent)
                }
            }
            else -> { // SessionMusicDialog
                val dialog = target as SessionMusicDialog
                // A missing adapter, item or start_time becomes an empty string before parsing, so
                // parseTimeToSeconds always receives a non-null value.
                val timeFormat =
                    (dialog.musicAdapter?.getItem(position) as SessionDetailBean.SessionMusic?)?.start_time.orEmpty()
                        .let { time -> CommonToolsUtils.parseTimeToSeconds(time) }
                dialog.onMusicClick.invoke(timeFormat)
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}
