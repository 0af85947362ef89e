package dance.fit.zumba.weightloss.danceburn.ob2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.Ob2OptionBodyGoalItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class BodyGoalAdapter(context: Context?) :
    BaseRecyclerViewAdapter<OptionDTO, Ob2OptionBodyGoalItemBinding>(context) {
    // Gender whose titles and images are shown
    var gender = 0

    // Inflates the item layout and fails on any missing required view
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): Ob2OptionBodyGoalItemBinding {
        val view = inflater.inflate(2131493289, parent, false)
        // The root is cast before any check, so a root that is not an RConstraintLayout throws
        // ClassCastException instead of the missing-view error.
        val layout = view as RConstraintLayout
        var id = 2131296894
        val iconImage = ViewBindings.findChildViewById<ImageView>(view, 2131296894)
        if (iconImage != null) {
            id = 2131298051
            val titleText = ViewBindings.findChildViewById<FontRTextView>(view, 2131298051)
            if (titleText != null) {
                id = 2131298317
                // Required to exist but not kept in the binding.
                if (ViewBindings.findChildViewById<RView>(view, 2131298317) != null) {
                    return Ob2OptionBodyGoalItemBinding(layout, iconImage, titleText)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(viewHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        @Suppress("UNCHECKED_CAST") val holder = viewHolder as ViewBindingHolder<Ob2OptionBodyGoalItemBinding>
        val data = item as OptionDTO
        val item = data
        val binding = holder.binding
        // Set on every bind so a recycled view does not keep the previous item's selected state.
        holder.itemView.isSelected = item.selected
        // Title and image each need an entry whose gender equals gender. Otherwise [0] on the
        // empty list throws IndexOutOfBoundsException.
        binding.titleText.setText(item.titleList.filter {
            it.gender == gender
        }[0].title)
        binding.iconImage.setImageResource(item.imageList.filter {
            it.gender == gender
        }[0].image)
    }
}
