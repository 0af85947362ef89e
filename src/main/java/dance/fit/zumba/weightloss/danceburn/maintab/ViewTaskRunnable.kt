/*
 * A Runnable that carries a target object and a type code, and performs a deferred view update.
 * Type 0 treats the target as NewHomeFragment and hides its hint view. Any other type treats the
 * target as ObBodyShapeView and attaches a page-change listener to its layout manager. A target of
 * the wrong class for its type throws a ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding
import dance.fit.zumba.weightloss.danceburn.ob2.view.ObBodyShapeView

class ViewTaskRunnable(val target : Any, val type : Int) : Runnable {
    override fun run() {
        when (type) {
            TYPE_HOME_WEATHER -> {
                (target as NewHomeFragment) .run {
                    try {
                        // The hint is hidden only while the host activity exists and is not
                        // finishing. Any exception, including from a detached fragment, is printed
                        // and swallowed.
                        if (getHostActivity() != null && !getHostActivity().isFinishing) {
                            (binding as HomeNewLayoutBinding).hintView.visibility= View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                (target as ObBodyShapeView).run {
                    // Each run assigns a new listener bound to this view, replacing the previous
                    // one.
                    layoutManager.onPageChangeListener = ObBodyShapeView.PageChangeListener(this)

                }
            }
        }
    }

    companion object {
        const val TYPE_HOME_WEATHER = 0
    }
}
