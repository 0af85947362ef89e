/*
 * Fills injured area option rows whose title text also carries an icon that swaps with selection.
 * createItemBinding checks ob2_option_injured_area_text, title_text and container in order,
 * keeping only the root and title_text, and throws naming the first missing one. bindItem sets the
 * selected flag and shows the title for the current gender. When the option has exactly two
 * images, it also sets the title's normal icon from them.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2OptionInjuredAreaItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class InjuredAreaAdapter(context: Context?) :
    BaseRecyclerViewAdapter<OptionDTO, Ob2OptionInjuredAreaItemBinding>(context) {
    // Gender whose titles are shown
    var gender = 0

    // Inflates the item layout and fails on any missing required view
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): Ob2OptionInjuredAreaItemBinding {
        val view = inflater.inflate(R.layout.ob2_option_injured_area_item, parent, false)
        val layout = view as RConstraintLayout
        // The check order sets which ID the error reports: if title_text and container are both
        // absent, title_text is named.
        var id = R.id.ob2_option_injured_area_text
        if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.ob2_option_injured_area_text) != null) {
            id = R.id.title_text
            val titleText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_text)
            if (titleText != null) {
                id = R.id.container
                if (ViewBindings.findChildViewById<RView>(view, R.id.container) != null) {
                    return Ob2OptionInjuredAreaItemBinding(layout, titleText)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<Ob2OptionInjuredAreaItemBinding>
        val data = item as OptionDTO
        val item = data
        val binding = holder.binding
        holder.itemView.isSelected = item.selected
        // The title uses the gender field, which is 0 until the caller sets it; with no title for
        // that gender, [0] throws.
        binding.titleText.setText(item.titleList.filter {
            it.gender == gender
        }[0].title)
        // The first image is the normal icon, the second one the selected icon
        if (item.imageList != null && item.imageList!!.size == 2) {
            // Any other image count, null included, leaves the icon unchanged from whatever the
            // row last showed.
            binding.titleText.helper.setIconNormal(
                context.resources.getDrawable(
                    item.imageList!![if (item.selected) 1
                    else 0].image
                )
            )
        }
    }
}
