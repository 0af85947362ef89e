/*
 * Finishes the purchase-complete activity on any click.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View

class PlusCompleteCloseListener(val activity: PlusPruchaseCompleteActivity) : View.OnClickListener {
	override fun onClick(v: View) {
		activity.finish()
    }
}
