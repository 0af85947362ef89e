/*
 * Turns a tapped row into a seek: it reads the row's start_time from the dialog's adapter,
 * converts it to seconds with CommonToolsUtils and hands the result to onMusicClick.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.view.View
import android.widget.AdapterView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class SessionMusicItemClickListener(
    val dialog: SessionMusicDialog
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val playTime: String =
            dialog.adapter?.getItem(position)?.start_time ?: ""

        val playSeconds: Int = CommonToolsUtils.parseTimeToSeconds(playTime)

        dialog.onMusicClick(playSeconds)

        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }

}
