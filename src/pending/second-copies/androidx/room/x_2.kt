package androidx.room

import dance.fit.zumba.weightloss.danceburn.maintab.MusicFragment
import dance.fit.zumba.weightloss.danceburn.ob2.fragment.YesOrNoFragment

/**
 * Runs one of several posted actions, chosen by [type].
 */
class x_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                QueryInterceptorStatement.l((target as QueryInterceptorStatement))
            }
            1 -> {
                (target as MusicFragment).pauseMusic()
            }
            else -> {
                // Move the content below its own height and hide it
                (target as YesOrNoFragment).run {
                    // A view not yet laid out has height 0, so it would stay in place and only
                    // turn transparent.
                    binding.contentLayout.translationY = binding.contentLayout.height.toFloat()
                    binding.contentLayout.alpha = 0f
                }
            }
        }
    }
}
