/*
 * Runnable holding a selector a and two objects, b and c. When a is 0, b is a
 * VideoRendererEventListener.a_2 and c is an r_2 or null; c is wrapped in v0_2 and passed with 25
 * to l.e. Any other value updates a cast device connect dialog to show the reconnect views.
 */
package com.google.android.exoplayer2.video

import android.content.Context
import com.google.android.exoplayer2.v0_2
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.DialogCastDeviceConnectBinding
import dance.fit.zumba.weightloss.danceburn.session.dialog.CastDeviceConnectDialog

class j_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                b as VideoRendererEventListener.a_2
                run {
                    val videoFrameMetadataListener = b.b
                    videoFrameMetadataListener.`this$0`.l.e(25, v0_2(c as r_2?))
                }
            }
            else -> {
                b as CastDeviceConnectDialog
                // In this branch c must be a Context. It supplies the title string, while in the
                // other branch c is an r_2.
                val context = c as Context
                t4.d.b(2131820614)
                (b.b as DialogCastDeviceConnectBinding).run {
                    tvTitle.text = context.getString(2131820615)
                    tvTitle.show()
                    tvReconnect.show()
                    tvConnecting.hide()
                    groupPlay.hide()
                }
            }
        }
    }

}
