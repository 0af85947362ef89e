/*
 * Builds and fills rows for a list of age options held as OptionDTO items. createItemBinding
 * inflates the row and checks its views before wrapping them in a binding. bindItem then marks the
 * row selected from the item and shows the title whose gender is 1, regardless of any gender used
 * elsewhere.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2OptionAgeItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class AgeAdapter(context: Context?) :
    BaseRecyclerViewAdapter<OptionDTO, Ob2OptionAgeItemBinding>(context) {
    // Inflates the item layout and fails on any missing required view
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): Ob2OptionAgeItemBinding {
        val view = inflater.inflate(R.layout.ob2_option_age_item, parent, false)
        // id is moved forward before each lookup, so if title_text is found but highlight_text is
        // not, the error names highlight_text.
        var id = R.id.title_text
        val titleText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_text)
        if (titleText != null) {
            id = R.id.highlight_text
            if (ViewBindings.findChildViewById<FontRTextView>(view, R.id.highlight_text) != null) {
                return Ob2OptionAgeItemBinding(view as ConstraintLayout, titleText)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<Ob2OptionAgeItemBinding>
        val data = item as OptionDTO
        val item = data
        val binding = holder.binding
        holder.itemView.isSelected = item.selected
        // Indexing the filtered list at 0 throws when no title has gender 1; with several matches
        // only the first is shown.
        binding.titleText.setText(item.titleList.filter {
            it.gender == 1
        }[0].title)
    }
}
