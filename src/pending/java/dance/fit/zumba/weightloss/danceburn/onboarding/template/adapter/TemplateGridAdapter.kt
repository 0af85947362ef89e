/*
 * Binds grid-style answer options into RecyclerView cells with an icon, a check image, a label and
 * a background view. createBinding inflates the cell, resolves all four children and throws with
 * the name of the first one absent. bindItem fills the label and icon from the entries for
 * selectedGender and marks the cell selected. It then tints the icon with a color chosen by the
 * selection flag and, when the check image is visible, swaps its picture.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObGridOptionItemBinding
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import h7.DrawableUtils

class TemplateGridAdapter(context: Context) : BaseRecyclerViewAdapter<Any, ViewBinding>(context) {
    /**
     * Gender code used to pick the title and icon; changing it affects only rows bound afterwards.
     */
    var selectedGender = 1
    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val holder = holder as ViewBindingHolder<*>
        val item = item as ObQuestion.OptionDTO
        val binding = holder.binding as ObGridOptionItemBinding
        // Both lookups take the first entry for selectedGender and throw IndexOutOfBoundsException
        // when there is none.
        binding.labelText.text = item.getTitleList().filter {
            it.gender == selectedGender
        }[0].title
        binding.ivLeft.setImageResource(item.getImageList().filter {
            it.gender == selectedGender
        }[0].image)
        holder.itemView.isSelected = item.getSelected()
        // Color id picked by selection state; it tints the icon below.
        val textColor = ContextCompat.getColor(
            mContext,
            if (item.getSelected()) 2131099652 else 2131100029
        )
        // Must follow setImageResource, because it tints the drawable just loaded and so colors
        // the current option's icon.
        binding.ivLeft.setImageDrawable(DrawableUtils.tint(binding.ivLeft.drawable, textColor))

        // Visibility is never changed here; whatever sets it decides whether the check image
        // tracks the selection.
        if (binding.checkImage.visibility == View.VISIBLE) {
            binding.checkImage.setImageResource(if (item.getSelected()) 2131231102 else 2131231103)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        val view = inflater.inflate(2131493059, parent, false)
        // id of the first child that could not be found
        var missingId = 2131296591
        val ivLeft = ViewBindings.findChildViewById<ImageView>(view, 2131296591)
        if (ivLeft != null) {
            missingId = 2131296604
            val checkImage = ViewBindings.findChildViewById<ImageView>(view, 2131296604)
            if (checkImage != null) {
                missingId = 2131297237
                val labelText = ViewBindings.findChildViewById<FontRTextView>(view, 2131297237)
                if (labelText != null) {
                    missingId = 2131297262
                    val backgroundView = ViewBindings.findChildViewById<View>(view, 2131297262)
                    if (backgroundView != null) {
                        // The root must be an RConstraintLayout, or this cast throws
                        // ClassCastException.
                        return ObGridOptionItemBinding(
                            view as RConstraintLayout, ivLeft, checkImage, labelText, backgroundView
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
