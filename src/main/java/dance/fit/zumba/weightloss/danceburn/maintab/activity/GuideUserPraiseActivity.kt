/*
 * Shows a praise screen that asks the user to rate the app, then asks the server for a voucher
 * based on how long the user stayed away. createViewBinding checks the layout's required views one
 * by one and throws on the first missing one. handleEventOnCreate fits the scroll view below the
 * status bar, wires close and rate clicks, styles two hint texts and logs a page event. When the
 * user is sent out to rate the app, as VoucherResultAction does, lastExitTime is set. onResume
 * then compares the time away with a cached threshold and either posts user/goodReputation or
 * shows the result dialog as a failure.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.os.Build
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RConstraintLayout
import com.zhouyou.http.EasyHttp
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityUserPraiseBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class GuideUserPraiseActivity : BaseActivity<ActivityUserPraiseBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): ActivityUserPraiseBinding {
        val view = layoutInflater.inflate(R.layout.activity_user_praise, null, false)
        // 逐个校验布局中必需的控件，缺失时抛出异常
        var id = R.id.iv_close
        // Same single-pass check as the stretch guide: a break leaves id on the view that was
        // missing.
        do {
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.guide_js_app_image
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break
            id = R.id.layout_cover
            ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: break
            id = R.id.user_praise_layout
            ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: break
            id = R.id.user_praise_layout_2
            ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: break
            id = R.id.tv_shape
            ViewBindings.findChildViewById<RConstraintLayout>(view, id) ?: break
            id = R.id.user_praise_nested_scroll_view
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: break
            id = R.id.tv_second_hint
            val tvSecondHint = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.tv_rate
            val tvRate = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.user_praise_text
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.goal_title
            // goal_title fills the binding's tvTip field, while tv_tip on the next lookup is only
            // checked for presence.
            val tvTip = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.tv_tip
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.tv_first_hint
            val tvFirstHint = ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.badge_text
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            id = R.id.second_text
            ViewBindings.findChildViewById<FontRTextView>(view, id) ?: break
            // Arguments must follow the binding constructor order: root, close, scroll view,
            // second hint, rate, tip, first hint.
            return ActivityUserPraiseBinding(
                view as ConstraintLayout,
                ivClose,
                scrollView,
                tvSecondHint,
                tvRate,
                tvTip,
                tvFirstHint
            )
        } while (false)
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getStatusBarColorRes() = R.color.C_E97645

    override fun handleEventOnCreate() {
        // Gives the scroll view a top margin equal to the status bar height, so its content starts
        // below the bar.
        ImmersionBar.setTitleBarMarginTop(this, com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this), binding.scrollView)
        // 设置关闭按钮点击事件
        binding.ivClose.throttleClick {
            EventTracker.logClickEvent(DEFAULT_VALUE, 100051, "", "close")
            finish()
        }
        // The full text is the hint, a space, then a second string; only the hint is passed as the
        // third argument, with colour C_396EBC, both here and in the next call.
        CommonToolsUtils.setHighlightText(
            binding.tvFirstHint,
            "${getString(R.string.praise_first_hint)} ${getString(R.string.praise_every_day)}",
            resources.getString(R.string.praise_first_hint),
            resources.getColor(R.color.C_396EBC),
            14,
            true,
            null
        )
        CommonToolsUtils.setHighlightText(
            binding.tvSecondHint,
            "${getString(R.string.praise_second_hint)} ${getString(R.string.notice_wednesday_content_3)}",
            resources.getString(R.string.praise_second_hint),
            resources.getColor(R.color.C_396EBC),
            14,
            true,
            null
        )
        binding.tvRate.setOnClickListener(GuideUserPraiseRateListener(this))
        // 添加页面曝光事件
        EventTracker.logPageEvent(10051, null)

        // breakStrategy exists from API 23; simple breaking fills each line with as many words as
        // fit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvTip.breakStrategy = android.text.Layout.BREAK_STRATEGY_SIMPLE
        }
    }


    /**
     * While true, onResume starts no new request, so returning to the screen during a pending
     * request does not send a second one.
     */
    var isRequesting = false

    /**
     * Time in ms when the user was sent out of the app; 0 means no return check is pending.
     */
    var lastExitTime = 0L
    /**
     * Set to false by VoucherResultAction once a result is acted on.
     */
    var canSubmit = true
    /**
     * 显示优惠券发送结果弹窗
     */
    fun showVoucherSendResultDialog(isSuccess: Boolean, isNetworkError: Boolean) {
        // Posting through the close button's view queue runs the dialog on the UI thread after the
        // current work finishes.
        binding.ivClose.post(VoucherResultRunnable(this, isSuccess, isNetworkError))
    }

    override fun onResume() {
        super.onResume()
        // Threshold in seconds read from cached prefs, 7 if the key is unset.
        val autoVoucherRDSecond =
            CommonCacheManager.getInstance().prefs.getInt(
                "incentive_praise_auto_voucher_rate_departure_second",
                7
            )//默认是7秒
        // Acts only after a recorded exit and while no request is in flight. With the default of
        // 7, a return 8000 ms after leaving posts the request; a return after 5000 ms shows the
        // failure result with isNetworkError false.
        if (lastExitTime != 0L && !isRequesting) {
            if (System.currentTimeMillis() - lastExitTime >= autoVoucherRDSecond * 1000) {
                showLoading()
                // bindUntilDestroy ties the request to the activity's lifetime, and
                // GuideUserPraiseCallback handles the response.
                EasyHttp.post("user/goodReputation")
                    .execute(bindUntilDestroy<Any>(), GuideUserPraiseCallback(this))

            }else{
                showVoucherSendResultDialog(false,false)
            }
        }
        // Reset on every resume, so a later resume that did not follow a recorded exit does
        // nothing.
        lastExitTime = 0
    }

    /**
     * The override never calls super, so the back button does not close the screen; it is closed
     * only by finish() calls such as the close button's.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

}
