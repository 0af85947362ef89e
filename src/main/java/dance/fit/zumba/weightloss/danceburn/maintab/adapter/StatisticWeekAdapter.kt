/*
 * Shows a week of integer values as one bar per weekday. Adapter position picks the weekday label,
 * and the value sets the bar and the text. createItemBinding inflates the row layout and checks
 * for every required view before building ItemStatisticWeekBinding. bindItem uses 50 as the split
 * point: values above it cap the bar and show an icon and the number. Values at or below it show
 * the bar only, with the number still laid out but invisible.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ItemStatisticWeekBinding
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView

import utils.DensityUtils

class StatisticWeekAdapter(activity: Activity) :
    BaseRecyclerViewAdapter<Int, ItemStatisticWeekBinding>(activity) {
    /**
     * The labels are ordered Sunday to Saturday and indexed by adapter position, so the data list
     * must start on Sunday. Any position above 6 makes bindItem throw IndexOutOfBoundsException.
     */
    val weekdayNames: ArrayList<String> = arrayListOf(
        activity.getString(R.string.day_short_sun),
        activity.getString(R.string.day_short_mon),
        activity.getString(R.string.day_short_tue),
        activity.getString(R.string.day_short_wed),
        activity.getString(R.string.day_short_thu),
        activity.getString(R.string.day_short_fri),
        activity.getString(R.string.day_short_sat)
    )

    override fun bindItem(itemHolder: ViewBindingHolder<*>, itemData: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = itemHolder as ViewBindingHolder<ItemStatisticWeekBinding>
        val item = itemData as Int
        holder.binding.run {
            valueText.text = item.toString()
            // INVISIBLE keeps the text's space in the layout, so bars line up whether or not the
            // number is shown.
            valueText.visibility = if (item <= 50) View.INVISIBLE else View.VISIBLE
            // The bar is capped at 50. For example, 80 gives a bar of 50 with the icon and the
            // number "80" shown, while 30 gives a bar of 30 with the number hidden.
            progressBar.progress = if (item > 50) 50 else item

            titleText.text = weekdayNames[position]

            // Text height is set on both branches, 16dp when the icon shows and 18dp otherwise, so
            // a recycled row never keeps the height from its previous value.
            if (item > 50) {
                iconImage.show()
                valueText.layoutParams.height = DensityUtils.dpToPx(16)
            } else {
                iconImage.hide()
                valueText.layoutParams.height = DensityUtils.dpToPx(18)
            }
        }
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.item_statistic_week, parent, false)
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var id = R.id.statistic_week_image
        val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.statistic_week_image)
        if (iconImage != null) {
            id = R.id.empty_container
            // empty_container is only checked for presence and is not passed to the binding.
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.empty_container) != null) {
                id = R.id.statistic_week_progress_bar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.statistic_week_progress_bar)
                if (progressBar != null) {
                    id = R.id.date_text
                    val titleText = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, R.id.date_text)
                    if (titleText != null) {
                        id = R.id.info_text
                        val valueText = ViewBindings.findChildViewById<CustomGothamBookTextView>(view, R.id.info_text)
                        if (valueText != null) {
                            // The root must be a ConstraintLayout or the cast throws
                            // ClassCastException.
                            return ItemStatisticWeekBinding(view as ConstraintLayout, iconImage, progressBar, titleText, valueText)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
