package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.animation.DecelerateInterpolator
import dance.fit.zumba.weightloss.danceburn.databinding.ObFragmentYesOrNoBinding
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.YesOrNoFragment

/**
 * type 0 refreshes the current-day view on NewHomeFragment. 1 slides the YesOrNoFragment buttons
 * into place over 500 ms. Any other value calls f(false) on the target. Each cast must match the
 * type.
 */
class HomeRunnable(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fTarget = target as NewHomeFragment
                fTarget.checkCurrentDayVisibility()
            }
            1 -> {
                val fTarget = target as YesOrNoFragment
                val binding = fTarget.binding as ObFragmentYesOrNoBinding
                // Animates to offset 0 and full opacity from whatever start state the fragment
                // set.
                binding.container.animate().translationY(0f).alpha(1f).setDuration(500)
                    .setInterpolator(DecelerateInterpolator()).start()
            }
            else -> {
                val fTarget = target as io.flutter.plugin.platform.m_2
                fTarget.f(false)
            }
        }
    }
}
