/*
 * Shows a body-area question as a list of option titles beside a stacked body figure, where each
 * option switches one overlay image between a selected and a default drawable. init inflates the
 * layout, binds the image views and paints every overlay from the options' current selected flags.
 * It then hands the same options list to OptionAdapter2, whose item clicks go to a
 * BodyAreaItemClickListener holding this view. The adapter and the figure share that list, so when
 * an option's selected flag changes, setBodyImage (directly or through bindBodyImage) must run for
 * that option to bring its overlay in step.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion.OptionDTO
import dance.fit.zumba.weightloss.danceburn.ob.view.BaseObOptionView
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import source.ApiConfig
import utils.DensityUtils

class ObBodyAreaView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {
    lateinit var mRecyclerview2: RecyclerView
    lateinit var mLinearLayout: ConstraintLayout
    lateinit var mIvBody: ImageView
    lateinit var mIvBody1: ImageView
    lateinit var mIvBody2: ImageView
    lateinit var mIvBody3: ImageView
    lateinit var mIvBody4: ImageView
    lateinit var mIvBody5: ImageView
    /**
     * Picks one overlay per option id: 1 drives mIvBody2, 3 mIvBody3, 5 mIvBody1, 6 mIvBody4 and 4
     * mIvBody5, while a null id or any other id changes no image. For example, id 3 with selected
     * true sets mIvBody3 to the hip selected drawable.
     */
    private fun setBodyImage(data: OptionDTO) {
        val id: Int? = data.id
        // When the question is a new-user ob and ApiConfig.obType is 6, the base figure and all
        // overlays come from the _w drawable set. Otherwise mIvBody keeps the image the layout
        // gives it, and the plain set is used.
        if (question.question.isNewUserOb() && ApiConfig.obType == 6) {
            mIvBody.setImageResource(R.drawable.ob_body_part_w)
            when (id) {
                1 -> mIvBody2.setImageResource(if (data.selected) R.drawable.ob_part_arm_w_selected else R.drawable.ob_part_arm_w_def)
                3 -> mIvBody3.setImageResource(if (data.selected) R.drawable.ob_part_hip_w_selected else R.drawable.ob_part_hip_w_def)
                5 -> mIvBody1.setImageResource(if (data.selected) R.drawable.ob_part_belly_w_selected else R.drawable.ob_part_belly_w_def)
                6 -> mIvBody4.setImageResource(if (data.selected) R.drawable.ob_part_buttock_w_selected else R.drawable.ob_part_buttock_w_def)
                4 -> mIvBody5.setImageResource(if (data.selected) R.drawable.ob_part_leg_w_selected else R.drawable.ob_part_leg_w_def)
            }
        } else {
            when (id) {
                1 -> mIvBody2.setImageResource(if (data.selected) R.drawable.ob_part_arm_selected else R.drawable.ob_part_arm_def)
                3 -> mIvBody3.setImageResource(if (data.selected) R.drawable.ob_part_hip_selected else R.drawable.ob_part_hip_def)
                5 -> mIvBody1.setImageResource(if (data.selected) R.drawable.ob_part_belly_selected else R.drawable.ob_part_belly_def)
                6 -> mIvBody4.setImageResource(if (data.selected) R.drawable.ob_part_buttock_selected else R.drawable.ob_part_buttock_def)
                4 -> mIvBody5.setImageResource(if (data.selected) R.drawable.ob_part_leg_selected else R.drawable.ob_part_leg_def)
            }
        }
    }

    override fun init() {
        inflate(context, R.layout.ob_body_area_view, this)
        mRecyclerview2 = findViewById(R.id.recycler_view2)
        mRecyclerview2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mLinearLayout = findViewById(R.id.linear_layout)
        mIvBody = findViewById(R.id.iv_body)
        mIvBody1 = findViewById(R.id.iv_body1)
        mIvBody2 = findViewById(R.id.iv_body2)
        mIvBody3 = findViewById(R.id.iv_body3)
        mIvBody4 = findViewById(R.id.iv_body4)
        mIvBody5 = findViewById(R.id.iv_body5)
        
        // On tablets the figure container is fixed at 375 dp wide instead of using its layout
        // width.
        if (CommonToolsUtils.isTablet()) {
            mLinearLayout.layoutParams.width = DensityUtils.dp2px(375f)
        }
        
        // Paints the figure once from the stored selected flags before any click, so earlier
        // answers show on first display.
        question.option.forEach { data ->
            setBodyImage(data)
        }

        val adapter = OptionAdapter2()
        adapter.items = question.option
        adapter.listener = BodyAreaItemClickListener(this)
        mRecyclerview2.adapter = adapter
    }

    /**
     * Binds each option to a title row whose selected state mirrors the option's selected flag, so
     * a changed flag only shows after that row is bound again.
     */
    class OptionAdapter2 : RecyclerView.Adapter<OptionAdapter2.ViewHolder>() {
        lateinit var items: List<OptionDTO>
        var listener: BodyAreaItemClickListener? = null

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = items[position]
            val selected = data.selected
            val padding = DensityUtils.dp2px(8f)
            holder.titleView.setPadding(padding, 0, padding, 0)
            
            // Shows the first title whose gender is 1; an option with no such title throws
            // IndexOutOfBoundsException here.
            data.titleList.filter { titleBean ->
                titleBean.gender == 1
            }.let { titleBeen ->
                holder.titleView.text = titleBeen[0].title
            }
            
            holder.titleView.isSelected = selected
            // The click reports the bound position, so the listener receives both the option and
            // its index in items.
            holder.itemView.setOnClickListener {
                listener?.invoke(data, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ob_body_area_view_item2, parent, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleView: FontRTextView = view.findViewById(R.id.title)
        }
    }

    companion object {
        
        const val DEFAULT_VALUE = 0

        /**
         * Lets code outside the class repaint one option's overlay, since setBodyImage itself is
         * private.
         */
        @JvmStatic
        fun bindBodyImage(view: ObBodyAreaView, dto: OptionDTO) {
            view.setBodyImage(dto)
        }
    }
}
