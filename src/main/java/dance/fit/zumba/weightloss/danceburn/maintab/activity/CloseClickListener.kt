/*
 * Finishes the given purchase history activity when the view is clicked.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View

class CloseClickListener(val activity: PurchaseHistoryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
