/*
 * Runs one of two unrelated actions, chosen by kind, and first and second are cast to different
 * types in each branch. Kind 0 releases an audio track and updates shared state in
 * DefaultAudioSink. Any other value, including a negative one, resets the cast dialog's views.
 */
package com.google.android.exoplayer2.audio

import android.content.Context
import android.media.AudioTrack
import androidx.constraintlayout.widget.Group
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.gone
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.visible
import dance.fit.zumba.weightloss.danceburn.databinding.DialogCastDeviceConnectBinding
import dance.fit.zumba.weightloss.danceburn.session.dialog.CastDeviceConnectDialog
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import v4.ToastUtils

/**
 * Runnable whose work is chosen by [kind]: 0 releases an audio track, anything else
 * switches the cast dialog back to its reconnect state.
 */
class ModalActionRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val audioTrack = first as AudioTrack
                val releasedCondition = second as com.google.android.exoplayer2.util.e
                // The finally block means b() and the shared count update still run if flush or
                // release throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    releasedCondition.b()
                    // The count is decremented under the g0 lock, so only the run that brings i0
                    // to zero shuts h0 down. For example, an i0 of 2 becomes 1 and h0 is left
                    // running; the next run brings it to 0, shuts h0 down and clears it.
                    synchronized(DefaultAudioSink.g0) {
                        if (--DefaultAudioSink.i0 == 0) {
                            DefaultAudioSink.h0!!.shutdown()
                            DefaultAudioSink.h0 = null
                        }
                    }
                }
                return
            }
            else -> {
                val dialog = first as CastDeviceConnectDialog
                val context = second as Context
                // Shows the toast and sets the title, then shows the title and reconnect views and
                // hides the connecting view and play group.
                ToastUtils.show(2131820614)
                val binding = dialog.binding as DialogCastDeviceConnectBinding
                binding.tvTitle.text = context.getString(2131820615)
                val tvTitle: CustomGothamBlackTextView = binding.tvTitle
                tvTitle.visible()
                val tvReconnect: CustomGothamMediumTextView = binding.tvReconnect
                tvReconnect.visible()
                val tvConnecting: CustomGothamBlackTextView = binding.tvConnecting
                tvConnecting.gone()
                val groupPlay: Group = binding.groupPlay
                groupPlay.gone()
                return
            }
        }
    }
}
