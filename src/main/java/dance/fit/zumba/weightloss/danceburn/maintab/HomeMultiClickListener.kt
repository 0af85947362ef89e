/*
 * One click listener serves several screens, choosing its behaviour from a type code fixed at
 * construction. Each branch casts the stored activity to the screen it expects, so a mismatched
 * type and activity fail with a ClassCastException. Sharing renders the streak screenshot to a
 * file and opens ShareActivity. Redeeming passes the typed voucher text to applyVoucher. The
 * health box toggles selection and refreshes the submit state. Any other type rotates the image on
 * the crop screen, and that fallback branch makes no auto-track call.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityHomeStreakBinding
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRateBinding
import dance.fit.zumba.weightloss.danceburn.databinding.RedeemActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.RedeemActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity
import tracking.EventTracker

class HomeMultiClickListener(
val activity: AppCompatActivity,
val type: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            TYPE_SHARE_STREAK_BAR ->{
                (activity as HomeStreakActivity).apply {
                    EventTracker.trackAction(0, 100269, "", "分享")
                    // The screenshot view is rendered to a file first. ShareActivity receives
                    // its path and the streak title, with the share text hidden.
                    val localPath = CommonToolsUtils.getShareFile(this, (binding as ActivityHomeStreakBinding).screenshotView)
                    val source = getString(R.string.home_streak_title)

                    val intent = Intent(this, ShareActivity::class.java)
                    intent.putExtra("path", localPath)
                    intent.putExtra("isShowShareText", false)
                    intent.putExtra("title", source)
                    intent.putExtra("pageInfo", "首页streak")
                    startActivity(intent)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            TYPE_REDEEM_GET_PRIZE ->{
                (activity as RedeemActivity).run {
                    // The input is passed as typed, so an empty field reaches applyVoucher as an
                    // empty string.
                    applyVoucher((binding as RedeemActivityBinding).voucherInput.text.toString())
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            TYPE_CHECK_HEALTH_BOX ->{
                (activity as SessionRateActivity) .run {
                    val checkView = (binding as ActivitySessionRateBinding).healthCheckView
                    // The selection flips before updateSubmitState runs, so that call sees the new
                    // checked state.
                    checkView.isSelected = !checkView.isSelected
                    updateSubmitState()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                (activity as CropImageActivity).rotate(v)
            }
        }
    }

    /**
     * Codes 0 to 2 pick the named branches; any other value, such as 3, falls to the crop-rotate
     * branch.
     */
    companion object {
        const val TYPE_SHARE_STREAK_BAR = 0
        const val TYPE_REDEEM_GET_PRIZE = 1
        const val TYPE_CHECK_HEALTH_BOX = 2
    }

}
