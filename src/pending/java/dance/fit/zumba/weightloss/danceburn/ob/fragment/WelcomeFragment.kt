/*
 * Plays the onboarding welcome intro. After 500ms the highlighted welcome text fades in and slides
 * up into place over one second. It then fades out over 300ms, is replaced by the first question's
 * title, and hands off to a posted runnable. Each step builds a new AnimatorSet and stores it in
 * animatorSet, so a tap on the root cancels whichever step is running. goNext moves on to question
 * 0 and starts login for a logged-out user, but only once animationFinished is true.
 */
package dance.fit.zumba.weightloss.danceburn.ob.fragment

import analytics.AnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentWelcomeBinding
import dance.fit.zumba.weightloss.danceburn.login.presenter.LoginPresenter
import dance.fit.zumba.weightloss.danceburn.ob.activity.BaseOBFragment
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserManager

class WelcomeFragment : BaseOBFragment<ObFragmentWelcomeBinding>() {

    companion object {
        const val POSITION_DEFAULT = 0
    }

    /**
     * Replaced on every playAnimators call, so it refers to the latest step; null until the first
     * step starts.
     */
    var animatorSet: AnimatorSet? = null
    var animationFinished = false

    /**
     * WelcomeFragment 启动动画，逐步显示 WelcomeFragment 的文本
     * */
    private fun startAnimations() {
        // The start runs from a delayed post, so the activity may be gone or finishing by then;
        // returning early skips the whole chain.
        if (activity == null || activity!!.isFinishing) return

        // 设置文本和颜色
        val welcome = getString(R.string.ob_welcome_to)
        val title = getString(R.string.app_name)
        DeviceUtils.setHighlightText(
            binding.contentText, welcome, title, Color.parseColor("#D8FC3E")
        )
        // The slide starts from the view's bottom coordinate. For example, with a bottom of 600px
        // the text begins 600px lower and its translation animates back to 0.
        val textY = binding.contentText.bottom
        playAnimators(
            listOf(
                ObjectAnimator.ofFloat(binding.contentText, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(binding.contentText, "translationY", textY.toFloat(), 0f)
            ), 1000
        ) {
            // <editor-fold desc="动画结束">
            playAnimators(
                listOf(
                    ObjectAnimator.ofFloat(binding.contentText, "alpha", 1f, 0f),
                ), 300
            ) {
                // <editor-fold desc="动画结束">
                // 用于在动画结束后异步显示问题
                binding.contentText.setText(R.string.ob_q1_title)
                binding.contentText.post(ShowQuestionRunnable(this))
                // </editor-fold>
            }
            // </editor-fold>
        }
    }

    fun navigateToLogin() {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginPresenter().login()
        }
    }

    private fun playAnimators(
        animatorList: List<Animator>, duration: Long,
        animatorsEndAction: (() -> Unit),
    ) {
        animatorSet = AnimatorSet().apply { startDelay = 0 }
        animatorSet?.duration = duration
        animatorSet?.playTogether(animatorList)
        // The listener is added after start() but still gets the end event, which arrives only
        // once the duration has run.
        animatorSet?.start()
        // 添加动画结束的监听器，并在动画结束后执行 animatorsEndAction
        animatorSet?.addListener(AnimatorEndListener(duration, this, animatorsEndAction))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ObFragmentWelcomeBinding {
        return ObFragmentWelcomeBinding.inflate(inflater)
    }

    override fun initView() {
        // 仅仅用于记录日志
        AnalyticsTracker.trackPageView(
            "",
            DeviceUtils.getString(activity, R.string.ob_welcome_to),
            2
        )
        // 动画开始前先隐藏 tvWelcome
        binding.contentText.hide()

        // 延迟500ms后开始播放动画
        binding.contentText.postDelayed({ startAnimations() }, 500)

        // throttleClick limits repeated taps; a tap cancels only the step currently held in
        // animatorSet.
        binding.rootLayout.throttleClick { animatorSet?.cancel() }
    }

    /**
     * 动画结束后，跳转到第一个问题页
     * */
    fun goNext() {
        // 此处的 arguments 用于传递参数
        if (animationFinished) {
            // Unlike AnimationsEndAction, this passes index 0 through a questionIndex argument and
            // uses a 100ms delay instead of 800ms.
            showFragmentDelayed(QuestionFragment().apply {
                arguments = Bundle().apply {
                    putInt("questionIndex", 0)
                }
            }, 100)
            // Same check as navigateToLogin, so logged-in users go straight to the question.
            if (!UserManager.getInstance().isLoggedIn()) {
                LoginPresenter().login()
            }
        }
    }
}
