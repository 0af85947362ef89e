/*
 * Lets a horizontally scrollable child keep horizontal drags that it can still scroll, and hands
 * other gestures to its ancestors. The host never intercepts touches itself. On each intercepted
 * touch, handleInterceptTouchEvent asks the parent chain to stop or resume intercepting. The
 * choice rests on the first child's canScrollHorizontally and on how a move compares with the down
 * position stored in initialX and initialY.
 */
package dance.fit.zumba.weightloss.danceburn.session.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * 作用：包裹可横向滚动的子 View，根据手势方向决定是否允许父容器拦截触摸事件。
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var initialX: Float = 0.0f
    private var initialY: Float = 0.0f

    /**
     * Minimum distance in pixels before a move is classified; it is compared against the weighted
     * distances computed in ACTION_MOVE, not the raw ones.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2)
                v = v.parent as? View

            return v
        }

    /**
     * Only the first child is consulted; with no children every scroll check returns false and the
     * handler exits early.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Float): Boolean {
        // A finger moving right (dx = +30) gives direction -1, so the child is asked whether it
        // can scroll back toward its start, which is the way its content would move.
        val direction = -orientation.sign.toInt()
        return child?.canScrollHorizontally(direction) ?: false
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        // The host's own interception result comes from FrameLayout; this override only toggles
        // whether ancestors may intercept.
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        // Early return if child can't scroll horizontally in either direction
        if (!canChildScroll(-1f) && !canChildScroll(1f)) {
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y


                // Claims the gesture for the child before any direction is known, so an ancestor
                // such as a ViewPager2 cannot grab the first moves; a later ACTION_MOVE releases
                // it when needed.
                parent.requestDisallowInterceptTouchEvent(true)


            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val ayAxis=abs(dy)*1f
                // Horizontal distance counts half, so a drag is treated as horizontal only when dx
                // exceeds twice dy: dx = 40, dy = 25 gives 20 against 25, which is vertical.
                val axAxis=abs(dx)*0.5f

                // Below the slop nothing is changed, so the request made on ACTION_DOWN stays in
                // force.
                if (axAxis > touchSlop || ayAxis > touchSlop) {
                    if (ayAxis > axAxis) {
                        // Gesture is vertical, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is horizontal
                        if (canChildScroll(dx)) {
                            // Child can scroll, disallow all parents to intercept

                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child can't scroll, allow all parents to intercept

                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }
}
