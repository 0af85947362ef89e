/*
 * A Runnable that does one of two jobs chosen by kind, casting target and argument to the types
 * that job expects. Kind 0 shows or hides an option item's subtitle according to whether the
 * option is selected. Any other kind reports decoder counters to an audio event dispatcher.
 */
package app.tasks

import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2OptionUnfoldItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class OptionUnfoldTask(private val kind: Int, private val target: Any, private val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val option = target as ObQuestion.OptionDTO
                // If reading selected throws, the task ends without touching the view.
                val selected = try {
                    option.selected
                } catch (e: Exception) {
                    return
                }
                val item = argument as Ob2OptionUnfoldItemBinding
                try {
                    if (selected) {
                        item.subtitle.show()
                    } else {
                        item.subtitle.hide()
                    }
                } catch (e: Exception) {
                }
            }

            else -> {
                // These casts throw ClassCastException if the constructor received objects of
                // other types.
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val decoderCounters = argument as DecoderCounters
                // Waits for pending counter updates before reporting them
                synchronized(decoderCounters) {}
                dispatcher.disabled(decoderCounters)
            }
        }
    }
}
