package dance.fit.zumba.weightloss.danceburn.ob2.view

import dance.fit.zumba.weightloss.danceburn.tools.DeviceStatusChecker

/**
 * Callback that ignores its Int? argument and sets the view's train-day state from
 * DeviceStatusChecker.isEnabled.
 */
internal class TrainDayResultCallback(
    private val view: ObSetTrainDayView
) : (Int?) -> Unit {
    override fun invoke(data: Int?) {
        try {
            view.setTrainDayEnabled(DeviceStatusChecker.isEnabled(view.context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
