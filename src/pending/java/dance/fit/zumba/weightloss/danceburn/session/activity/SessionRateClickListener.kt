/*
 * On click, sets rating to 3, selects binding.l, m and n and deselects o and p, toggles content
 * visibility, and pulses those three views. It then sets an image and two text resources, enables
 * binding.x, and finally reports the click to the Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SessionRateClickListener(private val activity:SessionRateActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.apply {
            rating = 3
            binding.l.isSelected = true
            binding.m.isSelected = true
            binding.n.isSelected = true
            binding.o.isSelected = false
            binding.p.isSelected = false
            toggleContentVisibility()
            SessionRateActivity.pulseView(binding.l)
            SessionRateActivity.pulseView(binding.m)
            SessionRateActivity.pulseView(binding.n)
            binding.c.setImageResource(2131231477)
            binding.x.isEnabled = true
            binding.r.setText(2131821108)
            binding.q.setText(2131821107)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
