/*
 * A Runnable whose kind picks the job. Kind 0 passes the target initializer and a context to
 * ProfileInstallerInitializer.a. Any other kind shows or hides an option item's tvSubTitle
 * according to whether the option is selected.
 */
package androidx.profileinstaller

import android.content.Context
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ReObOptionUnfoldItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class ReOptionUnfoldTask(private val kind: Int, private val target: Any, private val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                ProfileInstallerInitializer.a(target as ProfileInstallerInitializer, argument as Context)
            }

            else -> {
                val option = target as ObQuestion.OptionDTO
                // If reading selected throws, the task ends and the view is left unchanged.
                val selected = try {
                    option.selected
                } catch (e: Exception) {
                    return
                }
                val item = argument as ReObOptionUnfoldItemBinding
                // Exceptions from show or hide are ignored, so a failed update does not propagate
                // out of run.
                try {
                    if (selected) {
                        item.tvSubTitle.show()
                    } else {
                        item.tvSubTitle.hide()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
