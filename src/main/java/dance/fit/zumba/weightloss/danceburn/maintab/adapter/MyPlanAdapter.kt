/*
 * Binds ScPlanItem entries into my-plan rows with a title, description, cover, current badge and
 * progress bar. A plan_id of 0 takes fixed strings and a bundled cover image, with the title
 * picked by the member type from MemberManager; any other plan_id shows the item's own cover,
 * title and description. createItemBinding checks the layout's views in order and throws naming
 * the first one that is missing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RImageView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.databinding.ItemMyPlansBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ScPlanItem
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class MyPlanAdapter(context: Context) : BaseRecyclerViewAdapter<ScPlanItem, ItemMyPlansBinding>(context) {
    override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val item = data as ScPlanItem
        val binding = holder.binding as ItemMyPlansBinding

        val planId = item.plan_id
        if (planId == 0) {
            // Only member type 2 gets the premium title; every other type gets the plain title.
            if (2 == MemberManager.getInstance().getMemberType()) {
                binding.titleView.setText(R.string.my_plan_title_premium)
            } else {
                binding.titleView.setText(R.string.my_plan_title)
            }
            binding.descView.setText(R.string.my_plan_description)
            binding.coverView.setImageResource(R.drawable.img_my_plan_cover)
        } else {
            GlideUtils.loadRoundImage(context, item.cover_image, binding.coverView)
            binding.titleView.text = item.title
            binding.descView.text = item.desc
        }

        // Only is_current equal to 1 shows the badge; any other value sets GONE, which also frees
        // its space in the layout.
        val isCurrent = item.is_current == 1
        binding.currentBadge.visibility = if (isCurrent) View.VISIBLE else View.GONE

        // Progress never shows less than 8 percent
        val rate = (item.practice_days / item.total_days.toFloat() * 100).toInt()
        val maxProgress = if (rate < 8) 8 else rate
        binding.progressBar.progress = maxProgress
    }

    /**
     * Each lookup first sets id so the thrown message names the missing view, and the root must be
     * a ConstraintLayout for the cast in the return.
     */
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(R.layout.item_my_plans, parent, false)
        var id = R.id.cover_view
        val coverView = ViewBindings.findChildViewById<RImageView>(view, R.id.cover_view)
        if (coverView != null) {
            id = R.id.my_plans_progress_bar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.my_plans_progress_bar)
            if (progressBar != null) {
                id = R.id.current_badge
                val currentBadge = ViewBindings.findChildViewById<FontRTextView>(view, R.id.current_badge)
                if (currentBadge != null) {
                    id = R.id.desc_view
                    val descView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.desc_view)
                    if (descView != null) {
                        id = R.id.tv_title
                        val titleView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_title)
                        if (titleView != null) {
                            return ItemMyPlansBinding(view as ConstraintLayout, coverView, progressBar, currentBadge, descView, titleView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
