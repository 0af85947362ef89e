/*
 * Renders gain-goal options in a RecyclerView from ObQuestion.OptionDTO items. createItemBinding
 * inflates ob_option_gain_item and checks its image, title and container children in that order,
 * throwing with the name of the first one that is missing. bindItem marks the row selected from
 * option.selected and sets the container's top margin by position. It then shows the title and
 * image from the entries whose gender is 1, a value fixed here rather than taken from a field.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionGainItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import utils.DensityUtils

class ObGainAdapter(context: Context) :
    BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ObOptionGainItemBinding>(context) {
    override fun createItemBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        val view = layoutInflater.inflate(R.layout.ob_option_gain_item, parent, false)
        // id of the first required child that is missing
        var id = R.id.icon_image
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_image)
        if (image != null) {
            id = R.id.title_text
            val title = ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_text)
            if (title != null) {
                id = R.id.container
                val container = ViewBindings.findChildViewById<RView>(view, R.id.container)
                if (container != null) {
                    // Unlike the coach row, this binding keeps the container, because bindItem
                    // changes its margins.
                    return ObOptionGainItemBinding(view as ConstraintLayout, image, title, container)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(viewBindingHolder: ViewBindingHolder<*>, item: Any, position: Int) {
        val option = item as ObQuestion.OptionDTO
        val viewBinding = viewBindingHolder.binding as ObOptionGainItemBinding
        viewBindingHolder.itemView.isSelected = option.selected
        var layoutParams: ConstraintLayout.LayoutParams =
            viewBinding.container.layoutParams as ConstraintLayout.LayoutParams
        // Positions 0 and 1 get DensityUtils.dp(15) and every later position gets
        // DensityUtils.dp(12). For example, position 2 gets the smaller value. The margin is set
        // on every bind, so a recycled row never keeps the margin from its earlier position.
        if (position <= 1) {
            layoutParams.topMargin = DensityUtils.dp(15)
        } else {
            layoutParams.topMargin = DensityUtils.dp(12)
        }
        // Assigning layoutParams back makes the view request a new layout, so the changed margin
        // takes effect.
        viewBinding.container.layoutParams = layoutParams
        // Throws IndexOutOfBoundsException if no title entry has gender 1. The same holds for the
        // image list below.
        var title = option.titleList.filter {
            it.gender == 1
        }[0].title
        viewBinding.title.text = title

        val image = option.imageList.filter {
            it.gender == 1
        }[0].image
        viewBinding.image.setImageResource(image)
    }
}
