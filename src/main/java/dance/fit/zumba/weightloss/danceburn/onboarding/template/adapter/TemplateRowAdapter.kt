/*
 * Renders onboarding options as RecyclerView rows: createViewBinding inflates each row and wraps
 * its option view, and bindItem fills that view from an ObQuestion.OptionDTO. The public fields
 * are read on every bind, so changes show only on rows bound afterwards.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObRowOptionItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObOptionView

class TemplateRowAdapter(mContext: Context) :
    BaseRecyclerViewAdapter<Any, ViewBinding>(mContext) {
    var rightIconVisible = false
    /**
     * Picks which titleList and imageList entry each row shows, matched by equality on the entry's
     * gender.
     */
    var gender = 1
    var textSizeMode = -1

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // Inflates the row layout and binds its option view
        val view = inflater.inflate(R.layout.ob_row_option_item, parent, false)
        // A layout without option_view fails here with its resource name instead of a later null
        // dereference.
        val optionView = ViewBindings.findChildViewById<ObOptionView>(view, R.id.option_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.option_view)
            )
        return ObRowOptionItemBinding(view as LinearLayout, optionView)
    }

    /**
     * Items must be ObQuestion.OptionDTO on holders wrapping ObRowOptionItemBinding; other types
     * fail the casts with ClassCastException.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        val viewHolder = holder as ViewBindingHolder<*>

        val dto = data as ObQuestion.OptionDTO
        val binding = viewHolder.binding as ObRowOptionItemBinding

        // rightIcon
        if (!rightIconVisible) {
            binding.optionView.setRightIconVisibility(View.GONE)
        } else {
            binding.optionView.setRightIconVisibility(View.VISIBLE)
        }

        // title
        binding.optionView.setText(dto.titleList.filter { it.gender == gender }[0].title)

        // icon
        binding.optionView.setLeftIcon(dto.imageList.filter { it.gender == gender }[0].image)

        // Only mode 12 sets 20f; any other value leaves the view's text size as it is.
        if (textSizeMode == 12) {
            binding.optionView.setTextSize(20f)
        }

        binding.optionView.isSelected = dto.selected
    }
}
