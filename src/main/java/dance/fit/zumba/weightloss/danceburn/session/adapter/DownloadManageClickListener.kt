/*
 * Handles a tap on one row of the downloads management list. In manage mode the tap toggles that
 * row's selection and updates the select-all view. Otherwise it reads the row's download entry and
 * does one of two things: it opens playback after a membership check, or it pauses or resumes the
 * download. State is shared through the adapter's dataSource, the DownloadsManageActivity's
 * isManageMode and binding, and the DownloadManager singleton.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import analytics.EventTracker
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zhouyou.http.utils.GsonUtil
import source.ApiConfig
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityDownloadsManageBinding
import dance.fit.zumba.weightloss.danceburn.maintab.PlusPurchaseActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FundamentalPurchaseActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.DownloadsManageActivity
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import app.download.DownloadEntry
import app.download.DownloadManager

/**
 * Describe: 下载详情管理item点击
 */
class DownloadManageClickListener(val adapter: DownloadManageAdapter, val position: Int) :
    View.OnClickListener {
    /**
     * The row is fixed by the position given at construction, so each click acts on whatever item
     * sits at that index in adapter.dataSource at that moment.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // The work sits inside run so that return@run leaves only this block; the view-click
        // tracking call after it still fires on every early exit.
        run {
            val listener = adapter.itemClickListener
            // Without an item click listener on the adapter the tap changes nothing and only the
            // tracking call runs; the listener itself is not invoked here.
            if (listener == null) {
                return@run
            }

            // The adapter's context must be a DownloadsManageActivity; this cast sits outside the
            // try, so a different context throws out of onClick rather than being caught.
            val activity = adapter.context as DownloadsManageActivity

            try {
                if (activity.isManageMode) {
                    //编辑模式，改变item状态
                    adapter.dataSource[position].isSelect =
                        !adapter.dataSource[position].isSelect
                    adapter.notifyDataSetChanged()
                    // flag stays true only when every row is selected: with 3 of 3 rows selected
                    // the select-all view is lit, and with 2 of 3 it is cleared; an empty list
                    // would also leave it true.
                    var flag = true
                    for (downloadInfo in adapter.dataSource) {
                        if (!downloadInfo.isSelect) {
                            flag = false
                        }
                    }

                    (activity.binding as ActivityDownloadsManageBinding).selectAllView.isSelected = flag
                } else {
                    //非编辑模式
                    val downloadInfo: DownloadEntry = adapter.dataSource[position].downloadWrapper!!

                    // The !! above requires a download entry on the row; a null throws, the catch
                    // swallows it, and the tap does nothing.
                    val status: Int = downloadInfo.status

                    // 状态为6时直接进入播放
                    if (status == 6) {
                        EventTracker.trackClick(0, 100082, "", "课程")

                        // The row is cast to RecommendListBean and round-tripped through JSON, so
                        // playback gets a newly parsed bean rather than the list item itself.
                        val bean: RecommendListBean = GsonUtil.parseJson(
                            GsonUtil.toJson(adapter.dataSource[position] as RecommendListBean),
                            RecommendListBean::class.java
                        )

                        // There are three gates: category 2 checks Plus membership, otherwise
                        // famous_plan_id 0 checks the VIP flags, and any other plan checks
                        // Fundamental membership; passing sets playSource, prepares the session
                        // and opens playback.
                        if (bean.session_category == 2) {
                            val memberType: Int
                            memberType = MemberManager.getInstance().getPlusMemberState()
                            // A non-Plus user still plays when is_beta is nonzero; only is_beta 0
                            // goes to the purchase screen and stops.
                            if (memberType != 1) {
                                //当不是plus用户，也不是beta用户
                                if (bean.is_beta == 0) {
                                    activity.startActivity(Intent(activity, PlusPurchaseActivity::class.java))
                                    return@run
                                }
                            }
                            ApiConfig.playSource = 10
                            DownloadsManageActivity.prepareSession(activity, bean, false)

                            activity.startActivity(NavigationIntents.buildSessionPlayIntent(activity, bean))
                        } else {
                            if (bean.famous_plan_id == 0) { //判断是否vip课程，并且不是会员，也不是beta用户
                                // For example, is_vip 1 with a non-VIP user, is_beta 0 and
                                // is_trial 0 opens the purchase screen, while is_trial 1 with the
                                // same values plays.
                                if (bean.is_vip == 1 && !MemberManager.getInstance()
                                        .isVip() && bean.is_beta == 0 && bean.is_trial != 1
                                ) {
                                    activity.startActivity(
                                        NavigationIntents.buildInAppPurchaseIntent(
                                            activity
                                        )
                                    )
                                    return@run
                                }
                                ApiConfig.playSource = 10
                                DownloadsManageActivity.prepareSession(activity, bean, false)
                                activity.startActivity(
                                    NavigationIntents.buildSessionPlayIntent(
                                        activity,
                                        bean
                                    )
                                )
                            } else {
                                val memberType: Int
                                memberType = MemberManager.getInstance().getFundamentalMemberState()
                                if (memberType != 1) {
                                    if (bean.is_beta == 0) {
                                        activity.startActivity(Intent(activity, FundamentalPurchaseActivity::class.java))
                                        return@run
                                    }
                                }
                                ApiConfig.playSource = 10
                                // Only the famous-plan branch passes true to prepareSession.
                                DownloadsManageActivity.prepareSession(activity, bean, true)

                                activity.startActivity(
                                    NavigationIntents.buildSessionPlayIntent(
                                        activity, bean
                                    )
                                )
                            }
                        }
                    } else {
                        // Any status other than 6 toggles: 2 is cancelled and marked 5, and
                        // anything else, including 5, is started and marked 2, so repeated taps
                        // alternate between pause and resume.
                        if (status == 2) {
                            DownloadsManageActivity.trackDownloadAction(activity, "暂停")
                            DownloadManager.getInstance().cancelDownload(downloadInfo)
                            downloadInfo.status = 5
                        } else {
                            DownloadsManageActivity.trackDownloadAction(activity, "下载")
                            DownloadManager.getInstance().startDownload(downloadInfo)
                            downloadInfo.status = 2
                        }

                        // All rows are redrawn so the status written above shows at once.
                        adapter.notifyDataSetChanged()
                    }
                }
            } catch (e: java.lang.Exception) {
                // Failures inside the try are printed and dropped, and tracking still runs
                // afterwards.
                e.printStackTrace()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
