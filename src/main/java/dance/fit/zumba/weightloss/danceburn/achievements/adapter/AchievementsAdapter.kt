/*
 * Binds Badge items into achievement list cells, turning each badge's type, value and status into
 * a title string, a value label and one of two icon drawables. The base adapter uses
 * createItemBinding to inflate a cell and bindItem to fill it. compactMode is read on every bind
 * and switches between a layout that hides the obtained/total count and one that shows it.
 */
package dance.fit.zumba.weightloss.danceburn.achievements.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.achievements.bean.Badge
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.ItemAchievementsBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import utils.DensityUtils
import v4.FontManager

class AchievementsAdapter(mContext: Activity) : BaseRecyclerViewAdapter<Badge, ItemAchievementsBinding>(
    mContext
) {
    /**
     * Read on each bind, so a change only affects cells bound afterwards; true hides tvCount and,
     * on tablets, fixes each cell's width to 104dp.
     */
    var compactMode = true

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemAchievementsBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(holder: ViewBindingHolder<*>, item: Any, position: Int) {
        val badge = item as Badge
        val binding = holder.binding as ItemAchievementsBinding
        val isBoldFont = CommonToolsUtils.isTablet()
        if (isBoldFont && compactMode) {
            binding.root.layoutParams.width = DensityUtils.dp2px(104)
        }
        if (compactMode) {
            binding.tvCount.hide()
        } else {
            binding.tvCount.show()
            // Shows obtained over total, e.g. 3 obtained of 10 gives "3/10".
            binding.tvCount.text = "${badge.badgeObtainCount}/${badge.badgeTotalCount}"
            binding.tvTitle.typeface = FontManager.instance.getTypeface(2)
        }
        // Default value label; type 4 overwrites it with the obtain count below.
        binding.tvValue.text = badge.badgeValue.toString()
        val resId: Int
        val resIdColor: Int
        val contentText: String
        // Each known type picks a title plus a plain and a _color icon; types 1 and 2 use a
        // singular string for values up to 1 and otherwise format the value in, so badgeValue 5
        // yields the _content_more text filled with "5".
        when (badge.badgeType) {
            1 -> {
                contentText =
                    if (badge.badgeValue <= 1) context.getString(R.string.achievements_tv_badge1_content_one) else String.format(
                        context.getString(R.string.achievements_tv_badge1_content_more),
                        badge.badgeValue.toString()
                    )
                resId = R.drawable.icon_achievements_badge1
                resIdColor = R.drawable.icon_achievements_badge1_color
            }
            2 -> {
                contentText =
                    if (badge.badgeValue <= 1) context.getString(R.string.achievements_tv_badge2_content_one) else String.format(
                        context.getString(R.string.achievements_tv_badge2_content_more),
                        badge.badgeValue.toString()
                    )
                resId = R.drawable.icon_achievements_badge2
                resIdColor = R.drawable.icon_achievements_badge2_color
            }
            3 -> {
                contentText =
                    String.format(context.getString(R.string.achievements_tv_badge3_content), badge.badgeValue.toString())
                resId = R.drawable.icon_achievements_badge3
                resIdColor = R.drawable.icon_achievements_badge3_color
            }
            4 -> {
                contentText = context.getString(R.string.achievements_tv_badge4_content)
                resId = R.drawable.icon_achievements_badge4
                resIdColor = R.drawable.icon_achievements_badge4_color
                // Type 4 hides the count even when compactMode is false, and shows how many times
                // the badge was obtained rather than badgeValue.
                binding.tvCount.hide()
                binding.tvValue.text = badge.badgeObtainCount.toString()
            }
            5 -> {
                contentText = context.getString(R.string.achievements_tv_badge5_content, badge.badgeObtainCount.toString())
                resId = R.drawable.icon_achievements_badge5
                resIdColor = R.drawable.icon_achievements_badge5_color
            }
            else -> {
                // Unknown types get resource id 0 and an empty title, so all three vals are
                // assigned on every path.
                resId = 0
                resIdColor = 0
                contentText = ""
            }
        }
        // Status 0 selects the plain icon; any other status selects the _color variant.
        if (badge.status == 0) {
            binding.ivBadge.setImageResource(resId)
        } else {
            binding.ivBadge.setImageResource(resIdColor)
        }
        binding.tvTitle.text = contentText
    }
}
