/*
 * Binds onboarding music options into list rows of two icons and a label, building each row's view
 * binding by hand. createViewBinding looks up every required child in a fixed order and throws if
 * one is absent. bindViewHolder then reads each option's selected flag for the icon images and
 * picks its title by genderFilter. Every row but the last shows the icons, and only the last row
 * shows the label with that title. Callers set genderFilter before data is bound.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ObMusicOptionItemBinding
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ObMusicAdapter(mContext: Context) : BaseRecyclerViewAdapter<Any, ViewBinding>(mContext) {
    /**
     * Gender whose title is shown for each option
     */
    var genderFilter = 0

    /**
     * Looks up first_icon, second_icon, label and tv_streak_row in that order, advancing missingId
     * before each lookup so the exception names the first child that is absent. tv_streak_row is
     * only checked for presence and is not passed to the binding.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.ob_music_option_item, parent, false)
        val root = view as RConstraintLayout
        // Id reported when a required child view is missing
        var missingId = R.id.first_icon
        val firstIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.first_icon)
        if (firstIcon != null) {
            missingId = R.id.second_icon
            val secondIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.second_icon)
            if (secondIcon != null) {
                missingId = R.id.label
                val label = ViewBindings.findChildViewById<FontRTextView>(view, R.id.label)
                if (label != null) {
                    missingId = R.id.tv_streak_row
                    if (ViewBindings.findChildViewById<RView>(view, R.id.tv_streak_row) != null) {
                        return ObMusicOptionItemBinding(root, firstIcon, secondIcon, label)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Expects items of type ObQuestion.OptionDTO and holders whose binding came from
     * createViewBinding; any other type fails the casts.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        (holder as ViewBindingHolder<*>).apply {
            val dto = item as ObQuestion.OptionDTO
            val context = itemView.context
            val selected = dto.selected
            val itemBinding = binding as ObMusicOptionItemBinding

            itemView.isSelected = dto.selected

            val list: List<ObQuestion.OptionDTO.TitleListDTO> = dto.titleList
            // The first title entry whose gender equals genderFilter is used; if no entry matches,
            // indexing [0] throws IndexOutOfBoundsException.
            val bodyShapeTitle = list
                .filter { it.gender == genderFilter }[0].title
            itemBinding.label.run {
                // With four options, rows 0 to 2 get an empty hidden label and a visible second
                // icon, while row 3 shows the title and hides the second icon.
                if (position != dataList.size - 1) {
                    text = ""
                    isVisible = false
                    itemBinding.secondIcon.isVisible = true
                } else {
                    text = bodyShapeTitle
                    isVisible = true
                    itemBinding.secondIcon.isVisible = false
                }
            }

            itemBinding.firstIcon.setImageResource(if (selected) R.drawable.krz else R.drawable.woc)
            itemBinding.secondIcon.setImageResource(
                if (dto.selected) R.drawable.ces
                else R.drawable.ckh
            )

            // The first icon follows the same rule as the second: hidden on the last row only.
            itemBinding.firstIcon.isVisible = position != dataList.size - 1
        }
    }

}
