/*
 * Global-layout part of a visibility binding. Without an anchor it defers to the shared check.
 * With an anchor, it reports hidden whenever the anchor's on-screen rectangle covers the view.
 */
package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 可见性变化监听主器（GlobalLayout）
 *
 * @param block 回调 block(View, isShowing)
 * @param view 当前 View
 */
class VisibilityLayoutListener(
    private val block: (View, Boolean) -> Unit,
    private val view: View,
    private val checkVisibility: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * A public field, reachable from Java without accessors. Once it is set, every layout pass
     * reports a state instead of only reporting changes.
     */
    @JvmField
    var anchorView: View? = null

    override fun onGlobalLayout() {
        if (anchorView != null) {
            val rect1 = Rect()
            anchorView?.getGlobalVisibleRect(rect1)
            val rect2 = Rect()
            view.getGlobalVisibleRect(rect2)
            // An anchor of (0,0,100,100) contains a view at (10,10,50,50), so the report is false;
            // a view extending to 120 reports true.
            if (rect1.contains(rect2)) {
                block(view, false)
                view.setTag(KEY_VISIBILITY, false)
            } else {
                block(view, true)
                view.setTag(KEY_VISIBILITY, true)
            }
        } else {
            checkVisibility()
        }
    }
}
