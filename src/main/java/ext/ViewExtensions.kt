package ext

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick as throttledClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide as hideView
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show as showView

// The view helpers of core.kotlin.extensions under the names this package's callers use.

fun <T : View> T?.throttleClick(interval: Long = 500L, block: T.() -> Unit) = throttledClick(interval, block)

fun View?.gone() = this?.hideView()

fun View.hide() = hideView()

fun View?.visible() = this?.showView()

fun View.show() = showView()

/** Loads an image (url, file or resource) into this view. */
fun ImageView.load(model: Any?) {
    Glide.with(this).load(model).into(this)
}
