/*
 * Shows a four-page plan preview list in which each row has a title, a description and four
 * preview images inside a horizontal scroller. onCreateItemBinding inflates the row layout and
 * builds the binding by hand. onBindItem then sizes the images, picks the row's strings by
 * position and sets that position's drawables. The card size is computed once, kept in cardWidth
 * and cardHeight, and reused by every later bind. Only positions 0 to 3 have strings and images,
 * so the data list should hold at most four items.
 */
package dance.fit.zumba.weightloss.danceburn.ob.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RImageView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.ItemNewPlanPreviewBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView

import utils.DensityUtils

class NewPlanPreviewAdapter(mContext: Context) : BaseRecyclerViewAdapter<Any, ViewBinding>(
    mContext
) {
    /**
     * Title string for each position, indexed directly by position in onBindItem, so its order
     * must match descResIds and the image sets.
     */
    private val titleResIds: ArrayList<Int> = arrayListOf(
        R.string.body_contrast_target_3,
        R.string.body_contrast_current_3,
        R.string.body_contrast_target_1,
        R.string.body_contrast_current_1
    )

    /**
     * Description string for each position, read with the same index as titleResIds.
     */
    private val descResIds: ArrayList<Int> = arrayListOf(
        R.string.body_contrast_current_4,
        R.string.plan_preview_description_2,
        R.string.body_contrast_target_5,
        R.string.body_contrast_current_5
    )

    // 实际卡片宽度与高度
    var cardWidth = 0
    /**
     * Zero means the size is not yet measured; the first phone bind fills both values and later
     * binds reuse them.
     */
    var cardHeight = 0

    override fun onCreateItemBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        val rootView = inflater.inflate(R.layout.item_new_plan_preview, parent, false)
        // Each required child is looked up explicitly, and a missing ID fails at once with a
        // NullPointerException that names the resource instead of yielding a half-built binding.
        val ivPreview1 = ViewBindings.findChildViewById<RImageView>(rootView, R.id.iv_play_gif)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.iv_play_gif)
            )
        val ivPreview2 = ViewBindings.findChildViewById<RImageView>(rootView, R.id.iv_preview2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.iv_preview2)
            )
        val ivPreview3 = ViewBindings.findChildViewById<RImageView>(rootView, R.id.iv_preview3)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.iv_preview3)
            )
        val ivPreview4 = ViewBindings.findChildViewById<RImageView>(rootView, R.id.iv_preview4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.iv_preview4)
            )
        val scrollView = ViewBindings.findChildViewById<HorizontalScrollView>(rootView, R.id.new_plan_preview_horizontal_scroll_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.new_plan_preview_horizontal_scroll_view)
            )
        val tvDesc = ViewBindings.findChildViewById<CustomGothamMediumTextView>(rootView, R.id.new_plan_preview_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.new_plan_preview_text)
            )
        val tvTitle = ViewBindings.findChildViewById<CustomGothamBoldTextView>(rootView, R.id.new_plan_preview_text_2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.new_plan_preview_text_2)
            )
        // The root is cast to ConstraintLayout, so the layout's top-level view must be one.
        return ItemNewPlanPreviewBinding(
            rootView as ConstraintLayout,
            ivPreview1,
            ivPreview2,
            ivPreview3,
            ivPreview4,
            scrollView,
            tvDesc,
            tvTitle
        )
    }

    override fun onBindItem(
        holder: RecyclerView.ViewHolder, data: Any, position: Int
    ) {
        val h = holder as ViewBindingHolder<*>
        val code = data as String
        // Tablets keep the sizes from the layout; only phones get computed card sizes.
        if (!CommonToolsUtils.isPad()) {
            if (cardWidth == 0 || cardHeight == 0) {
                // The screen width minus 82dp is split into three cards, and the height keeps a
                // 1.3265 ratio. Example: a 1080px-wide screen at density 3 gives (1080 - 246) / 3
                // = 278px wide and (278 * 1.3265).toInt() = 368px tall.
                cardWidth =
                    (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(82f)) / 3
                cardHeight = (cardWidth * 1.3265).toInt()
            }
            (h.binding as ItemNewPlanPreviewBinding).scrollView.layoutParams.height =
                cardHeight
            h.binding.ivPreview1.layoutParams.width =
                cardWidth
            h.binding.ivPreview1.layoutParams.height =
                cardHeight
            h.binding.ivPreview2.layoutParams.width =
                cardWidth
            h.binding.ivPreview2.layoutParams.height =
                cardHeight
            h.binding.ivPreview3.layoutParams.width =
                cardWidth
            h.binding.ivPreview3.layoutParams.height =
                cardHeight
            h.binding.ivPreview4.layoutParams.width =
                cardWidth
            h.binding.ivPreview4.layoutParams.height =
                cardHeight
            // The layout params were changed in place, so a layout pass is requested to apply the
            // new sizes.
            h.binding.scrollView.requestLayout()
        }
        (h.binding as ItemNewPlanPreviewBinding).tvTitle.setText(titleResIds[position])
        h.binding.tvDesc.setText(descResIds[position])
        val imgIds = ArrayList<Int>()
        // Each position has its own four drawables; with no matching branch imgIds stays empty and
        // the index reads below throw.
        if (position == 0) {
            imgIds.add(R.drawable.img_plan_preview_1_1)
            imgIds.add(R.drawable.img_plan_preview_1_2)
            imgIds.add(R.drawable.img_plan_preview_1_3)
            imgIds.add(R.drawable.img_plan_preview_1_4)
        } else if (position == 1) {
            imgIds.add(R.drawable.img_plan_preview_2_1)
            imgIds.add(R.drawable.img_plan_preview_2_2)
            imgIds.add(R.drawable.img_plan_preview_2_3)
            imgIds.add(R.drawable.img_plan_preview_2_4)
        } else if (position == 2) {
            imgIds.add(R.drawable.img_plan_preview_3_1)
            imgIds.add(R.drawable.img_plan_preview_3_2)
            imgIds.add(R.drawable.img_plan_preview_3_3)
            imgIds.add(R.drawable.img_plan_preview_3_4)
        } else if (position == 3) {
            imgIds.add(R.drawable.img_plan_preview_4_1)
            imgIds.add(R.drawable.img_plan_preview_4_2)
            imgIds.add(R.drawable.img_plan_preview_4_3)
            imgIds.add(R.drawable.img_plan_preview_4_4)
        }
        // The four image views are filled in order from the list just built.
        h.binding.ivPreview1.setImageResource(
            imgIds[0]
        )
        h.binding.ivPreview2.setImageResource(
            imgIds[1]
        )
        h.binding.ivPreview3.setImageResource(
            imgIds[2]
        )
        h.binding.ivPreview4.setImageResource(
            imgIds[3]
        )
    }
}
