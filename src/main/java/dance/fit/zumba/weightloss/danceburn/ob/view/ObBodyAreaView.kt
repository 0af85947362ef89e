/*
 * Lets the user pick any number of body areas from a vertical list while five images mirror each
 * choice. init binds the five image views and paints each one from the options' current selected
 * flags. It then attaches OptionAdapter2, which only reports row clicks back here. A click flips
 * selected on the shared OptionDTO, refreshes that row, repaints the matching image, and tells the
 * listener whether any option is selected, along with the full option list. The adapter and this
 * view hold the same option list, so rows and images read the same flags.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import listener.OnOptionItemClickListener
import utils.DensityUtils

class ObBodyAreaView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {
    lateinit var mRecyclerview2: RecyclerView

    /**
     * The five images are chosen by option id in setBodyImage: id 5 goes to mIvBody1, 1 to
     * mIvBody2, 3 to mIvBody3, 6 to mIvBody4 and 4 to mIvBody5.
     */
    lateinit var mIvBody1: ImageView
    lateinit var mIvBody2: ImageView
    lateinit var mIvBody3: ImageView
    lateinit var mIvBody4: ImageView
    lateinit var mIvBody5: ImageView
    lateinit var mLinearLayout: LinearLayout


    override fun init() {
        inflate(context, R.layout.layout_ob_body_area, this)
        mRecyclerview2 = findViewById(R.id.recyclerview2)
        mRecyclerview2.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mLinearLayout = findViewById(R.id.ll_new_body_area)
        mIvBody1 = findViewById(R.id.iv_body_1)
        mIvBody2 = findViewById(R.id.iv_body_2)
        mIvBody3 = findViewById(R.id.iv_body_3)
        mIvBody4 = findViewById(R.id.iv_body_4)
        mIvBody5 = findViewById(R.id.iv_body_5)
        // On large screens the image container is fixed at 375dp wide instead of its layout width.
        if (ResourceUtils.isLargeScreen()) {
            mLinearLayout.layoutParams.width = DensityUtils.dp2px(375f)
        }

        // Paints every image from the initial flags before any click, so options that arrive
        // already selected show their selected drawable.
        question.option.forEach {
            setBodyImage(it)
        }

        val adapter = OptionAdapter2(question.option)
        // A click toggles the option's selected flag, refreshes its row and repaints the image;
        // the next button is enabled while any part is chosen.
        adapter.itemClickListener = OnOptionItemClickListener { dto, position ->
            dto.selected = !dto.selected
            adapter.notifyItemChanged(position)
            setBodyImage(dto)
            listener?.onEnableChanged(question.option.any { it.selected })
            listener?.onOptionChanged(question.option)
        }
        // 设置适配器
        mRecyclerview2.adapter = adapter


    }

    // 根据选项 id 切换对应部位的图片
    private fun setBodyImage(dto: ObQuestion.OptionDTO) {
        // Ids without a case, such as 2, change no image. The drawable number does not follow the
        // view index; for example, id 1 draws area_3 into mIvBody2.
        when (dto.id) {
            5 -> {
                mIvBody1.setImageResource(
                    if (dto.selected)
                        R.drawable.ic_ob_female_body_area_1_sel
                    else
                        R.drawable.ic_ob_female_body_area_1_unsel
                )
            }

            1 -> {
                mIvBody2.setImageResource(
                    if (dto.selected)
                        R.drawable.ic_ob_female_body_area_3_sel
                    else
                        R.drawable.ic_ob_female_body_area_3_unsel
                )
            }
            3 -> {
                mIvBody3.setImageResource(
                    if (dto.selected)
                        R.drawable.ic_ob_female_body_area_4_sel
                    else
                        R.drawable.ic_ob_female_body_area_4_unsel
                )
            }
            6 -> {
                mIvBody4.setImageResource(
                    if (dto.selected)
                        R.drawable.ic_ob_female_body_area_6_sel
                    else
                        R.drawable.ic_ob_female_body_area_6_unsel
                )
            }
            4 -> {
                mIvBody5.setImageResource(
                    if (dto.selected)
                        R.drawable.ic_ob_female_body_area_5_sel
                    else
                        R.drawable.ic_ob_female_body_area_5_unsel
                )
            }
        }
    }


    /**
     * Reads options only for binding and never changes a selected flag itself; toggling happens in
     * the listener the owning view installs.
     */
    class OptionAdapter2(var options: List<ObQuestion.OptionDTO>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var itemClickListener: OnOptionItemClickListener? = null

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvPart: FontRTextView = view.findViewById(R.id.tv_part)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_ob_body_area_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder: ViewHolder = holder as ViewHolder
            val optionItem: ObQuestion.OptionDTO = options[position]
            val isSelected: Boolean = optionItem.selected

            val params: ConstraintLayout.LayoutParams = viewHolder.tvPart.layoutParams as ConstraintLayout.LayoutParams
            // The first three rows, positions 0 to 2, get a 20dp top margin and the rest get 16dp.
            if (position <= 2) {
                params.topMargin = DensityUtils.dp2px(20f)
            } else {
                params.topMargin = DensityUtils.dp2px(16f)
            }
            viewHolder.tvPart.layoutParams = params
            viewHolder.tvPart.setPadding(DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f), 0)
            // Shows the first title whose gender is 1. Each option needs at least one such entry,
            // because indexing an empty filtered list throws.
            viewHolder.tvPart.text = optionItem.titleList
                .filter { it.gender == 1 }[0].title
            // 设置选中状态

            viewHolder.tvPart.isSelected = isSelected

            // The click passes the position captured at bind time. The owning view uses it for
            // notifyItemChanged, which rebinds and recaptures it.
            viewHolder.itemView.setOnClickListener {
                itemClickListener?.onItemClick(optionItem, position)
            }
        }

        override fun getItemCount(): Int {
            return options.size
        }
    }
}
