/*
 * Runs one of two delayed view tasks chosen by type. Type 0 starts an endless left-to-right sweep
 * animation on the music tab's discount image. Any other type shows the bottom button of a
 * body-shape contrast layout.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import dance.fit.zumba.weightloss.danceburn.databinding.MusicTabLayoutBinding
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2BodyShapeContrastBinding
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import app.AppContextHolder
import utils.DensityUtils

class MusicTabRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fTarget = target as MusicFragment
                try {
                    // Skips the animation when the host activity is gone or finishing. Any
                    // exception from the view work is reported instead of thrown.
                    if (fTarget.getHostActivity() != null && !fTarget.getHostActivity().isFinishing) {
                        (fTarget.binding as MusicTabLayoutBinding).run {
                            // Sweep the view from just off the left edge across the screen, repeating forever
                            val anim: Animation = TranslateAnimation(-ivDiscount.width.toFloat(), DensityUtils.getScreenWidth(AppContextHolder.context).toFloat(), 0f, 0f)
                            // Worked numbers: for a 100 px wide image on a 1080 px screen, the
                            // view moves from x offset -100 to 1080 in 2000 ms, then starts again
                            // from -100.
                            anim.duration = 2000
                            // -1 is Animation.INFINITE, so the sweep never stops on its own.
                            anim.repeatCount = -1
                            anim.repeatMode = Animation.RESTART
                            ivDiscount.startAnimation(anim)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionReporter.reportException(e)
                }
            }
            else -> {
                (target as Ob2BodyShapeContrastBinding).bottomButtonView.show()
            }
        }
    }
}
