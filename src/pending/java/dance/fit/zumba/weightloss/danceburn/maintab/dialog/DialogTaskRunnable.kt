/*
 * Runs one of two tasks chosen by mode. Mode 0 schedules notices for the reminder days selected in
 * a SetReminderDialog. Any other mode resumes a BaseSessionPlayActivity's player if it was playing
 * when paused. target must match the type the mode implies, otherwise the cast throws
 * ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class DialogTaskRunnable(private val target: Any, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val dialog: SetReminderDialog = target as SetReminderDialog

                if (dialog.reminderDays.isNotEmpty()) {
                    val today = CommonToolsUtils.getCurrentWeekDay()
                    // Stays -1 when no reminder day's weekDay equals today.
                    var todayIndex = -1

                    for (index in 0 until dialog.reminderDays.size) {
                        if (dialog.reminderDays[index].weekDay == today) {
                            todayIndex = index
                            break
                        }
                    }

                    (0 until dialog.reminderDays.size).forEach {
                        if (dialog.reminderDays[it].select == 1) {
                            if (it > todayIndex) {
                                SetReminderDialog.scheduleNotice(dialog, it - todayIndex, 2)
                            } else if (it == todayIndex) {
                                SetReminderDialog.scheduleNotice(dialog, 0, 2)
                            } else {
                                SetReminderDialog.scheduleNotice(
                                    dialog,
                                    dialog.reminderDays.size - todayIndex + it,
                                    2
                                )
                            }
                        }
                    }
                } else {
                    // With no reminder days, a single notice is scheduled at offset 0 with mode 1
                    // instead of 2.
                    SetReminderDialog.scheduleNotice(dialog, 0, 1)
                }
            }

            else -> {
                val activity = target as BaseSessionPlayActivity
                if (activity.wasPlayingOnPause) {
                    activity.getPlayer().resume()
                }
            }
        }
    }

}
