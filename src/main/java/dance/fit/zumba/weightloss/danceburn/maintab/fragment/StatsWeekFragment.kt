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
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentStatsWeekBinding
import dance.fit.zumba.weightloss.danceburn.databinding.StatsWeekLayoutBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.StatisticWeekAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StatsData
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class StatsWeekFragment : BaseStatsFragment<ViewBinding>() {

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
        if (list.size == 7) {
            val dataList = ArrayList<Int>(list.size)
            for (data in list) {
                dataList.add(data.getMinutes())
            }
            adapter.setItems(dataList)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131493078, null, false)
        var id = 2131296753
        val layoutStatsView = ViewBindings.findChildViewById<View>(view, 2131296753)
        if (layoutStatsView != null) {
            val layoutStats = StatsWeekLayoutBinding.bind(layoutStatsView)
            id = 2131296754
            val layoutShareStatsView = ViewBindings.findChildViewById<View>(view, 2131296754)
            if (layoutShareStatsView != null) {
                val layoutShareStats = StatsWeekLayoutBinding.bind(layoutShareStatsView)
                id = 2131297562
                val ivShare = ViewBindings.findChildViewById<FontRTextView>(view, 2131297562)
                if (ivShare != null) {
                    id = 2131297568
                    val screenView = ViewBindings.findChildViewById<ScreenshotView>(view, 2131297568)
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
    override fun sendStatsEvent() {
        EventTracker.track(10047,"")
    }
}
