/*
 * Completion action for the subtitle fade-in: when invoked, it posts a TransitionEndRunnable for
 * the view on the title to run 400 ms later.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.widget.TextView
import z6.TransitionEndRunnable

internal class TransitionViewDelayedAction(
    private val title: TextView,
    private val transitionView: TransitionView
) : Function0<Unit> {

    override fun invoke() {
        title.postDelayed(
            TransitionEndRunnable(transitionView),
            400L
        )
    }
}
