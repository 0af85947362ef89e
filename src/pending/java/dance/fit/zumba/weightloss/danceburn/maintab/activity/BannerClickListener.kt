/*
 * Click handler with three actions chosen by type. Type 0 switches the appearance screen to light
 * mode 2. Type 1 opens the link behind a home banner held by a
 * RecommendBannerAdapter.BannerHolder. Any other type closes an UnlockPremiumClickListener. For a
 * banner, the adapter's bannerBean feeds two analytics events, a SourceReferUtils record, and an
 * intent from LinkJumpToPageManage that the listener's fragment starts.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import analytics.EventTracker
import app.util.DarkModeManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityAppearanceBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.RecommendBannerAdapter
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockPremiumClickListener
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage
import org.json.JSONObject

class BannerClickListener(@JvmField val target: Any, @JvmField val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // This matches the system and dark listeners, so exactly one checkmark is visible,
                // here the light one, and mode 2 is stored.
                val activity = target as AppearanceActivity
                (activity.binding as ActivityAppearanceBinding).checkSystem.visibility = View.GONE
                (activity.binding as ActivityAppearanceBinding).checkDark.visibility = View.GONE
                (activity.binding as ActivityAppearanceBinding).checkLight.visibility = View.VISIBLE
                DarkModeManager.getInstance()
                DarkModeManager.setDarkMode(2)
            }

            1 -> {
                val holder = this.target as RecommendBannerAdapter.BannerHolder
                val clickListener = holder.adapter.bannerListener
                // With no bannerListener, the click does nothing except the final Sensors report.
                if (null != clickListener) {
                    val banner = holder.adapter.bannerBean
                    // The ad click is logged before any JSON parsing, so it is recorded even if
                    // link_json is malformed.
                    EventTracker.trackClickAdDetail(
                        "home_顶通小条",
                        banner.id,
                        banner.link_json,
                        banner.user_type,
                        banner.activity_type
                    )
                    val fragment = clickListener.fragment
                    // Both link_json and its info field must parse as JSON objects. If either
                    // fails, the exception skips only the page-name event, and the source record
                    // and navigation below still run.
                    try {
                        val linkType = banner.link_type
                        val jsonObject = JSONObject(banner.link_json)
                        val info = jsonObject.optString("info")
                        val tab = JSONObject(info)
                        val pageName: String
                        var jsonValue = ""
                        // link_type maps to a page label and a detail value. For example, 3 gives
                        // H5页面 with info.url and 5 gives the course detail page with
                        // info.session_id. Type 2 logs an empty value, 4 repeats its label, and
                        // any other type logs empty strings.
                        when (linkType) {
                            2 -> {
                                pageName = "会员购买页"
                                jsonValue = ""
                            }
                            3 -> {
                                pageName = "H5页面"
                                jsonValue = tab.optString("url")
                            }
                            4 -> {
                                pageName = "Tab页"
                                jsonValue = pageName
                            }
                            5 -> {
                                pageName = "课程详情页"
                                jsonValue = tab.optString("session_id")
                            }
                            else -> {
                                pageName = ""
                                jsonValue = pageName
                            }
                        }

                        EventTracker.trackClick(
                            10024,
                            100027,
                            pageName,
                            jsonValue
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Source 10008 is recorded with the banner id before the target page is
                    // opened.
                    SourceReferUtils.getInstance()
                        .setSource(10008, banner.id)
                    // The intent is built from the raw link_json, apart from the parsing above. If
                    // it comes back null, nothing is opened.
                    val intent = LinkJumpToPageManage.getJumpIntent(
                        fragment.activity,
                        banner.link_json, banner.activity_type, banner.user_type, null
                    )
                    if (null != intent) {
                        // A failure to start the activity is caught and printed, so the click
                        // handler does not crash.
                        try {
                            intent.putExtra("source", 0)
                            fragment.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            else -> {
                (target as UnlockPremiumClickListener).onCloseClick()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
