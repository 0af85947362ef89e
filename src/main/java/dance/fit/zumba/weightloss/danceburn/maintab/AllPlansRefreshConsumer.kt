/*
 * Shows the loading view and requests the plan list from "ob/program/planList", with the reply
 * handled by an AllPlansPlanListCallback bound to the activity's presenter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import com.zhouyou.http.EasyHttp
import dance.fit.zumba.weightloss.danceburn.core.view.RxView
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityAllPlansBinding
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.AllPlansPlanListCallback
import dance.fit.zumba.weightloss.danceburn.maintab.presenter.AllPlansPresenter

class AllPlansRefreshConsumer(val activity: AllPlansActivity) : RxView.Consumer<View> {
	override fun accept(view: View) {
		(activity.binding as ActivityAllPlansBinding).loadingView.showLoading()
		with(activity) {
			// The casts of binding and presenter throw ClassCastException if the activity holds
			// other types.
			val callback = AllPlansPlanListCallback(presenter as AllPlansPresenter)
			EasyHttp.get("ob/program/planList").execute(null, callback)
        }
    }
}
