/*
 * Opens the terms screen with argument 1 when clicked. OptionTwoClickListener does the same with
 * 2.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

class OptionOneClickListener(val activity: ForcedPurchaseActivity5) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavigationIntents.openTermsActivity(activity, 1)
    }
}
