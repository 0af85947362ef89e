/*
 * Builds an onboarding answer view from a layout, styles its description text, adds a bottom
 * margin to the confirm button on tablets, and passes that button's clicks to NextClickListener.
 * The train-day state is written only through setTrainDayEnabled, which stores 1 or 0 in
 * UserPrefs, logs event 100201 and notifies any option listener. PermissionAllowCallback always
 * calls it with true, while TrainDayResultCallback passes the device check result. Detaching the
 * view resets ViewStateHolder.isShowing.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.tools.TextStyler
import dance.fit.zumba.weightloss.danceburn.tools.UserPrefs
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper
import state.ViewStateHolder
import utils.DensityUtils

class ObSetTrainDayView(context: Context, obQuestion: ObQuestion?) :
    BaseObOptionView(context, obQuestion) {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun initView() {
        // The layout is attached to this view, so the findViewById lookups below search it.
        inflate(context, R.layout.view_ob_answer_22, this)
        val btnConfirm = findViewById<View>(R.id.btn_bottom_next2)
        val tvTrainDayDesc = findViewById<TextView>(R.id.tv_desc)
        tvTrainDayDesc.text = TextStyler.styleText(
            context.getString(2131821193), Color.parseColor("#FFFFFF"), 2, false
        )
        if (DensityUtils.isTablet(context)) {
            // The cast requires the button's parent to be a LinearLayout; any other parent type
            // throws ClassCastException here.
            val params = btnConfirm.layoutParams as LinearLayout.LayoutParams
            params.bottomMargin = DensityUtils.dp(16)
            // The params are assigned back so the changed margin takes effect.
            btnConfirm.layoutParams = params
        }

        // The listener gets both the button and this view.
        btnConfirm.setOnClickListener(NextClickListener(btnConfirm, this))
    }

    /** Logs the allow event and turns the reminder on once the permission is granted. */
    class PermissionAllowCallback(val view: ObSetTrainDayView) :
        PermissionSingleHelper.PermissionCallback() {
        override fun onPermissionGranted(type: Int) {
            // The event is logged before the state changes.
            EventTracker.logEventWithExtra(0, 100072, "", "allow", "新ob")
            view.setTrainDayEnabled(true)
        }

    }

    fun setTrainDayEnabled(trainDayEnable: Boolean) {
        if (trainDayEnable) {
            UserPrefs.getInstance().setTrainDayState(1)
            EventTracker.logEvent(0, 100201, "", "开")
        } else {
            UserPrefs.getInstance().setTrainDayState(0)
            EventTracker.logEvent(0, 100201, "", "关")
        }
        // Without a listener the state is still saved and logged, but nothing is notified.
        optionListener?.onOptionSelected()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ViewStateHolder.isShowing = false
    }
}
