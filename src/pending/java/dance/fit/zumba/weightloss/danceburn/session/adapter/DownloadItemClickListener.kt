/*
 * Handles taps on one row of the downloads list, either toggling its selection in batch mode or
 * acting on the row's download by its status. In batch mode it flips the row's select flag and
 * keeps the select-all button in step with every row. Otherwise a wrapper at status 2 is cancelled
 * and marked 5, and any status other than 2 or 6 is resumed and marked 2. Status 6 runs membership
 * checks that either open a purchase screen or prepare and start session playback.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import android.content.Intent
import android.view.View

import analytics.EventTracker
import app.download.DownloadManager
import download.DownloadWrapper
import com.zhouyou.http.utils.GsonUtil

import dance.fit.zumba.weightloss.danceburn.maintab.PlusPurchaseActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FundamentalPurchaseActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.DownloadsManageActivity
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import state.AppState

class DownloadItemClickListener(
    val adapter: DownloadManageAdapter,
    val position: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // With no item click listener on the adapter the click is ignored; the listener's activity
        // supplies the batch flag, adapter and binding used below.
        val listener = adapter.onItemClickListener ?: return
        val activity = listener.activity

        try {
            //批量模式
            if (activity.isBatchMode) {
                activity.downloadAdapter.dataSource[position].setSelect(!activity.downloadAdapter.dataSource[position].isSelect)
                activity.downloadAdapter.notifyDataSetChanged()
                //当列表所有数据都选中的时候，全选按钮也选中
                var isAllSelect = true
                // The select-all button turns on only when every row is selected; e.g. three rows
                // with one unchecked leave it off.
                for (info in activity.downloadAdapter.dataSource) {
                    if (!info.isSelect) {
                        isAllSelect = false
                    }
                }
                activity.binding.selectAll.isSelected = isAllSelect

            } else {
                // Outside batch mode the row must carry a DownloadWrapper; a null throws here, the
                // catch at the end prints it and nothing else happens.
                val downloadWrapper: DownloadWrapper =
                    activity.downloadAdapter.dataSource[position].downloadWrapper!!
                // Clicking at status 2 cancels and stores 5; a second click falls to the else
                // branch, resumes and stores 2 again.
                when (downloadWrapper.status) {
                    2 -> {
                        DownloadsManageActivity.trackDownloadAction(activity,"暂停")
                        DownloadManager.getInstance()
                            .cancelDownload(downloadWrapper)
                        downloadWrapper.status = 5
                        activity.downloadAdapter.notifyDataSetChanged()
                    }
                    6 -> {
                        EventTracker.trackClick(
                            0,
                            100082,
                            "",
                            "课程"
                        )
                        // The row must be a RecommendListBean for this cast; it is serialised with
                        // GsonUtil and parsed back, and the parsed object feeds the checks and
                        // launches below.
                        val recommendListBean = GsonUtil.parseJson(
                            GsonUtil.toJson(
                                activity.downloadAdapter.dataSource[position] as RecommendListBean
                            ), RecommendListBean::class.java
                        ) as RecommendListBean
                        // Category 2 opens PlusPurchaseActivity when plusVip is not 1 and is_beta
                        // is 0; otherwise the session plays.
                        if (recommendListBean.getSession_category() == 2) {//plus
                            if (UserPreferences.getInstance()
                                    .plusVip != 1 && recommendListBean.getIs_beta() == 0
                            ) {
                                activity.startActivity(
                                    Intent(
                                        activity, PlusPurchaseActivity::class.java
                                    )
                                )
                            } else {
                                // Each of the three play paths sets entrySource to 10, calls
                                // prepareSessionPlay, then starts the intent; only the famous-plan
                                // path passes true.
                                AppState.entrySource = 10
                                DownloadsManageActivity.prepareSessionPlay(
                                    activity,
                                    recommendListBean,
                                    false
                                )
                                activity.startActivity(
                                    IntentFactory.createSessionPlayIntent(activity,
                                        recommendListBean
                                    )
                                )
                            }
                        } else {
                            // With no famous plan the VIP gate is is_vip 1, not super VIP, is_beta
                            // 0 and is_trial not 1; e.g. a VIP session with is_trial 1 still
                            // plays.
                            if (recommendListBean.getFamous_plan_id() == 0) {
                                if (recommendListBean.getIs_vip() == 1
                                    && !UserPreferences.getInstance()
                                        .isSuperVip && recommendListBean.getIs_beta() == 0 && recommendListBean.getIs_trial() != 1
                                ) {
                                    activity.startActivity(
                                        IntentFactory.createInAppPurchaseIntent(
                                            activity
                                        )
                                    )
                                } else {
                                    AppState.entrySource = 10
                                    DownloadsManageActivity.prepareSessionPlay(
                                        activity,
                                        recommendListBean,
                                        false
                                    )
                                    activity.startActivity(
                                        IntentFactory.createSessionPlayIntent(
                                            activity,
                                            recommendListBean
                                        )
                                    )
                                }
                            } else {
                                // famous
                                if (UserPreferences.getInstance()
                                        .famousVip != 1 && recommendListBean.getIs_beta() == 0
                                ) {
                                    // A famous-plan session opens FundamentalPurchaseActivity when
                                    // famousVip is not 1 and is_beta is 0.
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            FundamentalPurchaseActivity::class.java
                                        )
                                    )
                                } else {
                                    AppState.entrySource = 10
                                    DownloadsManageActivity.prepareSessionPlay(
                                        activity,
                                        recommendListBean,
                                        true
                                    )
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
                    else -> {
                        // Any other status, including the 5 written by the pause branch, lands
                        // here.
                        DownloadsManageActivity.trackDownloadAction(activity,"下载")
                        DownloadManager.getInstance().resumeDownload(downloadWrapper)
                        downloadWrapper.status = 2
                        activity.downloadAdapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed only; status or selection changes made before the throw stay
            // as they are.
            e.printStackTrace()
        }
    }
}
