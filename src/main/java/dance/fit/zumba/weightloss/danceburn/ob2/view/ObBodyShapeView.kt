/*
 * Presents a body-shape question as a scaled carousel of shape images kept in step with an
 * ObPartSeekView. init picks the title text by question id, configures a ScaleLayoutManager, and
 * wires the seek view so that a chosen step smoothly scrolls the carousel and marks only that
 * option selected. It then attaches a CenterSnapHelper, restores any earlier selection and posts a
 * BodyShapeLayoutRunnable. PageChangeListener, on a selected page, moves the seek view, rewrites
 * the selected flags and reports the options to the view's listener. Both paths write the same
 * question.option flags, and each leaves exactly one option selected.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.Scroller
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ruffian.library.widget.RConstraintLayout

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.parseColorOrDefault
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.CenterSnapHelper
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.ScaleLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.ScrollHelper
import dance.fit.zumba.weightloss.danceburn.ob.utils.viewpager.ViewPagerLayoutManager
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView

import utils.DensityUtils

class ObBodyShapeView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {
    /**
     * Index of the last centred page, starting at DEFAULT_VALUE; PageChangeListener compares
     * against it so that haptic feedback fires only when the page really changes.
     */
    var position = DEFAULT_VALUE
    lateinit var mRecyclerview: RecyclerView
    lateinit var layoutManager: ScaleLayoutManager
    lateinit var mPartSeekView: ObPartSeekView

    override fun init() {
        inflate(context, R.layout.ob_body_shape_view, this)
        mPartSeekView = findViewById(R.id.part_seek_view)
        mRecyclerview = findViewById(R.id.recycler_view)

        val textView: TextView = findViewById(R.id.text)
        // Question id 16 gets the alternate title string; every other id gets the default one.
        textView.setText(when (question.question.id) {
            16 -> R.string.ob_title_body_shape_question2
            else -> R.string.ob_title_body_shape_question
        })

        val space = DensityUtils.dp2px(4f)
        val scaleLayoutManager = ScaleLayoutManager(context)
        // no limit on visible items and no bottom distance
        scaleLayoutManager.assertNotInLayoutOrScroll(null)
        if (scaleLayoutManager.maxVisibleItemCount != Int.MAX_VALUE) {
            scaleLayoutManager.maxVisibleItemCount = Int.MAX_VALUE
            scaleLayoutManager.removeAllViews()
        }
        scaleLayoutManager.assertNotInLayoutOrScroll(null)
        if (scaleLayoutManager.distanceToBottom != -1) {
            scaleLayoutManager.distanceToBottom = -1
            scaleLayoutManager.removeAllViews()
        }
        // Items sit 4 dp apart, and equal minAlpha and maxAlpha keep every item fully opaque, so
        // side items differ from the centre one only by scale.
        scaleLayoutManager.itemSpace = space
        scaleLayoutManager.minScale = 0.8f
        scaleLayoutManager.maxAlpha = 1.0f
        scaleLayoutManager.minAlpha = 1.0f
        scaleLayoutManager.moveSpeed = 1.0f
        layoutManager = scaleLayoutManager
        layoutManager.assertNotInLayoutOrScroll(null)
        // minScale is 0.8 at this point, so this branch runs and the carousel ends with side items
        // at 0.9 scale.
        if (layoutManager.minScale != 0.9f) {
            layoutManager.minScale = 0.9f
            layoutManager.removeAllViews()
        }
        mRecyclerview.layoutManager = layoutManager
        
        // Picking a step on the seek view scrolls the carousel smoothly to that index and leaves
        // only that option selected. For example, picking 2 in a four-option list gives the flags
        // false, false, true, false.
        mPartSeekView.setInfo(question, 1, object : ObPartSeekView.OnItemSelectListener {
            override fun onItemSelected(position: Int) {
                ScrollHelper.smoothScrollToPosition(mRecyclerview, layoutManager, position)
                question.option.forEachIndexed { _, optionDTO ->
                    optionDTO.selected = false
                }
                question.option[position].selected = true
            }
        })

        val options = question.option
        val adapter = OptionAdapter()
        adapter.items = options
        adapter.genderFilter = 1
        adapter.listener = BodyShapeItemClickListener(this)
        mRecyclerview.adapter = adapter

        val snapHelper = CenterSnapHelper()
        // attach the snap helper to the list
        val attachedView = snapHelper.recyclerView
        // This runs only when the helper is attached to a different list; the old list's scroll
        // listener and fling listener are removed first, so two lists never drive one helper.
        if (attachedView != mRecyclerview) {
            val scrollListener = snapHelper.scrollListener
            if (attachedView != null) {
                attachedView.removeOnScrollListener(scrollListener)
                snapHelper.recyclerView.onFlingListener = null
            }
            snapHelper.recyclerView = mRecyclerview
            val listLayoutManager = mRecyclerview.layoutManager
            // The helper is registered only for a ViewPagerLayoutManager, and any other layout
            // manager leaves the list without snapping. Registering over an existing fling
            // listener throws, so a list holds one fling handler, after which the helper snaps to
            // the centre view using the layout manager's page listener.
            if (listLayoutManager is ViewPagerLayoutManager) {
                if (snapHelper.recyclerView.onFlingListener != null) {
                    throw IllegalStateException("An instance of OnFlingListener already set.")
                }
                snapHelper.recyclerView.addOnScrollListener(scrollListener)
                snapHelper.recyclerView.onFlingListener = snapHelper
                snapHelper.scroller = Scroller(snapHelper.recyclerView.context, DecelerateInterpolator())
                snapHelper.snapToCenterView(listLayoutManager, listLayoutManager.onPageChangeListener)
            }
        }
        // Restores an earlier answer by jumping, without animation, to each selected option and
        // moving the seek view to it; if several options are selected, the last one wins.
        question.option.forEachIndexed { index, optionDTO ->
            if(optionDTO.selected) {
                mRecyclerview.scrollToPosition(index)
                mPartSeekView.setProgress(index)
            }
        }
        // Posted to the list's message queue, so the runnable runs after init returns rather than
        // during it.
        mRecyclerview.post(BodyShapeLayoutRunnable(this))
    }

    /**
     * Each item shows the first image of its option whose gender equals genderFilter. genderFilter
     * starts at 0 and init sets it to 1, and an option with no matching image throws
     * IndexOutOfBoundsException.
     */
    class OptionAdapter : RecyclerView.Adapter<OptionAdapter.ViewHolder>() {
        lateinit var items: List<OptionDTO>
        var genderFilter: Int = 0
        var listener: BodyShapeItemClickListener? = null

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // On tablets each item is forced to 180 × 252 dp; on phones the item keeps the size
            // from its layout file.
            if (DensityUtils.isTablet(holder.itemView.context)) {
                var mLayoutParams = holder.itemView.layoutParams
                mLayoutParams.width = DensityUtils.dp2px(180f)
                mLayoutParams.height = DensityUtils.dp2px(252f)
            }
            val data = items[position]
            data.imageList.filter { imageBean ->
                imageBean.gender == genderFilter
            }.let { imageBeens ->
                holder.imageView.setImageResource(imageBeens[0].image)
            }
            holder.itemView.setOnClickListener {
                // Clicks hand the option and its bound position to the BodyShapeItemClickListener.
                listener?.invoke(data, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ob_weight_view_item_2, parent, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imageView: ImageView = view.findViewById(R.id.image_layout)

            init {
                // The background colour is set once, when the holder is created and not on every
                // bind, so recycled holders keep it.
                val constraintLayout: RConstraintLayout = view.findViewById(R.id.constraint_layout)
                val color = parseColorOrDefault("#444444", "#ffffff")
                constraintLayout.helper.setBackgroundColorNormal(color)
            }
        }
    }
    /**
     * Keeps the seek view and the answer in step with the shape in the centre of the carousel; a
     * shape in the centre is an answer, so the next button is enabled.
     */
    class PageChangeListener(val bodyShapeView: ObBodyShapeView) : ViewPagerLayoutManager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            val options = bodyShapeView.question.option
            // Positions outside the option list are ignored, leaving the seek view, the flags and
            // the listener untouched.
            if (position !in options.indices) {
                return
            }
            // Haptic feedback fires only on a change. For example, with 1 stored, page 3 vibrates
            // and stores 3, while a repeat call for 3 does not vibrate.
            if (bodyShapeView.position != position) {
                bodyShapeView.mPartSeekView.performHapticFeedback()
            }
            bodyShapeView.position = position
            bodyShapeView.mPartSeekView.setProgress(position)
            options.forEach { it.selected = false }
            options[position].selected = true
            bodyShapeView.listener?.onEnableChanged(true)
            // The whole option list is reported, with the new flags already written.
            bodyShapeView.listener?.onOptionChanged(options)
        }

        override fun onScrollStateChanged() {
        }
    }

    companion object {
        
        const val DEFAULT_VALUE = 0
    }
}
