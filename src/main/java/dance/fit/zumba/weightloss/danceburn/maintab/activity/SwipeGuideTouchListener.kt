/*
 * Hides the swipe guide on every touch. It returns false, so the event is not consumed and the
 * view still gets its normal touch handling.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.MotionEvent
import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.CopyrightMusicActivityBinding
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide

class SwipeGuideTouchListener(val activity: CopyrightMusicActivity) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        (activity.binding as CopyrightMusicActivityBinding).swipeGuide.hide()
        return false
    }
}
