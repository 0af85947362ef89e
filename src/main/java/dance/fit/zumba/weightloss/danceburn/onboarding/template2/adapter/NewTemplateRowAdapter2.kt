/*
 * Binds onboarding row options that have a title chosen by selectedGender and an optional
 * subtitle. The subtitle view collapses when the option has no subTitle. The container's selected
 * state mirrors the option's flag, so the card's look follows the current choice after each bind.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObOptionRowNewItem2Binding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion

class NewTemplateRowAdapter2 : BaseRecyclerViewAdapter<Any, ViewBinding> {

    /**
     * Titles are matched against this gender, and filter(...)[0] throws when an option has no
     * matching entry.
     */
    var selectedGender = 1

    constructor(mContext: Context) : super(mContext)

    override fun bindItem(holder: RecyclerView.ViewHolder, data: Any, position: Int) {
        holder as ViewBindingHolder<*>
        data as ObQuestion.OptionDTO
        holder.binding as ObOptionRowNewItem2Binding
        holder.binding.tvTitle.text = data.titleList.filter { it.gender == selectedGender }[0].title
        holder.binding.tvSubTitle.text = data.subTitle
        // TextUtils.isEmpty treats null and "" alike, so either hides the subtitle with GONE and
        // lets the row shrink; setting visibility on every bind also undoes the hidden state on
        // reused holders.
        holder.binding.tvSubTitle.visibility =
            if (TextUtils.isEmpty(data.subTitle)) View.GONE else View.VISIBLE
        holder.binding.container.isSelected = data.selected
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return ObOptionRowNewItem2Binding.inflate(inflater, parent, false)
    }

}
