/*
 * Adapts the bindVisibilityChange extension to a plain listener interface, passing on only the
 * visibility flag and ignoring the first callback argument.
 */
package dance.fit.zumba.weightloss.danceburn.tools

import android.view.View
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.bindVisibilityChange

object ViewUtils {

    @JvmStatic
    fun setOnViewVisibleListener(
        view: View,
        listener: OnViewVisiableChangeListener
    ) {
        view.bindVisibilityChange { _, isVisible ->
            listener.onVisibleChanged(isVisible)
        }
    }

    interface OnViewVisiableChangeListener {
        fun onVisibleChanged(isVisible: Boolean)
    }

}
