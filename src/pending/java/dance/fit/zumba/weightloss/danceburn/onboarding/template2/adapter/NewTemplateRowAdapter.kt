/*
 * Binds single-row onboarding options into a custom option view. It sets the right icon's
 * visibility from showRightIcon, uses the title whose gender equals selectedGender, and copies the
 * option's selected flag. Both flags are read on every bind, so changing them affects only items
 * bound afterwards.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObRowOptionNewItemBinding
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion

class NewTemplateRowAdapter : BaseRecyclerViewAdapter<Any, ViewBinding> {

    /**
     * Shared by all rows; false hides the right icon with GONE, so it takes no space.
     */
    var showRightIcon = false

    /**
     * Each option's titleList must contain this gender, or filter(...)[0] throws.
     */
    var selectedGender = 1

    constructor(mContext: Context) : super(mContext)

    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as ViewBindingHolder<*>
        data as ObQuestion.OptionDTO
        holder.binding as ObRowOptionNewItemBinding
        if (!showRightIcon) {
            // Both branches set the visibility, because reused holders may carry the previous
            // row's state.
            holder.binding.optionView.setRightIconVisibility(View.GONE)
        } else {
            holder.binding.optionView.setRightIconVisibility(View.VISIBLE)
        }
        holder.binding.optionView.setText(data.titleList.filter { it.gender == selectedGender }[0].title)
        // The left icon is reset to 0 on every bind, whatever the option holds.
        holder.binding.optionView.setLeftIcon(0)
        holder.binding.optionView.isSelected = data.selected
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return ObRowOptionNewItemBinding.inflate(inflater, parent, false)
    }

}
