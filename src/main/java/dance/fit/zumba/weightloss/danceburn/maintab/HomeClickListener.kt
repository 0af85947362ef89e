/*
 * Handles two clicks chosen by type. Type 0 on the new home fragment opens the all-plans screen.
 * Any other type sets a two-star rating on the session rate screen. The plans branch first saves
 * the current new-plan ids to the member preferences and hides the new-plan dot, so the marker is
 * cleared as the list opens.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.text.TextUtils
import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRateBinding
import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager

class HomeClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fTarget = target as NewHomeFragment
                // When programDetail is null, nothing is tracked, saved or opened; only the
                // auto-track report below runs.
                fTarget.programDetail?.let {
                    EventTracker.trackAction(0, 100270, "", "")
                    val id = it.new_plan_ids
                    // An empty or null id string is stored as "0", so the saved value is never
                    // empty; any non-empty id string is saved unchanged.
                    val allPlanIds: String = if (TextUtils.isEmpty(id)) {
                        "0"
                    } else {
                        id
                    }
                    val editor = MemberManager.getInstance().editor
                    editor.putString("new_plan_ids", allPlanIds)
                    // apply() queues the preference write without blocking the click handler.
                    editor.apply()
                    (fTarget.binding as HomeNewLayoutBinding).newPlanDot.setVisibility(View.GONE)
                    fTarget.startActivity(Intent(fTarget.getHostActivity(), AllPlansActivity::class.java))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val fTarget = target as SessionRateActivity
                // Two-star state: stars one and two are lit and pulsed, stars three to five are
                // cleared, and the submit button is enabled.
                fTarget.rating = 2
                (fTarget.binding as ActivitySessionRateBinding).run {
                    star1.setSelected(true)
                    star2.setSelected(true)
                    star3.setSelected(false)
                    star4.setSelected(false)
                    star5.setSelected(false)
                    fTarget.toggleContentVisibility()
                    SessionRateActivity.pulseView(star1)
                    SessionRateActivity.pulseView(star2)
                    ivEmoji.setImageResource(R.drawable.ic_rate_emoji_2)
                    btnSubmit.setEnabled(true)
                    // Uses the session_rate_good texts, unlike the four- and five-star listeners,
                    // which show the practice notice texts.
                    tvTitle.setText(R.string.session_rate_good_title)
                    tvSubtitle.setText(R.string.session_rate_good_subtitle)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
