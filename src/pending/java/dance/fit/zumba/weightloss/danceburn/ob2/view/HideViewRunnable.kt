/*
 * Sets a banner holder's thumbnail to GONE when run, so it no longer takes layout space.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View

internal class HideViewRunnable(private val holder: ObNewStyleView.DanceStyleBannerAdapter.ViewHolder) : Runnable {
    override fun run() {
        holder.thumbnail.visibility = View.GONE
    }
}
