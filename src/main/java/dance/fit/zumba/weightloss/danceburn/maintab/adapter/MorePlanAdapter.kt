/*
 * Shows plan cards in a RecyclerView through BaseRecyclerViewAdapter, which calls
 * createItemBinding to inflate and check each row and bindItem to fill it from a ScPlanItem.
 * bindItem writes the cover, title, formatted duration and day count, body part and level, then
 * passes the row's BlurView and BlurTarget to isSafeForBlurView. That method installs a fresh blur
 * controller on every bind, so the blur set-up is rebuilt each time a row is reused for another
 * item.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.R
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RImageView

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils
import dance.fit.zumba.weightloss.danceburn.databinding.ItemMorePlansBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ScPlanItem
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

import blur.BlurImpl
import blur.BlurRegion
import blur.RenderScriptContext

/**
 * The type arguments tie rows to ScPlanItem data and ItemMorePlansBinding views, but bindItem
 * still receives them untyped and casts them itself.
 */
class MorePlanAdapter(context: Context) : BaseRecyclerViewAdapter<ScPlanItem, ItemMorePlansBinding>(context) {
    override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        // Both casts throw ClassCastException if another item or binding type arrives; bindings
        // come from createItemBinding below, whose only return value is an ItemMorePlansBinding.
        val item = data as ScPlanItem
        val binding = holder.binding as ItemMorePlansBinding

        GlideUtils.loadRoundImage(context, item.cover_image, binding.coverView)
        binding.titleView.text = item.title

        // Duration and total days are converted to strings before formatting, so the resource
        // placeholders must accept string arguments; a numeric placeholder such as %d would throw
        // when given a String.
        binding.durationView.text = context.getString(dance.fit.zumba.weightloss.danceburn.R.string.plan_duration_per_day, item.duration.toString())
        binding.totalDaysView.text = context.getString(dance.fit.zumba.weightloss.danceburn.R.string.plan_total_days, item.total_days.toString())

        binding.bodyPartView.text = item.body_part
        binding.levelView.text = item.level

        // Runs on every bind, so each reuse of a row destroys and rebuilds its blur controller.
        isSafeForBlurView(binding.blurView, binding.blurTarget)
    }

    // Replaces the blur view's controller; BlurTarget.b selects which implementation is used
    private fun isSafeForBlurView(blurView: BlurView, blurTarget: BlurTarget) {
        // When BlurTarget.b is true, BlurRegion is built and no RenderScriptContext is created;
        // otherwise a RenderScriptContext is made from the blur view's context and handed to
        // BlurImpl.
        val rootAlgorithm = BlurTarget.b
        val rootRenderScriptContext = if (rootAlgorithm) null else RenderScriptContext(blurView.context)
        // The old controller is destroyed before its field is overwritten; once the assignment
        // below replaces it, nothing here could reach it to destroy it.
        blurView.a.destroy()
        val blurController = if (rootAlgorithm)
            BlurRegion(blurView, blurTarget, blurView.b)
        else
            BlurImpl(blurView, blurTarget, blurView.b, rootRenderScriptContext)
        blurView.a = blurController
        // The new controller is asked to update its blur right after it is stored on the view.
        blurView.a.updateBlur()
    }

    /**
     * Inflates item_more_plans without attaching it to parent, then looks up each required child
     * in a fixed order. id is set before each lookup, so when a lookup returns null the exception
     * names that view.
     */
    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view: View = inflater.inflate(dance.fit.zumba.weightloss.danceburn.R.layout.item_more_plans, parent, false)
        var id = dance.fit.zumba.weightloss.danceburn.R.id.blur_view
        val blurView = ViewBindings.findChildViewById<BlurView>(view, dance.fit.zumba.weightloss.danceburn.R.id.blur_view)
        if (blurView != null) {
            id = dance.fit.zumba.weightloss.danceburn.R.id.option_layout7
            // option_layout7, the guideline, more_plans_image, more_plans_image_2,
            // more_plans_image_3 and image_view_seven are only checked for presence; none of them
            // is passed to the binding.
            if (ViewBindings.findChildViewById<RConstraintLayout>(view, dance.fit.zumba.weightloss.danceburn.R.id.option_layout7) != null) {
                // This ID comes from the Material library's R class imported above, not the app's
                // R, so the layout's guideline must use that ID.
                id = R.id.guideline
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) != null) {
                    id = dance.fit.zumba.weightloss.danceburn.R.id.more_plans_image
                    if (ViewBindings.findChildViewById<ImageView>(view, dance.fit.zumba.weightloss.danceburn.R.id.more_plans_image) != null) {
                        id = dance.fit.zumba.weightloss.danceburn.R.id.cover_view
                        val coverView = ViewBindings.findChildViewById<RImageView>(view, dance.fit.zumba.weightloss.danceburn.R.id.cover_view)
                        if (coverView != null) {
                            id = dance.fit.zumba.weightloss.danceburn.R.id.more_plans_image_2
                            if (ViewBindings.findChildViewById<ImageView>(view, dance.fit.zumba.weightloss.danceburn.R.id.more_plans_image_2) != null) {
                                id = dance.fit.zumba.weightloss.danceburn.R.id.more_plans_image_3
                                if (ViewBindings.findChildViewById<ImageView>(view, dance.fit.zumba.weightloss.danceburn.R.id.more_plans_image_3) != null) {
                                    id = dance.fit.zumba.weightloss.danceburn.R.id.image_view_seven
                                    if (ViewBindings.findChildViewById<ImageView>(view, dance.fit.zumba.weightloss.danceburn.R.id.image_view_seven) != null) {
                                        id = dance.fit.zumba.weightloss.danceburn.R.id.blur_target
                                        val blurTarget = ViewBindings.findChildViewById<BlurTarget>(view, dance.fit.zumba.weightloss.danceburn.R.id.blur_target)
                                        if (blurTarget != null) {
                                            id = dance.fit.zumba.weightloss.danceburn.R.id.body_part_view
                                            val bodyPartView = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.body_part_view)
                                            if (bodyPartView != null) {
                                                id = dance.fit.zumba.weightloss.danceburn.R.id.tv_black_text
                                                // The view with ID tv_black_text becomes
                                                // totalDaysView and level_text becomes levelView, so
                                                // bindItem's day count and level text land in those
                                                // views.
                                                val totalDaysView = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.tv_black_text)
                                                if (totalDaysView != null) {
                                                    id = dance.fit.zumba.weightloss.danceburn.R.id.duration_view
                                                    val durationView = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.duration_view)
                                                    if (durationView != null) {
                                                        id = dance.fit.zumba.weightloss.danceburn.R.id.level_text
                                                        val levelView = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.level_text)
                                                        if (levelView != null) {
                                                            id = dance.fit.zumba.weightloss.danceburn.R.id.tv_title
                                                            val titleView = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.tv_title)
                                                            if (titleView != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's root must be one or this throws
                                                                // ClassCastException.
                                                                return ItemMorePlansBinding(
                                                                    view as ConstraintLayout,
                                                                    blurView, coverView, blurTarget, bodyPartView, totalDaysView,
                                                                    durationView, levelView, titleView
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last tried ID into
        // its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
