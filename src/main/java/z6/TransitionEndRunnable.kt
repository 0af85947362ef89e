package z6

import dance.fit.zumba.weightloss.danceburn.ob.view.TransitionView

/** The end of a transition page: the questionnaire moves on by itself. */
class TransitionEndRunnable(private val transitionView: TransitionView) : Runnable {
    override fun run() {
        if (transitionView.activity?.isFinishing == true) return
        transitionView.listener?.onNext()
    }
}
