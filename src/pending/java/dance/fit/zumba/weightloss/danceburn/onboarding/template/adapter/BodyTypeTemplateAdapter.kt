/*
 * Binds body-type answer options into RecyclerView rows made of an image and a label.
 * createBinding inflates the row, resolves both children and throws with the name of the first one
 * absent. bindItem fills them from an ObQuestion.OptionDTO, using the title and image entries for
 * selectedGender. It also marks the root selected from the option's flag.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RLinearLayout
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionBodyTypeItemBinding
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import m7.TypefaceUtils

class BodyTypeTemplateAdapter(context: Context) : BaseRecyclerViewAdapter<Any, ViewBinding>(context) {
    /**
     * Gender code matched against the title and image entries; a change shows only on rows bound
     * after it.
     */
    var selectedGender = 1

    override fun bindItem(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val holder = holder as ViewBindingHolder<*>
        val item = item as ObQuestion.OptionDTO
        val binding = holder.binding as ObOptionBodyTypeItemBinding
        binding.selectedLayout.isSelected = item.getSelected()
        // Both branches set the typeface, so a recycled row never keeps the previous option's
        // face.
        if (item.getSelected()) {
            binding.labelText.typeface = TypefaceUtils.getTypeface(1)
        } else {
            binding.labelText.typeface = TypefaceUtils.getTypeface(4)
        }
        // Title and image each take their first entry for selectedGender. A list with no such
        // entry makes [0] throw IndexOutOfBoundsException.
        binding.labelText.text = item.getTitleList().filter {
            it.gender == selectedGender
        }[0].title
        binding.bodyImage.setImageResource(item.getImageList().filter {
            it.gender == selectedGender
        }[0].image)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        val view = inflater.inflate(2131493067, parent, false)
        // The inflated root is the selectable container, passed twice to the binding: as root and
        // as selectedLayout.
        val selectedLayout = view as RLinearLayout
        // id of the first child that could not be found
        var missingId = 2131296588
        val bodyImage = ViewBindings.findChildViewById<ImageView>(view, 2131296588)
        if (bodyImage != null) {
            missingId = 2131297226
            val labelText = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, 2131297226)
            if (labelText != null) {
                return ObOptionBodyTypeItemBinding(selectedLayout, selectedLayout, bodyImage, labelText)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
