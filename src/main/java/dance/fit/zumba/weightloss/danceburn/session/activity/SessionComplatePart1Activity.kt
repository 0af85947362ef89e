/*
 * Shows a post-workout summary screen: it fills a share card and on-screen stats from intent
 * extras, picks one of five flag image and title pairs at random, and plays two PAG animations
 * before fading in the poster. Tapping the QR image, or taking a screenshot while the screen is
 * alive, builds a share file from screenshotView and opens ShareActivity. The continue button
 * forwards the same intent to SessionComplatePart2Activity. Screenshot listening starts in
 * handleEventOnCreate and is undone in onDestroy, which clears the static callback.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import analytics.EventTracker
import com.android.screenshot.screenshot.ScreenshotChecks
import com.android.screenshot.screenshot.ScreenShotMonitor
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompletePart1ActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.ShareActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import java.lang.ref.WeakReference
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mvp.BasePresenter
import org.libpag.PAGFile
import org.libpag.PAGView
import utils.DensityUtils

class SessionComplatePart1Activity :
  BaseMvpActivity<BasePresenter<*>, SessionCompletePart1ActivityBinding>() {

  override fun handleEventOnCreate() {
    EventTracker.trackPage(10254, "")

    binding.qrCodeImage.throttleClick {
      EventTracker.trackClick(
        10254,
        100260, "分享", ""
      )
      // The file comes from screenshotView, and the flag, title and stats set later in this method
      // are already on it by the time a click can happen.
      val data = CommonToolsUtils.getShareFile(this@SessionComplatePart1Activity, binding.screenshotView)
      ShareActivity.startShare(
        this@SessionComplatePart1Activity,
        data,
        "#dancefitme  #dance #danceworkout https://app.adjust.com/YOUR_TRACKER_TOKEN?campaign=APP",
        "完训后",
        false
      )
    }
    binding.bottomButton.throttleClick {
      EventTracker.trackClick(
        10254,
        100260, "continue", ""
      )

      // Reusing the incoming intent carries the calories, minutes and practice_time extras into
      // Part2 unchanged, and finish() keeps back navigation from returning here.
      val intent = intent
      intent.setClass(this@SessionComplatePart1Activity, SessionComplatePart2Activity::class.java)
      startActivity(intent)
      finish()
    }
    // nextInt(5) yields 0 to 4, so each of the five image and title pairs is equally likely, and
    // the else branch handles 4.
    val index = Random().nextInt(5) % 5
    when (index) {
      0 -> {
        binding.shareLayout.ivFlag
          .setImageResource(R.mipmap.icon_session_complete_1)
        binding.titleText.setText(R.string.session_complate_text_1)
      }
      1 -> {
        binding.shareLayout.ivFlag
          .setImageResource(R.mipmap.icon_session_complete_2)
        binding.titleText.setText(R.string.session_complate_text_2)
      }

      2 -> {
        binding.shareLayout.ivFlag
          .setImageResource(R.mipmap.icon_session_complete_3)
        binding.titleText.setText(R.string.session_complate_text_3)
      }

      3 -> {
        binding.shareLayout.ivFlag
          .setImageResource(R.mipmap.icon_session_complete_4)
        binding.titleText.setText(R.string.session_complate_text_4)
      }

      else -> {
        binding.shareLayout.ivFlag
          .setImageResource(R.mipmap.icon_session_complete_5)
        binding.titleText.setText(R.string.session_complate_text_5)
      }
    }
    binding.bottomButton
      .setButtonTitle(getString(R.string.btn_continue))
    // A missing extra defaults to 0, so a bare launch shows 0 calories and 0 minutes.
    val calories = intent.getIntExtra("calories", 0).toString()
    binding.shareLayout.tvCalories.text = calories
    binding.caloriesText.text = calories
    val minutes = intent.getIntExtra("minutes", 0)
    binding.shareLayout.tvMinutes.text = minutes.toString()
    binding.durationText.text = minutes.toString()
    // For 0 or 1 minute, the card's unit switches to res_min, and larger values keep the layout's
    // own unit text.
    if (minutes <= 1) {
      binding.shareLayout.tvMinutesUnit.text = resources.getString(R.string.res_min)
    }
    // The count is incremented for this session, so a missing extra or an extra of 0 displays 1
    // with the time unit. The card and count row hide only when the extra is -1 or lower.
    val practice_time = intent.getIntExtra("practice_time", 0) + 1
    if (practice_time <= 0) {
      binding.shareLayout.llPracticeCount.gone()
      binding.shareCard.gone()
    } else {

      if (practice_time <= 1) {
        binding.shareLayout.tvPracticeCountUnit.text = resources.getString(R.string.time)
      }

      binding.shareLayout.tvPracticeCount.text = practice_time.toString()
      binding.levelText.text = practice_time.toString()
    }

    // 监听截图，截图后弹出分享
    CoroutineScope(Dispatchers.IO).launch {
      ScreenShotMonitor.getInstance().startListen(WeakReference(this@SessionComplatePart1Activity))
      ScreenshotChecks.screenshotCallback = ShareCallback(this@SessionComplatePart1Activity)
    }

    try {
      // 添加pag 动画
      val pagView1 = PAGView(this)
      // Inserting at index 0 places the animation beneath the container's existing children, and a
      // repeat count of 1 plays it once.
      binding.shareContainer.addView(pagView1, 0)
      pagView1.setRepeatCount(1)
      pagView1.setComposition(PAGFile.Load(assets, "pag/session_complate_pag_1.pag"))
      pagView1.play()

      val pagView2 = PAGView(this)
      binding.saveContainer.addView(pagView2, 0)
      pagView2.setRepeatCount(1)
      pagView2.setComposition(PAGFile.Load(assets, "pag/session_complate_pag_2.pag"))
      pagView2.play()

      // The 1600 ms delay lets the PAG animations lead before the poster appears. Because this
      // sits inside the try, a PAG load failure also skips the poster animation.
      binding.posterContainer.postDelayed({
        playEnterAnimation(binding.posterContainer)
      }, 1600)
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // This mirrors the registration in handleEventOnCreate on an IO coroutine, passing a fresh
    // WeakReference to the same activity.
    CoroutineScope(Dispatchers.IO).launch {
      ScreenShotMonitor.getInstance().stopListen(WeakReference(this@SessionComplatePart1Activity))
      ScreenshotChecks.screenshotCallback = null
    }
  }

  override fun getLayoutId(): Int {
    return R.color.ob_FE624B
  }

  override fun createPresenter(): BasePresenter<*>? {
    return null
  }
  override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
    return SessionCompletePart1ActivityBinding.inflate(layoutInflater)
  }

  // 淡入并上移 16dp 显示
  private fun playEnterAnimation(view: View) {
    val commonOffsetY = DensityUtils.dpToPx(this, 16f)
    // Start values are set in the same frame as visibility, so the view never draws at its final
    // spot first. Both 250 ms decelerating animators run together, so the fade and the slide end
    // at the same moment.
    view.isVisible = true
    view.translationY = commonOffsetY.toFloat()
    view.alpha = 0f
    val modalAnimatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    modalAnimatorAlpha.duration = 250
    modalAnimatorAlpha.interpolator = DecelerateInterpolator()
    val modalAnimatorTransY =
      ObjectAnimator.ofFloat(view, "translationY", commonOffsetY.toFloat(), 0f)
    modalAnimatorTransY.duration = 250
    modalAnimatorTransY.interpolator = DecelerateInterpolator()
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(modalAnimatorAlpha, modalAnimatorTransY)
    animatorSet.start()
  }

  companion object {

  const val  DEFAULT_INDEX = 0
}
}
