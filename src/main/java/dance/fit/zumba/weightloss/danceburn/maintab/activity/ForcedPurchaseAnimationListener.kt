package dance.fit.zumba.weightloss.danceburn.maintab.activity

import org.libpag.PAGView

/**
 * PAG动画更新监听器
 */
class ForcedPurchaseAnimationListener(
    private val activity: ForcedPurchaseActivity4
) : PAGView.PAGViewListener {
    /**
     * Only updates matter here: each frame copies the view's progress into progress, and the
     * other callbacks do nothing.
     */
    override fun onAnimationUpdate(pagView: PAGView) {
        val progress = pagView.progress
        activity.progress = progress
    }

    override fun onAnimationCancel(pagView: PAGView) {

    }

    override fun onAnimationEnd(pagView: PAGView) {

    }

    override fun onAnimationRepeat(pagView: PAGView) {

    }

    override fun onAnimationStart(pagView: PAGView?) {

    }
}
