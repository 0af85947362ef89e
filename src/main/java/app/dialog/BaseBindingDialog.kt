/*
 * Base dialog that inflates a view binding from a subclass, sets it as content and styles its
 * window each time it starts. onCreate calls inflateBinding before initViews, so initViews can use
 * binding. onStart copies the overridable width, gravity, dim and animation values into the window
 * attributes. A down touch outside the decor view, widened by the window touch slop, calls
 * onOutsideTouch and then dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R

abstract class BaseBindingDialog<VB : ViewBinding> @JvmOverloads constructor(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {
    /**
     * Set only in onCreate; reading binding before then throws, because the lateinit is still
     * uninitialized.
     */
    lateinit var _binding: VB

    val binding: VB
        get() = _binding

    abstract fun inflateBinding(inflater: LayoutInflater): VB
    abstract fun initViews()
    open fun onOutsideTouch() {}

    /**
     * Defaults to the full screen width in pixels, so the dialog spans edge to edge unless a
     * subclass overrides it.
     */
    open val dialogWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    open val dimAmount: Float
        get() = 0.5f

    open val gravity: Int
        get() = Gravity.BOTTOM

    open val windowAnimations: Int
        get() = R.style.slide_bottom_dialog_animation

    /**
     * Final, so subclasses shape the dialog through inflateBinding, initViews and the open
     * properties rather than by overriding the lifecycle.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = layoutInflater
        _binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    final override fun onStart() {
        super.onStart()
        // The attributes are copied out, edited and assigned back; only the assignment makes the
        // window apply them.
        val dialogWindow = window!!
        val params = dialogWindow.attributes
        params.windowAnimations = windowAnimations //设置窗口动画
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000"))) //设置窗口背景透明
        params.width = dialogWidth //根据屏幕来确定宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT //高度自适应
        params.gravity = gravity
        params.dimAmount = dimAmount
        dialogWindow.attributes = params
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // Event coordinates are relative to the window, so negative values lie above or left of
        // it. With slop 16 and a 1080 px wide decor, x = 1090 still counts as inside, while x =
        // 1100 (above 1096) is outside.
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val x = event.x.toInt()
        val y = event.y.toInt()
        //获取Window的DecorView
        val decorView = window!!.decorView
        if (x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop) {
            // Only ACTION_DOWN triggers, so one gesture calls onOutsideTouch and dismiss once; the
            // event is still passed to super afterwards.
            if (event.action == MotionEvent.ACTION_DOWN) {
                onOutsideTouch()
                dismiss()
            }
        }
        return super.onTouchEvent(event)
    }
}
