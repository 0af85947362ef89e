/*
 * Runnable whose field a selects one of two actions. When a is 0, it decrements the counter k of
 * an i_2 while holding the lock object b.a. Any other value shows the keyboard height provider's
 * popup for a purchase activity.
 */
package com.google.android.exoplayer2.mediacodec

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.EBookPackagePurchaseActivity

class h_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                b as i_2
                synchronized(b.a) {
                    // Once l is set, the counter is left unchanged and nothing is called.
                    if (b.l) {
                        return
                    }
                    // Example: k of 3 becomes 2 and nothing else happens. k of 1 becomes 0 and a()
                    // runs. k of 0 becomes -1 and b receives an IllegalStateException.
                    if (--b.k <= 0) {
                        if (b.k < 0) {
                            b.b(IllegalStateException())
                        } else {
                            b.a()
                        }
                    }
                }
            }
            else -> {
                b as EBookPackagePurchaseActivity
                b.keyboardHeightProvider?.let {
                    // The popup is shown only when it is not already showing and its parent view
                    // has a window token, because a popup cannot be shown in a window that is not
                    // attached.
                    if (!it.isShowing && it.parentView.windowToken != null) {
                        // ColorDrawable(0) gives the popup a fully transparent background.
                        it.setBackgroundDrawable(ColorDrawable(0))
                        it.showAtLocation(it.parentView, Gravity.NO_GRAVITY, 0, 0)
                    }
                }
            }
        }
    }
}
