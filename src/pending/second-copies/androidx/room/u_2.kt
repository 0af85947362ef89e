/*
 * Runs a deferred action by type: 0 passes the statement to its static f, and any other value
 * makes the binding's bottom next button visible through reveal.
 */
package androidx.room

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.reveal
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2BodyShapeContrastBinding

/**
 * Runs one of several posted actions, chosen by [type].
 */
class u_2(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                QueryInterceptorStatement.f((target as QueryInterceptorStatement))
            }
            else -> {
                (target as Ob2BodyShapeContrastBinding).btnBottomNext.reveal()
            }
        }
    }
}
