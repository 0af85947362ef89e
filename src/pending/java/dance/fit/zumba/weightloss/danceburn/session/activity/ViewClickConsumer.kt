/*
 * Forwards an Rx view click to the activity's onViewClicked, ignoring which view was clicked.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import dance.fit.zumba.weightloss.danceburn.core.view.RxView

class ViewClickConsumer(val activity: ClassRecommendDetailsActivity): RxView.Consumer<View> {
    override fun accept(t: View?) {
        activity.onViewClicked()
    }
}
