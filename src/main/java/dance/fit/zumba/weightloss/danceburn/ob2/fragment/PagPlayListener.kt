/*
 * Plays a one-shot fireworks PAG animation once the arrow fade ends, then schedules the next step.
 * It swaps a newly built PAGView into the fragment's option layout, loads the asset and starts
 * playback. The fragment keeps that view in its pagView field.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.fragment

import android.animation.Animator
import android.util.Log
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2BodyShapeContrastBinding
import dance.fit.zumba.weightloss.danceburn.maintab.MusicTabRunnable
import org.libpag.PAGFile
import org.libpag.PAGView

class PagPlayListener(val binding: Ob2BodyShapeContrastBinding, val fragment: BodyShapeContrastFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        val it = fragment.activity
        // Without an activity there is no context for PAGView or its assets, so nothing runs,
        // including the delayed runnable below.
        if (it == null || it.isFinishing) {
            return
        }

        try {
            fragment.pagView = PAGView(it)
            fragment.binding.optionLayout.removeAllViews()
            fragment.binding.optionLayout.addView(fragment.pagView)
            fragment.pagView?.setRepeatCount(1)
            val pagFile = PAGFile.Load(it.assets, "pag/fireworks.pag")
            fragment.pagView?.composition = pagFile
            fragment.pagView?.play()
            Log.i("playPag", fragment.pagView?.duration().toString())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val tabContinueShowRunnable = MusicTabRunnable(binding, 1)
        binding.bottomButtonView.postDelayed(tabContinueShowRunnable, 1500)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
