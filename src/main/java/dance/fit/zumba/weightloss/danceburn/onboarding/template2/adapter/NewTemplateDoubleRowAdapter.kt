/*
 * Binds two-line onboarding options, with a title chosen by selectedGender and the option's
 * subTitle below it. The selected state goes on the container so its drawables can reflect the
 * choice. The caller sets selectedGender before items are bound.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObDoubleRowOptionNewItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class NewTemplateDoubleRowAdapter : BaseRecyclerViewAdapter<Any, ViewBinding> {

    /**
     * Each option's titleList needs an entry with this gender, because filter(...)[0] throws when
     * nothing matches.
     */
    var selectedGender = 1

    constructor(mContext: Context) : super(mContext)

    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as ViewBindingHolder<*>
        data as ObQuestion.OptionDTO
        holder.binding as ObDoubleRowOptionNewItemBinding
        holder.binding.tvTitle.text = data.titleList.filter { it.gender == selectedGender }[0].title
        // The subtitle view stays visible even when subTitle is empty, unlike
        // NewTemplateRowAdapter2.
        holder.binding.tvSubTitle.text = data.subTitle
        // Selection is set on the container, not on itemView as GoalAdapter does.
        holder.binding.container.isSelected = data.selected
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return ObDoubleRowOptionNewItemBinding.inflate(inflater, parent, false)
    }

}
