/*
 * Implements PAGViewListener for ForcedPurchaseActivity4. Only onAnimationUpdate has a body, so
 * activity.progress keeps the last reported frame's value and is not reset on end, cancel or
 * repeat.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import org.libpag.PAGView

class PagProgressListener(val activity: ForcedPurchaseActivity4) : PAGView.PAGViewListener {
    override fun onAnimationStart(pagView: PAGView?) {
    }

    override fun onAnimationEnd(pagView: PAGView) {
    }

    override fun onAnimationCancel(pagView: PAGView) {
    }

    override fun onAnimationRepeat(pagView: PAGView) {
    }

    /**
     * Only updates matter here: each frame copies the current progress into activity.progress.
     */
    override fun onAnimationUpdate(pagView: PAGView) {
        val progress = pagView.getProgress()
        activity.progress = progress
    }
}
