/*
 * Shows day statistic rows where each item is an integer used as a drawable resource for the row
 * icon. createItemBinding inflates the row layout and checks for every required child before
 * building ItemStatisticDayBinding; bindItem then fills it in. The date and the calories/duration
 * text come from the adapter, not from the item, so every row shows the same values. caloriesText
 * and durationText must both be assigned before the first row is bound.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemStatisticDayBinding
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView

class StatisticDayAdapter(context: Context) :
    BaseRecyclerViewAdapter<Int, ItemStatisticDayBinding>(context) {

    /**
     * Both lateinit fields feed every row's infoText; reading either one before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var caloriesText: String
    lateinit var durationText: String

    override fun bindItem(itemHolder: ViewBindingHolder<*>, itemData: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = itemHolder as ViewBindingHolder<ItemStatisticDayBinding>
        val item = itemData as Int
        holder.binding.run {
            // The date comes from DateTimeUtils.getToday(), not from the item. substring(5) drops
            // the first five characters and every dash becomes a slash. A result shorter than five
            // characters would throw StringIndexOutOfBoundsException.
            dateText.text = DateTimeUtils.getToday().substring(5).replace("-", "/")
            // Each format string takes one argument, and the two lines are joined with a newline.
            infoText.text =
                String.format(context.getString(R.string.statistic_calories), caloriesText) + "\n" +
                        String.format(context.getString(R.string.statistic_duration), durationText)
            // The item itself is the drawable resource id, so the list must hold valid resource
            // ids.
            iconImage.setImageResource(item)
        }
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.item_statistic_day, parent, false)
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var id = R.id.iv_orientation
        val iconImage = ViewBindings.findChildViewById<RadiusImageView>(view, R.id.iv_orientation)
        if (iconImage != null) {
            id = R.id.divider
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.divider) != null) {
                id = R.id.date_text
                val dateText = ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, R.id.date_text)
                if (dateText != null) {
                    id = R.id.tv_font_text_three
                    if (ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.tv_font_text_three) != null) {
                        id = R.id.info_text
                        val infoText = ViewBindings.findChildViewById<CustomGothamBoldTextView>(view, R.id.info_text)
                        if (infoText != null) {
                            // divider and tv_font_text_three are only checked for presence and are
                            // not kept in the binding. The cast fails if the layout root is not a
                            // ConstraintLayout.
                            return ItemStatisticDayBinding(view as ConstraintLayout, iconImage, dateText, infoText)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
