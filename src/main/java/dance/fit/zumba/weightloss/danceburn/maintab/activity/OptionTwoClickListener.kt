/*
 * Opens the terms screen with argument 2 when clicked. It is otherwise the same as
 * OptionOneClickListener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

class OptionTwoClickListener(val activity: ForcedPurchaseActivity5) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavigationIntents.openTermsActivity(activity, 2)
    }
}
