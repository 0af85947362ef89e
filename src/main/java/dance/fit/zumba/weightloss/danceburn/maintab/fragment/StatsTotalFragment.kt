/*
 * Shows lifetime totals in two copies of the same stats layout, one on screen and one used for the
 * shareable screenshot. setLazyLoad reads fitness time from MemberManager and minutes, calories
 * and days from its preferences, with 0 when unset. It writes identical text into both copies,
 * then hooks share() to the share button. inflateBinding builds the view binding by hand, and
 * screenshotView hands out the capture view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import analytics.EventTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentStatsTotalBinding
import dance.fit.zumba.weightloss.danceburn.databinding.StatsTotalLayoutBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StatsData
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class StatsTotalFragment : BaseStatsFragment<ViewBinding>() {

    /**
     * Both copies are filled from the same reads, so the shared image shows the same numbers as
     * the screen.
     */
    override fun setLazyLoad() {
        val mm = MemberManager.getInstance()
        val viewBinding = binding as FragmentStatsTotalBinding
        viewBinding.layoutStats.tvFitnessTime.text = mm.getFitnessTime().toString()
        viewBinding.layoutStats.tvMinutes.text = mm.preferences.getInt("minutes", 0).toString()
        viewBinding.layoutStats.tvCalories.text = mm.preferences.getInt("calories", 0).toString()
        viewBinding.layoutStats.tvDays.text = mm.preferences.getInt("days", 0).toString()

        viewBinding.layoutShareStats.tvFitnessTime.text = mm.getFitnessTime().toString()
        viewBinding.layoutShareStats.tvMinutes.text = mm.preferences.getInt("minutes", 0).toString()
        viewBinding.layoutShareStats.tvCalories.text = mm.preferences.getInt("calories", 0).toString()
        viewBinding.layoutShareStats.tvDays.text = mm.preferences.getInt("days", 0).toString()


        viewBinding.ivShare.throttleClick {
            share()
        }

    }

    override val practiceDate: String get() {
        return ""
    }

    /**
     * The nullable cast yields null before the binding exists rather than throwing.
     */
    override val screenshotView: ScreenshotView? get() = (binding as FragmentStatsTotalBinding?)?.screenView

    /**
     * Uses the same lookup pattern as the other stats fragments. id tracks the child being
     * searched, so the NullPointerException names the first missing one. The root is cast to
     * ConstraintLayout on success.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_stats_total, null, false)
        var id = R.id.layout_share_stats
        val layoutStatsView = ViewBindings.findChildViewById<View>(view, R.id.layout_share_stats)
        if (layoutStatsView != null) {
            val layoutStats = StatsTotalLayoutBinding.bind(layoutStatsView)
            id = R.id.layout_stats
            val layoutShareStatsView = ViewBindings.findChildViewById<View>(view, R.id.layout_stats)
            if (layoutShareStatsView != null) {
                val layoutShareStats = StatsTotalLayoutBinding.bind(layoutShareStatsView)
                id = R.id.iv_share
                val ivShare = ViewBindings.findChildViewById<FontRTextView>(view, R.id.iv_share)
                if (ivShare != null) {
                    id = R.id.screen_view
                    val screenView = ViewBindings.findChildViewById<ScreenshotView>(view, R.id.screen_view)
                    if (screenView != null) {
                        return FragmentStatsTotalBinding(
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
     * Same event id as the month and week fragments.
     */
    override fun sendStatsEvent() {
        EventTracker.track(10047,"")
    }

    override fun onRecordsLoaded(list: List<StatsData>) {
    }
}
