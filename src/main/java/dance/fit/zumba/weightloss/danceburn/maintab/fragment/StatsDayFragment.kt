/*
 * Shows today's workout stats as a horizontal, snapping card list of four workout-type images,
 * with four indicator views and a large image kept in step with the snapped card. onViewCreated
 * builds the list, selects the first card, and then requests the practice record for today only.
 * The loaded records reach onRecordsLoaded, which pushes the calorie and minute figures into the
 * shared adapter and the bold summary text. When a scroll settles, selectTab updates dayOffset and
 * the indicator views.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.core.utils.WrapContentLinearLayoutManager
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentStatsDayBinding
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.StatisticDayAdapter
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StatsData
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.view.SpaceAllItemDecoration
import utils.DensityUtils

class StatsDayFragment : BaseStatsFragment<FragmentStatsDayBinding>() {
    override val practiceDate: String get() {
        return "日"
    }

    override val screenshotView: ScreenshotView? get() {
        return binding?.screenshotView
    }

    /**
     * Both text fields start as "0", so the cards show zeros until a record arrives.
     */
    val adapter: StatisticDayAdapter by lazy {
        val mAdapter = StatisticDayAdapter(act)
        mAdapter.caloriesText = "0"
        mAdapter.durationText = "0"
        mAdapter
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return FragmentStatsDayBinding.inflate(inflater)
    }

    override fun sendStatsEvent() {
        EventTracker.logEvent(10047, "日")
    }

    /**
     * This only reacts to exactly one record; an empty list or a list of several records leaves
     * the zero or earlier values on screen.
     */
    override fun onRecordsLoaded(list: List<StatsData>) {
        if (list.size == 1) {
            adapter.run {
                caloriesText = list[0].kcal.toString()
                durationText = list[0].minutes.toString()
                notifyDataSetChanged()
            }
            // Drops the first five characters of today's date string and turns its dashes into
            // slashes.
            binding.blackTextView.text = DateTimeUtils.getToday().substring(5).replace("-", "/")
            binding.boldTextView.text = String.format(
                act.getString(R.string.calories_kcal), list[0].kcal.toString()
            ) + "\n" + String.format(
                act.getString(R.string.min),
                list[0].minutes.toString()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(
            act, LinearLayoutManager.HORIZONTAL, false
        )
        binding.recyclerView.addItemDecoration(
            SpaceAllItemDecoration(
                0, DensityUtils.dpToPx(1f), DensityUtils.dpToPx(1f)
            )
        )
        binding.recyclerView.adapter = adapter
        // The snap helper keeps one card centred, so findSnapView below can tell which card the
        // user settled on.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This runs only once scrolling has stopped, so the indicator and image change
                    // once per swipe rather than on every scroll frame.
                    val centerView = helper.findSnapView(binding.recyclerView.layoutManager)
                    if (centerView != null) {
                        // If the layout manager is missing, the position falls back to the first
                        // card.
                        val position: Int = binding.recyclerView.layoutManager?.getPosition(centerView) ?: 0
                        selectTab(position)
                        // The adapter items are drawable resource ids, so the snapped item is used
                        // directly as the large image.
                        binding.imageView.setImageResource(adapter.getItem(position))
                    }
                }
            }

        })
        adapter.setItems(
            mutableListOf(
                R.drawable.ic_stats_type_zumba, R.drawable.ic_stats_type_hiit,
                R.drawable.ic_stats_type_funk, R.drawable.ic_stats_type_bellyd
            )
        )
        // The scroll is posted so it runs after the list has been laid out.
        binding.recyclerView.post { binding.recyclerView.scrollToPosition(0) }
        // The indicator and the image set at the end of this method match card 0 before any scroll
        // happens.
        selectTab(0)

        binding.titleText.throttleClick {
            share()
        }
        getPracticeRecord(DateTimeUtils.getToday(), DateTimeUtils.getToday())
        binding.imageView.setImageResource(R.drawable.ic_stats_type_zumba)
    }

    fun selectTab(position: Int) {
        // Positions are zero-based and dayOffset is one-based; for example, position 2 gives
        // dayOffset 3.
        dayOffset = position + 1
        // All four indicators are cleared first, so at most one stays selected, and a position
        // outside 0 to 3 leaves none selected.
        binding.firstView.isSelected = false
        binding.secondView.isSelected = false
        binding.thirdView.isSelected = false
        binding.fourthView.isSelected = false
        if (position == 0) {
            binding.firstView.isSelected = true
        }
        if (position == 1) {
            binding.secondView.isSelected = true
        }
        if (position == 2) {
            binding.thirdView.isSelected = true
        }
        if (position == 3) {
            binding.fourthView.isSelected = true
        }
    }

}
