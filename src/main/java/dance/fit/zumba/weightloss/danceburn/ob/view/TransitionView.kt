/*
 * Shows an onboarding question's title and subtitle, both hidden at first, and half a second after
 * init posts a TransitionStarter on the title. startTransition plays any list of animators as one
 * 800 ms set and attaches a TransitionListener carrying the caller's action.
 * TransitionViewFadeInAction uses startTransition to fade the subtitle in.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import extensions.ViewUtils
import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.TextHighlighter
import z6.TransitionListener
import z6.TransitionStarter

class TransitionView(context: Context, obQuestion: ObQuestion?) :
        BaseObOptionView(context, obQuestion) {

    companion object {

        const val INITIAL_STATE = 0
    }

    /**
     * Holds only the most recent set, because each startTransition call replaces it.
     */
    var animatorSet: AnimatorSet? = null

    var activity: Activity? = null

    override fun init() {
        inflate(context, R.layout.view_option_transition, this)
        val title: TextView = findViewById<TextView>(R.id.tv_text)
        val subtitle: TextView = findViewById<TextView>(R.id.tv_sub_title)
        // The cast throws ClassCastException unless the view was built with an Activity context.
        activity = context as Activity
        title.text =
            TextHighlighter.highlight(
                question.question.title, ContextCompat.getColor(context, R.color.whiteDD), 1)

        subtitle.text = question.question.subtitle

        ViewUtils.hide(title)
        ViewUtils.hide(subtitle)
        // Both texts start hidden and are revealed after a short delay
        title.postDelayed(TransitionStarter(this, title, subtitle), 500L)
    }

    // Plays the given animators together over 800 ms and attaches a listener carrying the action
    fun startTransition(animators: List<Animator>, action: () -> Unit) {
        animatorSet = AnimatorSet()
        // INITIAL_STATE is 0, so the set begins on start() with no delay.
        animatorSet?.startDelay = INITIAL_STATE.toLong()
        animatorSet?.duration = 800
        animatorSet?.playTogether(animators)
        animatorSet?.start()
        animatorSet?.addListener(TransitionListener(this, action))
    }
}
