/*
 * When the countdown ends, sends timer-end event 100114 with the one-based item number (playIndex
 * 0 is sent as "1") and the activity's labels, then advances to the next item.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import analytics.EventTracker

class CountdownFinishTask(private val activity: LandscapeSCContinuousPlayActivity) : Runnable {
    override fun run() {
        EventTracker.trackTimerEnd(100114,(activity.playIndex+1).toString(),"倒计时结束",activity.actionTypeLabel,LandscapeSCContinuousPlayActivity.courseType)
        LandscapeSCContinuousPlayActivity.playNext(activity)
    }
}
