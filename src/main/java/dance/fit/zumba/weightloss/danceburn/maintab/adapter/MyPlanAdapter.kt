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
        // plan_id 0 shows fixed local strings and a local cover instead of the item's title,
        // description and image.
        if (planId == 0) {
            // The title depends on whether the member type equals "2" exactly. Any other value,
            // including null, gets the other string.
            if (2 == MemberManager.getInstance().getMemberType()) {
                binding.titleView.setText(2131821015)
            } else {
                binding.titleView.setText(2131821016)
            }
            binding.descView.setText(2131821616)
            binding.coverView.setImageResource(2131232080)
        } else {
            GlideUtils.loadRoundImage(context, item.cover_image, binding.coverView)
            binding.titleView.text = item.title
            binding.descView.text = item.desc
        }

        val isCurrent = item.is_current == 1
        // Only is_current equal to 1 shows the badge. GONE also removes the badge's space from the
        // layout.
        binding.currentBadge.visibility = if (isCurrent) View.VISIBLE else View.GONE

        // Progress never shows less than 8 percent
        val rate = (item.practice_days / item.total_days.toFloat() * 100).toInt()
        // For example, 1 of 30 days gives 3, which is shown as 8, and 6 of 20 gives 30. With
        // total_days 0, zero practice days gives NaN, which becomes 0 and is shown as 8. Any
        // positive count gives infinity, which becomes Int.MAX_VALUE.
        val maxProgress = if (rate < 8) 8 else rate
        binding.progressBar.progress = maxProgress
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(2131493145, parent, false)
        var id = 2131296840
        val coverView = ViewBindings.findChildViewById<RImageView>(view, 2131296840)
        if (coverView != null) {
            id = 2131297304
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131297304)
            if (progressBar != null) {
                id = 2131297871
                val currentBadge = ViewBindings.findChildViewById<FontRTextView>(view, 2131297871)
                if (currentBadge != null) {
                    id = 2131298212
                    val descView = ViewBindings.findChildViewById<FontRTextView>(view, 2131298212)
                    if (descView != null) {
                        id = 2131298250
                        val titleView = ViewBindings.findChildViewById<FontRTextView>(view, 2131298250)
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
