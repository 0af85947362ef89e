/*
 * View helpers for visibility, throttled clicks and haptics. onVisibilityChange registers layout,
 * scroll and window-focus listeners on the tree observer. All of them report through one block and
 * record the last reported state in the KEY_VISIBILITY tag. KEY_VISIBILITY_BOUND blocks double
 * binding until detach clears it.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions

import android.graphics.Rect
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import java.util.concurrent.TimeUnit

/**
 * View tag 键：上次回调的可见状态
 */
internal const val KEY_VISIBILITY = -208931566

/**
 * View tag 键：是否已绑定可见性监听
 */
internal const val KEY_VISIBILITY_BOUND = 112828121

fun View.isVisibleInWindow(): Boolean {
    // Detached, INVISIBLE or GONE views count as not visible before any geometry is checked.
    if (!ViewCompat.isAttachedToWindow(this) || this.visibility != View.VISIBLE) {
        return false
    }
    val rect = Rect()
    // True when some part of the view is unclipped on screen.
    return this.getLocalVisibleRect(rect)
}

/**
 * 判断当前 View 是否可见
 */
fun View.isVisible() = this.visibility == View.VISIBLE

/**
 * 监听 View 可见性变化（ViewTreeObserver）
 *
 * @param block 回调函数 (View, isShowing) -> Unit
 */
fun View.onVisibilityChange(block: (View, Boolean) -> Unit) {
    // A second call on a bound view is ignored, so its new block is never registered.
    if (getTag(KEY_VISIBILITY_BOUND) == true) return

    // Shared by the layout and scroll listeners, and reads and writes the last reported state
    // through the KEY_VISIBILITY tag.
    val checkVisibility = {
        val oldTag = getTag(KEY_VISIBILITY) as? Boolean
        val isVisible = isVisibleInWindow()

        if (oldTag == null) {
            // The first report is only ever true, so a view that starts hidden stays silent until
            // it first appears.
            if (isVisible) {
                block(this, true)
                setTag(KEY_VISIBILITY, true)
            }
        } else if (oldTag != isVisible) {
            block(this, isVisible)
            setTag(KEY_VISIBILITY, isVisible)
        }
    }

    val layoutListener = VisibilityLayoutListener(block, this, checkVisibility)
    val viewGroups = emptyList<ViewGroup>()

    viewGroups.forEachIndexed { _, viewGroup ->
        viewGroup.setOnHierarchyChangeListener(ChildViewChangeListener(layoutListener))
    }

    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

    val scrollListener = ScrollCheckListener(checkVisibility)
    viewTreeObserver.addOnScrollChangedListener(scrollListener)

    val windowFocusListener = WindowFocusListener(this, block)
    viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)

    addOnAttachStateChangeListener(
        AttachStateListener(
            this,
            layoutListener,
            windowFocusListener,
            scrollListener,
            viewGroups
        )
    )
    // AttachStateListener clears this on detach, which allows a fresh binding afterwards.
    setTag(KEY_VISIBILITY_BOUND, true)
}

/**
 * 隐藏 View
 */
fun View.hide() {
    // Assigns only on change, which avoids a redundant setter call.
    if (visibility != View.GONE) visibility = View.GONE
}

/**
 * 隐藏但占用位置
 */
fun View.makeInvisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

/**
 * 显示 View
 */
fun View.show() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

/**
 * 支持点击事件节流（防抖动）
 *
 * @param intervalAmount 时间间隔（如 500）
 * @param timeUnit 时间单位
 * @param block 点击回调
 */
fun View.setOnClickListenerThrottled(
    intervalAmount: Long = 500L,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
    block: (View) -> Unit
) {
    setOnClickListener(ThrottleClickListener(intervalAmount, timeUnit, block))
}

/**
 * 触发触觉震动反馈（Haptic Feedback）
 */
fun View.performHapticFeedback() {
    // FLAG_IGNORE_VIEW_SETTING plays the feedback even if the view has haptic feedback disabled.
    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING)
}

/**
 * 设置 View 可见性
 */
fun View.setVisible(visible: Boolean) {
    // Unlike show and hide, this always assigns, and false means GONE, never INVISIBLE.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}
