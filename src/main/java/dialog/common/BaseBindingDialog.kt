/*
 * Base for bottom-anchored dialogs built on a view binding. onCreate has the subclass inflate the
 * binding, sets its root as the content view and only then calls bindData, so bindData can already
 * read binding. On each start, onStart styles the window with a slide animation, a transparent
 * background, full screen width, wrapped height, bottom gravity and 50% dimming.
 */
package dialog.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R

abstract class BaseBindingDialog<T : ViewBinding> : Dialog {

    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        binding = inflateBinding(inflater)
        setContentView(binding.root)
        bindData()
    }

    abstract fun inflateBinding(inflater: LayoutInflater): T

    abstract fun bindData()

    /**
     * 设置Dialog弹窗的动画和样式
     */
    final override fun onStart() {
        super.onStart()
        val window = window!!
        // window animation style resource
        window.attributes.windowAnimations = R.style.slide_bottom_dialog_animation
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val params = window.attributes
        params.width = context.resources.displayMetrics.widthPixels
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        params.dimAmount = 0.5f
        window.attributes = params
    }
}
