/*
 * Binds question options into list rows. createViewBinding inflates the row layout and checks that
 * its title view, subtitle view and RView child all exist. bindItem then fills each row from an
 * ObQuestion.OptionDTO. The row's selected state mirrors data.selected. The title comes from the
 * option's title entries that match genderFilter. The subtitle is hidden when empty, or styled and
 * followed by a posted task. genderFilter is shared adapter state and only affects rows bound
 * after it changes.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ReObOptionUnfoldItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ReUnfoldAdapter(context: Context?) :
    BaseRecyclerViewAdapter<ObQuestion.OptionDTO, ReObOptionUnfoldItemBinding>(context) {
    /**
     * A title entry is shown only when its gender equals this value. It starts at 0.
     */
    var genderFilter = 0
    override fun createItemBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ReObOptionUnfoldItemBinding {
        val view = inflater.inflate(R.layout.re_ob_option_unfold_item, parent, false)
        val layout = view as LinearLayout
        // missingId always holds the ID being checked, so the exception names the first child not
        // found. The children are checked in the order title, subtitle, RView.
        var missingId = R.id.title_text
        val titleView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.title_text)
        if (titleView != null) {
            missingId = R.id.highlight_text
            val subTitleView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.highlight_text)
            if (subTitleView != null) {
                missingId = R.id.container
                if (ViewBindings.findChildViewById<RView>(view, R.id.container) != null) {
                    // The RView is only checked for presence. The binding holds just the root and
                    // the two text views.
                    return ReObOptionUnfoldItemBinding(layout, titleView, subTitleView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(holder: ViewBindingHolder<*>, item: Any, position: Int) {
        val data = item as ObQuestion.OptionDTO
        val binding = holder.binding as ReObOptionUnfoldItemBinding
        holder.itemView.isSelected = data.selected
        // Only titles for the current gender are shown
        val filter: MutableList<ObQuestion.OptionDTO.TitleListDTO> = ArrayList()
        for (titleDto in data.titleList) {
            if (titleDto.gender != genderFilter) continue
            filter.add(titleDto)
        }
        // The first matching title is shown and any later matches are ignored.
        binding.tvTitle.text = filter[0].title
        if (TextUtils.isEmpty(data.subTitle)) {
            hide(binding.tvSubtitle)
        } else {
            CommonToolsUtils.highlightMarkedText(
                binding.tvSubtitle,
                data.subTitle,
                Color.parseColor("#333333"), 14
            )
            // Posting queues the task on the view's message queue, so it runs after this bind
            // returns rather than inline.
            binding.tvSubtitle.post {
                // Shown while the option is selected, hidden otherwise.
                if (data.selected) show(binding.tvSubtitle) else hide(binding.tvSubtitle)
            }
        }
    }
}
