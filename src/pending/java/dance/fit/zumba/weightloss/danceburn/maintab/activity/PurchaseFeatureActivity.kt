/*
 * Shows an animated list of features as a step in the purchase flow, then sends the user on when
 * the continue button is tapped. handleEventOnCreate does all the setup in one pass. It requests a
 * display mode near 60 Hz, starts a PAG background animation, fills five feature rows, builds a
 * title with highlighted segments, and schedules delayed fade, scroll and pulse animations. The
 * fade sequence runs the title and subtitle first, then StartGroupTwo, then startFeatureFade for
 * rows two to five, and each step starts from the previous step's end action. The purchase state
 * from AppPreferences decides two things: whether the gift badge pulses or is hidden, and whether
 * continue opens EBookPackagePurchaseActivity or calls navigateToNext.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.withColorMode
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityPurchaseFeatureBinding
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.StreakActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity
import dance.fit.zumba.weightloss.danceburn.tools.AppPreferences
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import dance.fit.zumba.weightloss.danceburn.tools.RoundBackgroundSpan

import java.util.regex.Pattern

import kotlin.math.abs

import mvp.BasePresenter

import org.libpag.PAGFile
import org.libpag.PAGView

import tracking.EventTracker

import util.NavigationGuard
import util.dpF

class PurchaseFeatureActivity : BasePurchaseActivity<ActivityPurchaseFeatureBinding, BasePresenter<*>>() {

    override fun getSourceType() = 11
    override fun getThemeResId() = 2131100168

    override fun handleEventOnCreate() {
        //选择最接近 60Hz 的显示模式
        try {
            // display.supportedModes and preferredDisplayModeId need API 23, so older devices skip
            // the mode change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val display = windowManager.defaultDisplay
                val supportedModes = display.supportedModes
                // Prefers the first mode within 1 Hz of 60; failing that, the mode with the
                // smallest gap, e.g. with only 90 Hz and 120 Hz modes, 90 Hz (gap 30) wins.
                var optimalMode = supportedModes
                    .firstOrNull { abs(it.refreshRate - 60f) <= 1f }
                if (optimalMode == null) {
                    optimalMode = supportedModes
                        .minByOrNull { abs(it.refreshRate - 60f) }
                }
                // Window attributes are rewritten only when the chosen mode differs from the
                // current one.
                if (optimalMode != null && optimalMode.modeId != display.mode.modeId) {
                    val layoutParams = window.attributes
                    layoutParams.preferredDisplayModeId = optimalMode.modeId
                    window.attributes = layoutParams
                }
            }
        } catch (e: Exception) {
            // Any failure while querying or setting the mode is reported, and setup continues
            // without the mode change.
            ExceptionReporter.reportException(e)
        }
        setStatusBarColor()

        //埋点
        EventTracker.trackPageView(10245, null)

        binding.apply {
            // 设置背景动画
            try {
                // The PAG view is inserted at index 0 of buttonContainer so it is drawn behind the
                // container's other children; it is also kept in pagView.
                val view = PAGView(this@PurchaseFeatureActivity)
                pagView = view
                buttonContainer.addView(view, 0)
                pagView?.setRepeatCount(1)

                val file = PAGFile.Load(
                    assets,
                    "pag/purchase_feature.pag"
                )
                pagView?.setComposition(file)

                // Playback starts 300 ms after setup; any error while creating or loading the
                // animation is only printed, and the screen continues without the background.
                buttonContainer.postDelayed({
                    pagView?.play()
                }, 300)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            itemFeatureOne.apply {
                checkImage.setImageResource(2131231329)
                iconImage.setImageResource(2131231646)
                titleText.setText(2131820919)
                descriptionText.setText(2131820918)
            }

            itemFeatureTwo.apply {
                checkImage.setImageResource(2131231330)
                iconImage.setImageResource(2131231647)
                titleText.setText(2131820921)
                descriptionText.setText(2131820920)
            }

            itemFeatureThree.apply {
                checkImage.setImageResource(2131231331)
                iconImage.setImageResource(2131231648)
                titleText.setText(2131820923)
                descriptionText.setText(2131820922)
            }

            itemFeatureFour.apply {
                checkImage.setImageResource(2131231332)
                iconImage.setImageResource(2131231649)
                titleText.setText(2131820925)
                descriptionText.setText(2131820924)
            }

            itemFeatureFive.apply {
                checkImage.setImageResource(2131231333)
                iconImage.setImageResource(2131231650)
                titleText.setText(2131820927)
                descriptionText.setText(2131820926)
            }

            // 处理标题中 ~B~ 包裹的高亮片段
            val titleSpannable = getString(2131820929)
                .let { originalText ->
                    if(originalText.contains("#B")) {
                        // #B markers are first normalised to ~B~ so both forms go through the same
                        // highlighting below.
                        originalText.replace("#B", "~B~")
                    } else {
                        originalText
                    }
                }
                .let { text ->
                    if (text.contains("~B~")) {
                        var cleanedText = text
                        try {
                            // The non-greedy pattern pairs markers in order, so ~B~a~B~ x ~B~b~B~
                            // gives two matches rather than one spanning both.
                            val pattern = Pattern.compile("~B~.*?~B~")
                            val matcher = pattern.matcher(text)
                            // Matches are found in the marked text, while spans are applied to
                            // this cleaned copy; removedLength maps between the two.
                            cleanedText = text.replace("~B~", "")
                            val spannable = SpannableStringBuilder(cleanedText)
                            var removedLength = 0

                            while (matcher.find()) {
                                val boldText = matcher.group()
                                    .replace("~B~", "")
                                // The start is the match position in the marked text, less the
                                // marker characters stripped before it.
                                val start = matcher.start() - removedLength
                                // Each match drops two markers, six characters. For "Get ~B~50%~B~
                                // off" the match is at 4, start is 4, and the span covers 4..7,
                                // "50%" in "Get 50% off"; a second match would have its start
                                // reduced by 6.
                                removedLength += 2 * "~B~".length
                                with(spannable) {
                                    // Each highlighted segment gets a 32 dp text size and a
                                    // rounded background span over the same range.
                                    setSpan(
                                        AbsoluteSizeSpan(32, true),
                                        start,
                                        start + boldText.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    setSpan(
                                        RoundBackgroundSpan(
                                            dpF(8),
                                            "#D8FC3E".withColorMode("#ffffff"),
                                            "#333333".withColorMode("#ffffff")
                                        ),
                                        start,
                                        start + boldText.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            spannable
                        } catch (e: Exception) {
                            // If styling throws, the title falls back to cleanedText without any
                            // spans.
                            SpannableStringBuilder(cleanedText)
                        }
                    } else {
                        SpannableStringBuilder(text)
                    }
                }

            tvTitle.text = titleSpannable
        }
        //点击继续
        binding.btnContinue.throttleClick {
            //页面点击
            EventTracker.trackEvent(0, 100250, "", "")
            // Purchase state 0 sends the user to the EBook purchase screen; any other value goes
            // through navigateToNext.
            val isShowRePurchase = AppPreferences.getInstance().getPurchaseState()
            if (isShowRePurchase == 0) {
                //跳转EBook付费
                this@PurchaseFeatureActivity.intent?.apply {
                    setClass(this@PurchaseFeatureActivity, EBookPackagePurchaseActivity::class.java)
                    startActivity(this)
                } ?: run {
                    startActivity(Intent(this@PurchaseFeatureActivity, EBookPackagePurchaseActivity::class.java))
                }
                finish()
            } else {
                navigateToNext()
            }
        }

        // 初始化所有需要淡入的View为透明
        listOf(
            binding.tvTitle,
            binding.tvSubTitle,
            binding.llBottom,
            binding.viewShadow,
            binding.itemFeatureOne.root,
            binding.itemFeatureTwo.root,
            binding.itemFeatureThree.root,
            binding.itemFeatureFour.root,
            binding.itemFeatureFive.root
        ).forEach { view -> view.alpha = 0f }

        // Timeline: at 1300 ms the title and subtitle fade in over 300 ms. When the subtitle ends,
        // StartGroupTwo fades in feature one, the shadow and the bottom bar and scrolls down. When
        // the bottom bar ends, rows two to five fade in one after another.
        binding.icon.postDelayed({
            val fadeDuration = 300L

            // 依次淡入第二到第五个功能项，全部完成后滚回顶部
            fun startFeatureFade(index: Int) {
                // Stops the chain once the activity is finishing, so no further animations start
                // on a closing screen.
                if (isFinishing) {
                    return
                }
                val featureViews = listOf(
                    binding.itemFeatureTwo.root,
                    binding.itemFeatureThree.root,
                    binding.itemFeatureFour.root,
                    binding.itemFeatureFive.root
                )
                // After the fourth row (index 3) finishes, the scroll view animates back to the
                // top over 700 ms, which ends the chain.
                if (index >= featureViews.size) {
                    val scrollAnimator = ObjectAnimator.ofInt(binding.scrollView, "scrollY", binding.scrollView.scrollY, 0)
                    scrollAnimator.duration = 700L
                    scrollAnimator.interpolator = LinearInterpolator()
                    scrollAnimator.start()
                    return
                }
                // Each row starts only in the end action of the previous one, so the four fades
                // run one at a time, about 1200 ms in total.
                featureViews[index].animate().alpha(1f).setDuration(300L)
                    .withEndAction { startFeatureFade(index + 1) }
                    .start()
            }

            // The local function is passed as a reference so StartGroupTwo can start the row chain
            // at index 0.
            val startGroupTwo = StartGroupTwo(this, fadeDuration, ::startFeatureFade)

            binding.tvTitle.animate().alpha(1f).setDuration(fadeDuration).start()
            binding.tvSubTitle.animate().alpha(1f).setDuration(fadeDuration)
                .withEndAction { startGroupTwo() }
                .start()
        }, 1300L)

        // With purchase state 0 the gift badge pulses once at 2100 ms, growing to 110% over 300 ms
        // and shrinking back over 300 ms; otherwise the badge is hidden.
        if (AppPreferences.getInstance().getPurchaseState() == 0) {
            binding.icon.postDelayed({
                binding.llGift.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300L)
                    .withEndAction {
                        binding.llGift.animate().scaleX(1f).scaleY(1f).setDuration(300L).start()
                    }
                    .start()
            }, 2100L)
        } else {
            binding.llGift.hide()
        }
    }

    override fun setupListeners() {
    }

    override fun getPresenter(): BasePresenter<*>? {
        return null
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater
    ): ActivityPurchaseFeatureBinding {
        return ActivityPurchaseFeatureBinding.inflate(layoutInflater)
    }

    override fun navigateToNext() {
        // When NavigationGuard is blocked, no activity is started, but the screen still finishes.
        if (!NavigationGuard.Holder.instance.isBlocked()) {
            val isReEntryOb = this.intent.getBooleanExtra("is_re_entry_ob", false)
            // The streak screen is chosen only when this is not a re-entry into onboarding and the
            // config rate equals 1; both targets receive this screen's intent with its extras.
            if (!isReEntryOb &&
                CommonCacheManager.getInstance().getAppConfig().obPurchaseStreakConceptRate == 1
            ) {
                this.intent.setClass(this, StreakActivity::class.java)
                startActivity(intent)
            } else {
                this.intent.setClass(this, DanceMainActivity::class.java)
                startActivity(intent)
            }
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // A back key-down returns true, which consumes it so the default back handling is
                // not started.
                if (event.action == KeyEvent.ACTION_DOWN) true else super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }

    }

    /**
     * Holds the background PAG view created in handleEventOnCreate; it is null until that view is
     * created.
     */
    var pagView: PAGView? = null

    private fun setStatusBarColor() {
        // Gives llTopBar a top margin equal to the status bar height, so the top bar sits below
        // the status bar.
        com.gyf.immersionbar.ImmersionBar.setTitleBarMarginTop(
            this,
            com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this),
            binding.llTopBar
        )
    }
}
