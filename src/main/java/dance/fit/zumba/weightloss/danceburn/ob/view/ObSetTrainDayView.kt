/*
 * Shows an onboarding question where the user picks training days of the week and flips a switch
 * whose state is saved through UserPrefs.setTrainDaySkip and in the question's skipValue. The
 * question's option list holds the seven days. Clicks on a day row flip that option's selected
 * flag by list position, while the first render matches options to rows by dto.id. Turning the
 * switch on needs the permission checked by PermissionUtils. When it is missing, the view either
 * shows an in-app request (API 33 and up) or opens a settings screen, and
 * GlobalFlags.waitingForSettings is set in that case and cleared again in init and on detach. An
 * ApiClient observable subscribed during that flow can also turn the switch on later, on the main
 * thread.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import analytics.EventTracker
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import api.ApiClient
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setVisibleIf
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.trackClick
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.AppConfig
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import state.GlobalFlags
import java.util.Calendar

class ObSetTrainDayView(context: Context, obQuestion: ObQuestion?) : BaseObOptionView(context, obQuestion) {


    companion object {
        /**
         * Saves 1 for on and 0 for off through setTrainDaySkip and logs event 100201 with the
         * matching label. It does not touch the switch view or skipValue, so callers must update
         * both themselves so all three stay in step.
         */
        private fun applySwitchState(view: ObSetTrainDayView, isOn: Boolean) {
            if (isOn) {
                UserPrefs.getInstance().setTrainDaySkip(1)
                EventTracker.track(0, 100201, "", "开")
            } else {
                UserPrefs.getInstance().setTrainDaySkip(0)
                EventTracker.track(0, 100201, "", "关")
            }
        }
    }

    /**
     * java.util.Calendar numbers the days from Sunday = 1 to Saturday = 7, using the device's
     * default time zone at the moment of the call.
     */
    private fun getDayOfWeek(): Int {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.DAY_OF_WEEK]
    }


    /**
     * Inflates the layout into this view, wires the switch and the seven day rows, and only then
     * paints each row's starting state from the option list.
     */
    override fun init() {
        inflate(context, R.layout.layout_ob_set_train_day, this)
        val ivSwitch = findViewById<TextView>(R.id.iv_switch)
        val llSun = findViewById<View>(R.id.ll_sun)
        val llMon = findViewById<View>(R.id.ll_mon)
        val llTue = findViewById<View>(R.id.ll_tue)
        val llWed = findViewById<View>(R.id.ll_wed)
        val llThu = findViewById<View>(R.id.ll_thu)
        val llFri = findViewById<View>(R.id.ll_fri)
        val llSat = findViewById<View>(R.id.ll_sat)
        //重置跳转系统设置页的标记
        GlobalFlags.waitingForSettings = false


        // A null skipValue or exactly "false" shows the switch off. Any other string, not just
        // "true", shows it on.
        if (question.question.skipValue == null) {
            ivSwitch.setSelected(false)
        } else {
            if ("false" == question.question.skipValue) {
                ivSwitch.setSelected(false)
            } else {
                ivSwitch.setSelected(true)
            }
        }

        // Turning the switch off is always allowed. Turning it on goes through the permission
        // check below, and the switch stays off until one of the on-paths runs.
        ivSwitch.throttleClick {
            ivSwitch.trackClick()
            if (ivSwitch.isSelected) {
                question.question.skipValue = "false"
                ivSwitch.isSelected = false
                applySwitchState(this@ObSetTrainDayView, false)
            } else {
                // With the permission already held, the switch goes on at once and no request or
                // settings screen is involved.
                if (PermissionUtils.hasPermission(this.context)) {
                    question.question.skipValue = "true"
                    ivSwitch.isSelected = true
                    applySwitchState(this@ObSetTrainDayView, true)

                } else {
                    // From API 33 the permission is asked for in-app. On older versions the user
                    // is sent to a settings screen and the switch is not changed here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        //没权限执行权限弹窗
                        GlobalFlags.lastPermissionRequestTime = System.currentTimeMillis()
                        //请求通知权限弹窗
                        EventTracker.trackShow(10063, "新ob")
                        // The view's context is cast to Activity, so this view must be created
                        // with an Activity context or the cast throws. Only the granted callback
                        // is overridden, so a denial leaves the switch off.
                        PermissionUtils.requestPermission(
                            this.context as Activity, 10110,
                            object : PermissionSingleHelper.PermissionCallback() {
                                override fun onPermissionGranted(requestCode: Int) {
                                    //允许通知权限
                                    EventTracker.trackWithResult(0, 100072, "", "allow", "新ob")
                                    question.question.skipValue = "true"
                                    ivSwitch.isSelected = true
                                    applySwitchState(this@ObSetTrainDayView, true)
                                }
                            })
                    } else {
                        //跳转系统设置页
                        GlobalFlags.waitingForSettings = true
                        this.context.startActivity(PermissionUtils.getSettingsIntent(this.context))
                    }

                    // This runs after both branches. Each item the observable emits turns the
                    // switch on, on the main thread, whatever the permission result was, and any
                    // exception is only printed.
                    ApiClient.getObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            try {
                                question.question.skipValue = "true"
                                ivSwitch.isSelected = true
                                applySwitchState(this@ObSetTrainDayView, true)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    // Called once per attempt to turn the switch on without the permission, after
                    // the request or settings screen has been started.
                    AppConfig.getInstance().onPermissionRequested()
                }
            }
        }
        // Sunday is option[0]. The clicked day is skipped only when exactly one day is selected
        // and it is this one, so the last selected day can't be cleared. For example, if only
        // Sunday is on, tapping Sunday does nothing, while tapping Monday makes two selected days.
        // With zero selected the toggle always goes through. The option list needs at least seven
        // entries or the index throws.
        llSun.throttleClick {
            llSun.trackClick()
            val option = question.option
            val s = ArrayList<ObQuestion.OptionDTO>()
            for (i in option) {
                if (i.selected) {
                    s.add(i)
                }
            }
            if (s.size == 1) {
                if (option[0].selected) {
                    return@throttleClick
                } else {
                    option[0].selected = !option[0].selected
                    llSun.isSelected = option[0].selected
                }
            } else {
                option[0].selected = !option[0].selected
                llSun.isSelected = option[0].selected
            }
        }
        // Same rule as Sunday, applied to option[1].
        llMon.throttleClick {
            llMon.trackClick()
            val option = question.option
            val s = ArrayList<ObQuestion.OptionDTO>()
            for (i in option) {
                if (i.selected) {
                    s.add(i)
                }
            }
            if (s.size == 1) {
                if (option[1].selected) {
                    return@throttleClick
                } else {
                    option[1].selected = !option[1].selected
                    llMon.isSelected = option[1].selected
                }
            } else {
                option[1].selected = !option[1].selected
                llMon.isSelected = option[1].selected
            }
        }
        // Same rule, applied to option[2].
        llTue.throttleClick {
            llTue.trackClick()

            val option = question.option
            val s = ArrayList<ObQuestion.OptionDTO>()
            for (i in option) {
                if (i.selected) {
                    s.add(i)
                }
            }
            if (s.size == 1) {
                if (option[2].selected) {
                    return@throttleClick
                } else {
                    option[2].selected = !option[2].selected
                    llTue.isSelected = option[2].selected
                }
            } else {
                option[2].selected = !option[2].selected
                llTue.isSelected = option[2].selected
            }
        }
        // Same rule, applied to option[3].
        llWed.throttleClick {
            llWed.trackClick()
            val option = question.option
            val s = ArrayList<ObQuestion.OptionDTO>()
            for (i in option) {
                if (i.selected) {
                    s.add(i)
                }
            }
            if (s.size == 1) {
                if (option[3].selected) {
                    return@throttleClick
                } else {
                    option[3].selected = !option[3].selected
                    llWed.isSelected = option[3].selected
                }
            } else {
                option[3].selected = !option[3].selected
                llWed.isSelected = option[3].selected
            }
        }
        // Same rule, applied to option[4].
        llThu.throttleClick {
            llThu.trackClick()
            val option = question.option
            val s = ArrayList<ObQuestion.OptionDTO>()
            for (i in option) {
                if (i.selected) {
                    s.add(i)
                }
            }
            if (s.size == 1) {
                if (option[4].selected) {
                    return@throttleClick
                } else {
                    option[4].selected = !option[4].selected
                    llThu.isSelected = option[4].selected
                }
            } else {
                option[4].selected = !option[4].selected
                llThu.isSelected = option[4].selected
            }
        }
        // Same rule, applied to option[5].
        llFri.throttleClick {
            llFri.trackClick()
            val option = question.option
            val s = ArrayList<ObQuestion.OptionDTO>()
            for (i in option) {
                if (i.selected) {
                    s.add(i)
                }
            }
            if (s.size == 1) {
                if (option[5].selected) {
                    return@throttleClick
                } else {
                    option[5].selected = !option[5].selected
                    llFri.isSelected = option[5].selected
                }
            } else {
                option[5].selected = !option[5].selected
                llFri.isSelected = option[5].selected
            }
        }
        // Same rule, applied to option[6], the last day index these handlers use.
        llSat.throttleClick {
            llSat.trackClick()
            val option = question.option
            val s = ArrayList<ObQuestion.OptionDTO>()
            for (i in option) {
                if (i.selected) {
                    s.add(i)
                }
            }
            if (s.size == 1) {
                if (option[6].selected) {
                    return@throttleClick
                } else {
                    option[6].selected = !option[6].selected
                    llSat.isSelected = option[6].selected
                }
            } else {
                option[6].selected = !option[6].selected
                llSat.isSelected = option[6].selected
            }
        }
        //今天是周几
        val dayOfWeek = getDayOfWeek()
        // Moves Calendar's Sunday-first numbering to the Monday = 1 to Sunday = 7 scheme used by
        // dto.id. For example, on a Wednesday Calendar gives 4, so now is 3 and the Wednesday row
        // shows its today marker. On a Sunday it gives 1, which becomes 7.
        val now = if (dayOfWeek == 1) {
            7
        } else {
            dayOfWeek - 1
        }
        // Each option is matched to a row by id, not by position. Ids outside 1 to 7 are ignored,
        // a missing id leaves that row as the layout defines it, and if an id appears twice the
        // later option wins.
        for (dto in question.option) {
            if (dto.id == 7) {
                llSun.isSelected = dto.selected
                (llSun.findViewById<View>(R.id.tv_day) as TextView).text = dto.subTitle
                // setVisibleIf shows the today label only on the row whose id equals now, so
                // exactly one row is marked.
                llSun.findViewById<TextView>(R.id.tv_today).setVisibleIf(now == 7)
            }
            if (dto.id == 1) {
                llMon.isSelected = dto.selected
                (llMon.findViewById<View>(R.id.tv_day) as TextView).text = dto.subTitle
                llMon.findViewById<TextView>(R.id.tv_today).setVisibleIf(now == 1)
            }
            if (dto.id == 2) {
                llTue.isSelected = dto.selected
                (llTue.findViewById<View>(R.id.tv_day) as TextView).text = dto.subTitle
                llTue.findViewById<TextView>(R.id.tv_today).setVisibleIf(now == 2)
            }
            if (dto.id == 3) {
                llWed.isSelected = dto.selected
                (llWed.findViewById<View>(R.id.tv_day) as TextView).text = dto.subTitle
                llWed.findViewById<TextView>(R.id.tv_today).setVisibleIf(now == 3)
            }
            if (dto.id == 4) {
                llThu.isSelected = dto.selected
                (llThu.findViewById<View>(R.id.tv_day) as TextView).text = dto.subTitle
                llThu.findViewById<TextView>(R.id.tv_today).setVisibleIf(now == 4)
            }
            if (dto.id == 5) {
                llFri.isSelected = dto.selected
                (llFri.findViewById<View>(R.id.tv_day) as TextView).text = dto.subTitle
                llFri.findViewById<TextView>(R.id.tv_today).setVisibleIf(now == 5)
            }
            if (dto.id == 6) {
                llSat.isSelected = dto.selected
                (llSat.findViewById<View>(R.id.tv_day) as TextView).text = dto.subTitle
                llSat.findViewById<TextView>(R.id.tv_today).setVisibleIf(now == 6)
            }
        }
    }

    /**
     * Clears the flag set before opening the settings screen, so it does not stay set after this
     * view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //重置跳转系统设置页的标记
        GlobalFlags.waitingForSettings = false
    }

}
