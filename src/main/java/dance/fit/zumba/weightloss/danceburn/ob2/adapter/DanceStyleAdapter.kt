/*
 * Fills dance style option rows with a gender-specific title and icon plus a subtitle that is the
 * same for every gender. createItemBinding verifies four views in a fixed order and keeps three of
 * them in the binding; the first absent one is named in the thrown NullPointerException. bindItem
 * relies on gender being set beforehand and reads it anew on each bind, so rows bound before a
 * change keep the old values until rebound.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2OptionDanceStyleItemNewBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class DanceStyleAdapter(context: Context?) :
    BaseRecyclerViewAdapter<OptionDTO, Ob2OptionDanceStyleItemNewBinding>(context) {
    // Gender whose titles and images are shown
    var gender = 0

    // Inflates the item layout and fails on any missing required view
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): Ob2OptionDanceStyleItemNewBinding {
        val view = inflater.inflate(R.layout.ob2_option_dance_style_item_new, parent, false)
        val layout = view as RConstraintLayout
        var id = R.id.icon_image
        val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_image)
        if (iconImage != null) {
            id = R.id.title_text
            val titleText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_text)
            if (titleText != null) {
                id = R.id.highlight_text
                // highlight_text in the layout is exposed as subTitle in the binding.
                val subTitle = ViewBindings.findChildViewById<FontRTextView>(view, R.id.highlight_text)
                if (subTitle != null) {
                    id = R.id.container
                    if (ViewBindings.findChildViewById<RView>(view, R.id.container) != null) {
                        return Ob2OptionDanceStyleItemNewBinding(layout, iconImage, titleText, subTitle)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<Ob2OptionDanceStyleItemNewBinding>
        val data = item as OptionDTO
        val item = data
        val binding = holder.binding
        // Because rows are recycled, every bind sets the selected state afresh, including when it
        // is false.
        holder.itemView.isSelected = item.selected
        binding.titleText.setText(item.titleList.filter {
            it.gender == gender
        }[0].title)
        // Like the title, the image list must hold at least one entry for gender or [0] throws.
        binding.iconImage.setImageResource(item.imageList.filter {
            it.gender == gender
        }[0].image)
        // subTitle is taken from the option as is, with no gender filtering.
        binding.subTitle.setText(item.subTitle)
    }
}
