package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import analytics.EventTracker
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.bean.WeeklyTaskDetail
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockPremiumClickListener
import eventbus.RxEventBus

// action 0: target is a weekly task; any other action: target is the premium unlock listener
class WeeklyTaskClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A target that does not match the action fails its cast at click time.
        when(action){
            0->(target as WeeklyTaskDetail.WeeklyTask).run {
                EventTracker.track(0,100209,"",id.toString())
                // Logs event 100209 with the task id, then asks the main screen for tab 1 (Library) on the tab bus.
                RxEventBus.subject().onNext(1)
            }
            else-> {
                (target as UnlockPremiumClickListener).onCloseClick()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
