/*
 * Applies the tapped playback speed from a speed list to the session player. It marks that item as
 * the only selected one and sets the speed on both the video view and the stored playback speed.
 * It then resumes playback, updates the speed label, shows a toast, closes the speed dialog and
 * logs the choice.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.session.adapter.VideoSpeedAdapter
import dance.fit.zumba.weightloss.danceburn.session.bean.VideoSpeed
import dance.fit.zumba.weightloss.danceburn.session.model.MediaController
import toast.ToastUtils

class VideoSpeedItemClickListener(
    private val dialog: ChooseVideoSpeedDialog,
    private val adapter: VideoSpeedAdapter
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Without a tab listener nothing changes, but the tap is still reported to the list-view
        // tracker.
        dialog.tabListener?.let { tabListener ->
            adapter.items.forEach {
                it.isSelected = false
            }
            val videoSpeed = adapter.getItem(position) as VideoSpeed
            videoSpeed.isSelected = true
            val speed = videoSpeed.getSpeed()
            val speedName = videoSpeed.getText()
            // The host activity must implement MediaController; otherwise this cast throws
            // ClassCastException.
            val activity = tabListener.activity as MediaController
            activity.videoView?.setSpeed(speed)
            activity.playbackSpeed = speed
            activity.resumePlayback()
            activity.speedText?.text = speed.toString()
            ToastUtils.showWithGravity(Gravity.CENTER, speedName)
            activity.speedDialog?.dismiss()
            EventTracker.trackClickWithSession(0,"",100026,"$speed",
                activity.sessionId
            )
            // Redraws the rows so the cleared flags and the new selection are shown.
            adapter.notifyDataSetChanged()

        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}
