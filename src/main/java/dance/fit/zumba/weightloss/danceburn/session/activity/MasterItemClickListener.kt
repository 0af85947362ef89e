/*
 * Opens the master details screen for the tapped row. It first sends click event 100110 with the
 * row's plan id, then starts MasterDetailsActivity, and finally reports the list click to the
 * Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import analytics.EventTracker

class MasterItemClickListener(private val activity:MasterListActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.apply {
            EventTracker.trackClick(
                (0),
                "", 100110, "",
                masterItemAdapter.getItem(position).planId.toString()
            )
            val intent = Intent()
            // The plan id travels under the key program_id, so the details screen has to read that
            // same key.
            intent.putExtra("program_id", masterItemAdapter.getItem(position).planId)
            intent.setClass( this, MasterDetailsActivity::class.java)
            startActivity(intent)
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}
