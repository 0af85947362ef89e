/*
 * Runnable with three branches chosen by mode. Mode 0 forwards an OnIsEnabledListener to
 * ActivityHandler.J. Mode 1 reads c() from a NetworkTypeObserver and passes the result to h_2.a.
 * Any other mode turns a CastDeviceConnectDialog into its failed-connection state.
 */
package com.adjust.sdk

import android.content.Context

import com.google.android.exoplayer2.upstream.h_2
import com.google.android.exoplayer2.util.NetworkTypeObserver

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.DialogCastDeviceConnectBinding
import dance.fit.zumba.weightloss.danceburn.session.dialog.CastDeviceConnectDialog

import v4.ToastUtils

class j_2(
    @JvmField val mode: Int, @JvmField val target: Any?, @JvmField val payload: Any?
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> ActivityHandler.J(
                target as ActivityHandler?, payload as OnIsEnabledListener?)
            1 -> {
                val networkType = (target as NetworkTypeObserver).c()
                (payload as h_2).a(networkType)
            }
            else -> with(target as CastDeviceConnectDialog) {
                // The Context comes from payload rather than the dialog and is used only to
                // resolve the got-it title string.
                val context = payload as Context
                // The dialog's finish step runs before the failure toast and the view changes
                // below.
                CastDeviceConnectDialog.finish(this)
                ToastUtils.show(R.string.cast_device_connect_fail)
                (binding as DialogCastDeviceConnectBinding).apply {
                    // After this block the title reads the got-it text, tvTitle and tvReconnect
                    // are visible, and tvConnecting and groupPlay are hidden.
                    tvTitle.text = context.getString(R.string.common_got_it)
                    tvTitle.show()
                    tvReconnect.show()
                    tvConnecting.hide()
                    groupPlay.hide()
                }
            }

        }
    }
}
