/*
 * Hides a holder's cover image with GONE, so it also gives up its layout space.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.view.View

class HideHolderViewRunnable(
    val holder: ObNewStyleView.DanceStyleBannerAdapter.ViewHolder
) : Runnable {
    override fun run() {
        holder.coverImage.visibility = View.GONE
    }
}
