/*
 * Runs the second stage of the purchase feature screen's entrance animation as a function object.
 * It scrolls the content toward the bottom, fades in the first feature row, the shadow and the
 * bottom bar, and then hands off to the row fade chain.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

/**
 * PurchaseFeatureActivity的第二组动画执行逻辑
 */
internal class StartGroupTwo(
    private val activity: PurchaseFeatureActivity,
    private val fadeDuration: Long,
    private val startFeatureFade: (Int) -> Unit
) : () -> Unit {

    override fun invoke() = with(activity) {
        with(binding) {
            // 计算可滚动的距离
            val scrollRange = (scrollView.getChildAt(0)?.height ?: 0) - scrollView.height - scrollView.scrollY

            // 使用 ObjectAnimator 添加过渡动画
            if (scrollRange > 0) {
                // The animation starts from the current scroll offset.
                val scrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.scrollY, scrollView.scrollY + scrollRange).apply {
                    duration = 1500 // 动画时长 1.5 秒
                    interpolator = LinearInterpolator() // 使用线性插值器
                }
                scrollAnimator.start()
            }

            // 功能项动画
            itemFeatureOne.root.animate().alpha(1f).setDuration(fadeDuration).start()
            viewShadow.animate().alpha(1f).setDuration(fadeDuration).start()

            // 最后一个动画完成后启动下一组动画
            llBottom.animate().alpha(1f).setDuration(fadeDuration).withEndAction {
                startFeatureFade(0)
            }.start()
        }
    }

}
