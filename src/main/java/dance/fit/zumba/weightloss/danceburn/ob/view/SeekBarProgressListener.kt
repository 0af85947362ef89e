package dance.fit.zumba.weightloss.danceburn.ob.view

import android.animation.ValueAnimator
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar

/** Moves the level arc along with an integer progress animation. */
class SeekBarProgressListener(private val seekBar: CircularSeekBar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        seekBar.progress = animation.animatedValue as Int
    }
}
