/*
 * Shows the week's practice minutes through StatisticWeekAdapter, with a visible and a share copy
 * of the week layout. onViewCreated schedules WeekCalendarSetup one second later on the share
 * button's queue. onRecordsLoaded turns loaded records into per-day minute values for the adapter.
 * inflateBinding wires the views by hand, and screenshotView exposes the capture view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import analytics.EventTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentStatsWeekBinding
import dance.fit.zumba.weightloss.danceburn.databinding.StatsWeekLayoutBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.StatisticWeekAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StatsData
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class StatsWeekFragment : BaseStatsFragment<ViewBinding>() {

    /**
     * Lazy, so getAct() runs on first use and not during construction.
     */
    val adapter by lazy {
        StatisticWeekAdapter(getAct())
    }

    @SuppressLint("")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentStatsWeekBinding).ivShare.postDelayed(WeekCalendarSetup(this), 1000L)
    }

    override val practiceDate: String get() {
        return ""
    }

    override val screenshotView: ScreenshotView? get() = (binding as FragmentStatsWeekBinding?)?.screenView
    override fun onRecordsLoaded(list: List<StatsData>) {
        // Only a list of exactly seven records updates the adapter; any other size leaves the
        // previous values in place. Order is kept, so the first record fills the first adapter
        // slot.
        if (list.size == 7) {
            val dataList = ArrayList<Int>(list.size)
            for (data in list) {
                dataList.add(data.getMinutes())
            }
            adapter.setItems(dataList)
        }
    }

    /**
     * id is set to each child before it is searched, so the exception names whichever view is
     * missing. On success the root must be a ConstraintLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_stats_week, null, false)
        var id = R.id.layout_share_stats
        val layoutStatsView = ViewBindings.findChildViewById<View>(view, R.id.layout_share_stats)
        if (layoutStatsView != null) {
            val layoutStats = StatsWeekLayoutBinding.bind(layoutStatsView)
            id = R.id.layout_stats
            val layoutShareStatsView = ViewBindings.findChildViewById<View>(view, R.id.layout_stats)
            if (layoutShareStatsView != null) {
                val layoutShareStats = StatsWeekLayoutBinding.bind(layoutShareStatsView)
                id = R.id.iv_share
                val ivShare = ViewBindings.findChildViewById<FontRTextView>(view, R.id.iv_share)
                if (ivShare != null) {
                    id = R.id.screen_view
                    val screenView = ViewBindings.findChildViewById<ScreenshotView>(view, R.id.screen_view)
                    if (screenView != null) {
                        return FragmentStatsWeekBinding(
                            view as ConstraintLayout, layoutStats, layoutShareStats, ivShare, screenView
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Same event id as the month and total fragments.
     */
    override fun sendStatsEvent() {
        EventTracker.track(10047,"")
    }
}
