/*
 * Hides the activity's swipe guide as soon as the view it is attached to is touched.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.MotionEvent
import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.CopyrightMusicActivityBinding
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide

class CopyrightMusicSwipeGuideTouchListener(private val activity: CopyrightMusicActivity):
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        (activity.binding as CopyrightMusicActivityBinding).swipeGuide.hide()
        // Returning false leaves the event unconsumed, so the view still scrolls or clicks
        // normally after the guide is hidden.
        return false
    }
}
