/*
 * Shows the onboarding screen that presents the user's plan, then sends the user either to the
 * main screen or to a purchase screen. setupViews sets insets, picks gender-specific step images
 * and fills the goal label and value from MemberManager. It then applies the re-entry style read
 * from the intent and plays a PAG animation chosen by whether the current weight is at least the
 * goal weight. The continue buttons hand off to navigateAfterWelcome, while the back button and
 * back key only finish. Click and page-show events go to EventTracker with a page type derived
 * from reEntryStyle and isReEntry.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ObNewWelcomeGuideActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.ob.activity.ReObActivity2
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ReObActivity
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

import analytics.EventTracker

import mvp.BasePresenter
import onboarding.presenter.ObPresenter

import util.ActivityStackManager
import utils.AppConfig
import utils.DensityUtils
import utils.NumberParser

import java.math.BigDecimal

import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGView

class ObNewWelcomeGuideActivity : BaseMvpActivity<BasePresenter<*>, ViewBinding>() {
    /**
     * Stays null if PAGView construction throws, so every later use goes through safe calls.
     */
    var pagView: PAGView? = null

    /**
     * Stays 0 until setupViews reads "re_entry_ob_style", so any getPageType call made before that
     * sees style 0.
     */
    var reEntryStyle: Int = 0
    /**
     * Read from the intent on first access and cached after that; it defaults to false when the
     * extra is absent.
     */
    val isReEntry by lazy { intent.getBooleanExtra("is_re_entry_ob", false) }
    val planReadyText = "Your personalized plan is ready."
    /**
     * Styles 1 and 4 and any re-entry give page type 7, and everything else gives 1. Click lambdas
     * call this at click time, so they see the style read later in setupViews.
     */
    fun getPageType() = if (reEntryStyle == 1 || reEntryStyle == 4 || isReEntry) 7 else 1

    fun isBindingEnabled() = true

    /**
     * Pushes the back icon below the status bar and adds a 16dp bottom margin on full-screen
     * devices, then wires clicks before any content is filled in.
     */
    override fun setupViews() {
        (binding as ObNewWelcomeGuideActivityBinding).ivBack.layoutParams =
            (binding as ObNewWelcomeGuideActivityBinding).ivBack.layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).topMargin = DensityUtils.getStatusBarHeight(this@ObNewWelcomeGuideActivity)
            }
        if (DensityUtils.isFullScreenDevice(this@ObNewWelcomeGuideActivity)) {
            (binding as ObNewWelcomeGuideActivityBinding).bottomContainer.layoutParams =
                (binding as ObNewWelcomeGuideActivityBinding).bottomContainer.layoutParams.apply {
                    (this as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dp2px(16)
                }
        }
        (binding as ObNewWelcomeGuideActivityBinding).continueButton.throttleClick {
            // Tracks the click before navigating, and haptic feedback fires only for re-entry.
            EventTracker.trackClick(getPageType(), MemberManager.getInstance().getObType(), planReadyText, "continue")
            if (isReEntry) (binding as ObNewWelcomeGuideActivityBinding).ivBack.performHapticFeedback()

            navigateAfterWelcome(this@ObNewWelcomeGuideActivity)
        }
        // A gender value of 2 selects the female step images, and any other value, including
        // unset, selects the male set.
        if (MemberManager.getInstance().getGender() == 2) {
            (binding as ObNewWelcomeGuideActivityBinding).ivStep1.setImageResource(R.drawable.ic_welcome_step_female_1)
            (binding as ObNewWelcomeGuideActivityBinding).ivStep2.setImageResource(R.drawable.ic_welcome_step_female_2)
            (binding as ObNewWelcomeGuideActivityBinding).ivStep3.setImageResource(R.drawable.ic_welcome_step_female_3)

        } else {
            (binding as ObNewWelcomeGuideActivityBinding).ivStep1.setImageResource(R.drawable.ic_welcome_step_male_1)
            (binding as ObNewWelcomeGuideActivityBinding).ivStep2.setImageResource(R.drawable.ic_welcome_step_male_2)
            (binding as ObNewWelcomeGuideActivityBinding).ivStep3.setImageResource(R.drawable.ic_welcome_step_male_3)
        }

        (binding as ObNewWelcomeGuideActivityBinding).ivBack.throttleClick {
            // Uses the same tracking label as the hardware back key in onKeyDown, so both back
            // paths record the same event.
            if (isReEntry) (binding as ObNewWelcomeGuideActivityBinding).ivBack.performHapticFeedback()
            EventTracker.trackClick(getPageType(), MemberManager.getInstance().getObType(), planReadyText, "返回")
            finish()
        }

        reEntryStyle = intent.getIntExtra("re_entry_ob_style", 0)

        val titleText = MemberManager.getInstance().getObGoal()
        (binding as ObNewWelcomeGuideActivityBinding).tvName.text = titleText
        // The match is case-sensitive: a goal text containing the ob_new_ww_your string shows the
        // goal weight, and any other goal shows workout frequency.
        if (titleText.contains(getString(R.string.ob_new_ww_your), ignoreCase = false)) {
            if (MemberManager.getInstance().isMetric()) {
                (binding as ObNewWelcomeGuideActivityBinding).tvValue.text = MemberManager.getInstance().getGoalWeight() + " " + "kg"
            } else {
                // The stored goal is treated as kilograms and converted with the float factor
                // 2.2f. For example, "60" gives about 132.0000029, which rounds to "132.0 lb". An
                // unparsable value falls back to 0.0 and shows "0.0 lb".
                val targetWeightLb = NumberParser.parseDouble(MemberManager.getInstance().getGoalWeight(), 0.0) * 2.2f
                val targetWeightLbStr = BigDecimal(targetWeightLb).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString()
                (binding as ObNewWelcomeGuideActivityBinding).tvValue.text = "$targetWeightLbStr lb"
            }
            (binding as ObNewWelcomeGuideActivityBinding).tvLabel.setText(R.string.ob_goal_weight)
        } else {
            (binding as ObNewWelcomeGuideActivityBinding).tvValue.text = MemberManager.getInstance().preferences.getString("ob_level", "")
            (binding as ObNewWelcomeGuideActivityBinding).tvLabel.setText(R.string.ob_workout_frequency)
            // Style 1 replaces the ob_level text set just above with the workout frequency.
            if (reEntryStyle == 1) (binding as ObNewWelcomeGuideActivityBinding).tvValue.text = MemberManager.getInstance().getWorkoutFrequency()
        }

        // Any non-zero style restyles the continue button, but style 4 hides it again further
        // down.
        if (reEntryStyle != 0) (binding as ObNewWelcomeGuideActivityBinding).continueButton.setButtonStyle()
        if (reEntryStyle == 1) {
            (binding as ObNewWelcomeGuideActivityBinding).ivBackground.setImageResource(R.drawable.ic_ob_welcome_bg_mamamam)
            (binding as ObNewWelcomeGuideActivityBinding).ivBackground.scaleType = ImageView.ScaleType.FIT_XY
        }

        // If both weights fail to parse, they compare as 0.0 >= 0.0, which is true, so the down
        // animation plays. For example, current 70 and goal 60 also give true.
        val downGoal = NumberParser.parseDouble(MemberManager.getInstance().getCurrentWeight(), 0.0) >= NumberParser.parseDouble(MemberManager.getInstance().getGoalWeight(), 0.0)
        // Must run after the goal block above, because it overwrites tvName, tvLabel and tvValue.
        // It also swaps the image background for a gradient and replaces continueButton with
        // btnContinue.
        if (reEntryStyle == 4) {
            (binding as ObNewWelcomeGuideActivityBinding).ivBackground.hide()
            (binding as ObNewWelcomeGuideActivityBinding).gradientLayout.helper.setBackgroundColors(resources.getIntArray(R.array.re_entry_style4_background_gradient))
            (binding as ObNewWelcomeGuideActivityBinding).gradientLayout.helper.setGradientOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            (binding as ObNewWelcomeGuideActivityBinding).extraView.show()
            (binding as ObNewWelcomeGuideActivityBinding).ivBack.setImageResource(R.drawable.vt_back_black)
            val statusColor = resources.getColor(R.color.c_ff000000)
            (binding as ObNewWelcomeGuideActivityBinding).tvPlanTitle.setTextColor(statusColor)
            (binding as ObNewWelcomeGuideActivityBinding).tvSubtitle.setTextColor(statusColor)
            (binding as ObNewWelcomeGuideActivityBinding).tvHeadline.setTextColor(statusColor)
            (binding as ObNewWelcomeGuideActivityBinding).tvLabel.setTextColor(statusColor)
            (binding as ObNewWelcomeGuideActivityBinding).tvHeadline.setText(R.string.ob_headline6)
            (binding as ObNewWelcomeGuideActivityBinding).tvLabel.setText(R.string.ob_workout_frequency3)
            (binding as ObNewWelcomeGuideActivityBinding).tvName.setText(if (MemberManager.getInstance().preferences.getString("dance_style2", "") == "2") R.string.ob_2_dance3_sub5 else R.string.ob_2_dance3_sub3)
            (binding as ObNewWelcomeGuideActivityBinding).tvValue.text = MemberManager.getInstance().getWorkoutFrequency()
            (binding as ObNewWelcomeGuideActivityBinding).continueButton.hide()
            (binding as ObNewWelcomeGuideActivityBinding).btnContinue.show()
            (binding as ObNewWelcomeGuideActivityBinding).btnContinue.throttleClick {
                // Duplicates the continueButton handler, so the two buttons track and navigate the
                // same way.
                EventTracker.trackClick(getPageType(), MemberManager.getInstance().getObType(), planReadyText, "continue")
                if (isReEntry) (binding as ObNewWelcomeGuideActivityBinding).ivBack.performHapticFeedback()

                navigateAfterWelcome(this@ObNewWelcomeGuideActivity)
            }
        }

        // Any failure while building, loading or playing the animation is only printed. The rest
        // of the screen and the page-show event are unaffected.
        try {
            pagView = PAGView(this@ObNewWelcomeGuideActivity)
            (binding as ObNewWelcomeGuideActivityBinding).pagContainer.removeAllViews()
            (binding as ObNewWelcomeGuideActivityBinding).pagContainer.addView(pagView)
            pagView?.setRepeatCount(1)
            // The asset path is "pag/" plus the app's resource prefix plus "down.pag" or "up.pag",
            // depending on downGoal.
            val pagFile = PAGFile.Load(assets, if (downGoal) "pag/" + AppConfig.getInstance().getResourcePrefix() + "down.pag" else "pag/" + AppConfig.getInstance().getResourcePrefix() + "up.pag")
            val textFont = PAGFont.RegisterFont(assets, "fonts/BeVietnamPro-Medium.ttf")
            // Walks text layers 0 through 6. Indices with no text data are skipped, so files with
            // fewer layers still load.
            for (i in 0..6) {
                val pagTextData = pagFile.getTextData(i) ?: continue
                pagTextData.fontFamily = textFont.fontFamily
                // Outside style 4, text fill and stroke are forced to opaque black; style 4 keeps
                // the colours stored in the file.
                if (reEntryStyle != 4) {
                    pagTextData.fillColor = 0xFF000000.toInt()
                    pagTextData.strokeColor = 0xFF000000.toInt()
                }

                pagFile.replaceText(i, pagTextData)
            }
            // The composition is set only after all text replacements, so playback shows the new
            // font and colours.
            pagView?.setComposition(pagFile)
            pagView?.play()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Runs after reEntryStyle is set, so the page-show event carries the final page type.
        EventTracker.trackPageShow(getPageType(), MemberManager.getInstance().getObType(), planReadyText)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding =
        ObNewWelcomeGuideActivityBinding.inflate(layoutInflater)

    /**
     * Reads the intent extra directly rather than reEntryStyle, so the result does not depend on
     * setupViews having run.
     */
    override fun getStatusBarColor() =
        if (intent.getIntExtra("re_entry_ob_style", 0) == 4) R.color.ripple_material_dark else R.color.ripple_material_light

    override fun createPresenter(): BasePresenter<*> = ObPresenter()

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback and releases cached frames; both calls are skipped if the view was never
        // created.
        pagView?.stop()
        pagView?.freeCache()
    }

    companion object {
        /**
         * A VIP status of 1 ensures the main activity exists, finishes every other tracked
         * activity and then this one. Any other status opens the purchase video screen instead.
         */
        fun navigateAfterWelcome(activity: ObNewWelcomeGuideActivity) {
            if (MemberManager.getInstance().getVipStatus() == 1) {
                val manager = ActivityStackManager.Holder.INSTANCE
                if (!manager.hasMainActivity()) activity.startActivity(Intent(activity, DanceMainActivity::class.java))
                manager.finishAllExcept(DanceMainActivity::class.java)
                activity.finish()
            } else {
                val intent = NavigationIntents.buildPurchaseVideoIntent(activity, true)
                val manager = ActivityStackManager.Holder.INSTANCE
                // Onboarding screens are closed only when the main activity already exists.
                // Otherwise this activity stays on the stack beneath the purchase screen.
                if (manager.hasMainActivity()) {
                    manager.finishActivity(ObNewGenerateActivity::class.java)
                    manager.finishActivity(ReObActivity2::class.java)
                    manager.finishActivity(ReObActivity::class.java)
                    activity.finish()
                }
                // The purchase screen is always told that entry did not come through "sc", and it
                // inherits this screen's re-entry flag.
                intent.putExtra("is_re_entry_ob_by_sc", false)
                intent.putExtra("is_re_entry_ob", activity.isReEntry)
                activity.startActivity(intent)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only a key-down of back is consumed. It tracks, finishes and returns true, and all other
        // keys go to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && (event.action == KeyEvent.ACTION_DOWN)) {
            EventTracker.trackClick(getPageType(), MemberManager.getInstance().getObType(), planReadyText, "返回")
            finish()
            true
        } else super.onKeyDown(keyCode, event)
    }
}
