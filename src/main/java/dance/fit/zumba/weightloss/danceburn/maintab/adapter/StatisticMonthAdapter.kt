/*
 * Binds StatsData items into cells that hold a date label, an optional pair of circular progress
 * rings and two side indicators. createItemBinding inflates the cell and checks each required
 * child in turn, throwing with the first missing view's resource name. bindItem sets every
 * visibility, width and progress value on each bind, so a recycled cell keeps nothing from its
 * previous item. type sets the label width and whether the ring area appears. isShowDot controls
 * both indicators at once.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemStatisticMonthBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StatsData
import dance.fit.zumba.weightloss.danceburn.view.CircleProgressBar
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import utils.DensityUtils

class StatisticMonthAdapter(context: Context) :
    BaseRecyclerViewAdapter<StatsData, ItemStatisticMonthBinding>(context){

    override fun bindItem(
        itemHolder: ViewBindingHolder<*>,
        itemData: Any,
        position: Int
    ) {
        @Suppress("UNCHECKED_CAST") val holder = itemHolder as ViewBindingHolder<ItemStatisticMonthBinding>
        val data = itemData as StatsData
        holder.binding.run {
            // The label's selected state follows isToday, so state-based drawables or colours on
            // it can mark the current day.
            this.valueText.setSelected(data.isToday)
            this.valueText.text = data.date
            // Only type 2 lets the label wrap its text. Every other type gets a fixed 28dp width,
            // converted to pixels by DensityUtils.dpToPx.
            this.valueText.layoutParams.width = if (data.type == 2) ViewGroup.LayoutParams.WRAP_CONTENT else DensityUtils.dpToPx(28)
            // The ring area appears only for type 1. Any other type uses GONE, which also removes
            // its space from the layout.
            this.contentLayout.visibility = if (data.type == 1) View.VISIBLE else View.GONE
            // The left and right indicators always share the same visibility, taken from the one
            // flag.
            this.leftIndicator.visibility = if (data.isShowDot) View.VISIBLE else View.GONE
            this.rightIndicator.visibility = if (data.isShowDot) View.VISIBLE else View.GONE

            // Both rings get 100 as their second argument, so kcalProgress and minProgress are
            // passed on the same scale. For example, a kcalProgress of 40 and a minProgress of 75
            // go in unchanged.
            this.firstProgressBar.setProgress(data.kcalProgress, 100)
            this.secondProgressBar.setProgress(data.minProgress,  100)
        }
    }

    override fun createItemBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        val view = inflater.inflate(
            R.layout.item_statistic_month,
            parent,
            false
        )
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var id = R.id.statistic_month_layout
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.statistic_month_layout)
        if (contentLayout != null) {
            id = R.id.first_progress_bar
            val firstProgressBar = ViewBindings.findChildViewById<CircleProgressBar>(view, R.id.first_progress_bar)
            if (firstProgressBar != null) {
                id = R.id.second_progress_bar
                val secondProgressBar = ViewBindings.findChildViewById<CircleProgressBar>(view, R.id.second_progress_bar)
                if (secondProgressBar != null) {
                    id = R.id.date_text
                    val valueText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.date_text)
                    if (valueText != null) {
                        id = R.id.left_indicator
                        val leftIndicator = ViewBindings.findChildViewById<RView>(view, R.id.left_indicator)
                        if (leftIndicator != null) {
                            id = R.id.right_indicator
                            val rightIndicator = ViewBindings.findChildViewById<RView>(view, R.id.right_indicator)
                            if (rightIndicator != null) {
                                // All six found views are kept in the binding, and the root must
                                // be a LinearLayout or the cast throws ClassCastException.
                                return ItemStatisticMonthBinding(
                                    view as LinearLayout,
                                    contentLayout,
                                    firstProgressBar,
                                    secondProgressBar,
                                    valueText,
                                    leftIndicator,
                                    rightIndicator
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
