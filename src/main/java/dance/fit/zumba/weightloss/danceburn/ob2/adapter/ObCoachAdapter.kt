/*
 * Renders coach choice options in a RecyclerView: createItemBinding inflates each row and checks
 * that its required children exist, and bindItem fills a row from one ObQuestion.OptionDTO. The
 * title and the image are both taken from the option's per-gender lists by matching genderFilter,
 * which callers set before rows bind. When placeholderMode is true, the title text is blanked and
 * a placeholder drawable becomes its icon, while the image is still bound. The row's selected
 * state mirrors option.selected.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObCoachOptionItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ObCoachAdapter(context: Context) :
    BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ObCoachOptionItemBinding>(context) {

    /**
     * Gender value compared against each title and image entry. Each list must hold at least one
     * entry of this gender, or the [0] lookup in bindItem throws IndexOutOfBoundsException.
     */
    var genderFilter = 0
    var placeholderMode = false

    override fun createItemBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        val view = layoutInflater.inflate(R.layout.ob_coach_option_item, parent, false)
        val layout = view as RConstraintLayout
        // id of the first required child that is missing
        var id = R.id.icon_image
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_image)
        if (image != null) {
            id = R.id.title_text
            val title = ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_text)
            if (title != null) {
                id = R.id.container
                // The container only has to exist; it is not passed into the binding.
                if (ViewBindings.findChildViewById<RView>(view, R.id.container) != null) {
                    return ObCoachOptionItemBinding(layout, image, title)
                }
            }
        }
        // For example, if icon_image is found but title_text is not, id still holds
        // R.id.title_text here, and its resource name goes into the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(viewBindingHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        val option = item as ObQuestion.OptionDTO
        val viewBinding = viewBindingHolder.binding as ObCoachOptionItemBinding
        // Set on every bind, so a recycled row takes the selection of its new option.
        viewBindingHolder.itemView.isSelected = option.selected

        if (placeholderMode) {
            viewBinding.title.text = ""
            viewBinding.title.helper.setIconNormal(ContextCompat.getDrawable(context, R.drawable.bg_ob_coach_placeholder))
        } else {
            viewBinding.title.text = option.titleList.filter {
                it.gender == genderFilter
            }[0].title
        }
        // The image is bound in both modes, so placeholder rows still need an image entry that
        // matches genderFilter.
        viewBinding.image.setImageResource(
            option.imageList.filter {
                it.gender == genderFilter
            }[0].image
        )
    }
}
