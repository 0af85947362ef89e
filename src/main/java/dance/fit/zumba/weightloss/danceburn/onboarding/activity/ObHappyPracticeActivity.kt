/*
 * Shows a page with a back icon and a "Happy GO" button. Pressing the button forwards the incoming
 * intent to ObNewGenerateActivity and closes this page. Back, from either the icon or the key,
 * closes the page without moving on. Each page show and click is tracked with source code 7 when
 * the intent flag "is_re_entry_ob" is true, and with 1 otherwise.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity

import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityObHappyPracticeBinding
import dance.fit.zumba.weightloss.danceburn.tools.OnboardingManager
import utils.DensityUtils
import tracking.TrackingHelper
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick

/**
 * 进行欢乐练习的页面
 *
 * 点击Happy GO，跳转进导新生成
 */
class ObHappyPracticeActivity : BaseActivity<ActivityObHappyPracticeBinding>() {
    /**
     * Read once, on first use; a missing extra counts as false, so tracking then uses source 1.
     */
    private val mIsReEntryOB by lazy { intent.getBooleanExtra("is_re_entry_ob", false) }
    private val slogan = "Bye-bye，boring workouts"

    override fun getStatusBarColorRes(): Int {
        return R.color.design_fab_stroke_end_inner_color
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return ActivityObHappyPracticeBinding.inflate(layoutInflater)
    }

    override fun handleEventOnCreate() {
        // Sets the back icon's top margin to the status bar height so the icon sits just below the
        // status bar.
        val layoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = DensityUtils.getStatusBarHeight(this)
        binding.ivBack.layoutParams = layoutParams

        binding.ivBack.throttleClick {
            finishWithReturn()
        }
        binding.button.throttleClick {
            // 埋点
            if (mIsReEntryOB) {
                TrackingHelper.trackSourceClick(7, OnboardingManager.getInstance().getTrackTag(), slogan, "Happy GO")
            } else {
                TrackingHelper.trackSourceClick(1, OnboardingManager.getInstance().getTrackTag(), slogan, "Happy GO")
            }

            // Reuses the incoming intent rather than building a new one, so every extra, including
            // is_re_entry_ob, reaches ObNewGenerateActivity.
            val intent = intent
            intent.setClass(this@ObHappyPracticeActivity, ObNewGenerateActivity::class.java)
            startActivity(intent)
            finish()
        }
        if (mIsReEntryOB) {
            TrackingHelper.trackSourcePageShow(7, OnboardingManager.getInstance().getTrackTag(), slogan)
        } else {
            TrackingHelper.trackSourcePageShow(1, OnboardingManager.getInstance().getTrackTag(), slogan)
        }
    }

    /**
     * 返回时埋点并关闭页面
     */
    fun finishWithReturn(){
        if (mIsReEntryOB) {
            TrackingHelper.trackSourceClick(7, OnboardingManager.getInstance().getTrackTag(), slogan, "返回")
        } else {
            TrackingHelper.trackSourceClick(1, OnboardingManager.getInstance().getTrackTag(), slogan, "返回")
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key's down event is consumed, and it goes through finishWithReturn so it
        // is tracked like the back icon; all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            finishWithReturn()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
