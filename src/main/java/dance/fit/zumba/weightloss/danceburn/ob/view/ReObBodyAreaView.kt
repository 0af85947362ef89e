/*
 * Builds the body-area onboarding question: a layout with five body-outline images beside a
 * vertical list of option rows. init paints each image from its option's selected flag, then gives
 * the same option list to OptionAdapter2 together with a ReObBodyAreaClickListener holding this
 * view. The adapter rows and setBodyImage read the same OptionDTO objects, so a selected flag
 * changed on one shows up in the next bind and the next setBodyImage call. init must run before
 * setBodyImage, since the image fields are lateinit.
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
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import utils.DensityUtils

class ReObBodyAreaView(context: Context, question: ObQuestion) : BaseObOptionView(context, question) {

    lateinit var mLinearLayout: LinearLayout
    lateinit var mRecyclerview2: RecyclerView
    /**
     * Option ids 5, 1, 3, 6 and 4 map to these images 1 to 5, in that order.
     */
    lateinit var mIvBody1: ImageView
    lateinit var mIvBody2: ImageView
    lateinit var mIvBody3: ImageView
    lateinit var mIvBody4: ImageView
    lateinit var mIvBody5: ImageView
    override fun init() {
        View.inflate(context, R.layout.view_ob_body_area2, this)
        mRecyclerview2 = findViewById(R.id.recyclerView2)
        mRecyclerview2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mLinearLayout = findViewById(R.id.ll_content)
        mIvBody1 = findViewById(R.id.iv_body_1)
        mIvBody2 = findViewById(R.id.iv_body_2)
        mIvBody3 = findViewById(R.id.iv_body_3)
        mIvBody4 = findViewById(R.id.iv_body_4)
        mIvBody5 = findViewById(R.id.iv_body_5)

        if (CommonToolsUtils.isTablet()) {
            mLinearLayout.layoutParams.width = DensityUtils.dp(375)
        }

        // Paints each image from its option's current flag, so options that arrive already
        // selected show highlighted at once.
        question.option.forEach { data ->
            setBodyImage(data)
        }

        mRecyclerview2.adapter = OptionAdapter2(question.option, ReObBodyAreaClickListener(this))
    }

    // Maps an option id to the body part image it highlights
    fun setBodyImage(data: ObQuestion.OptionDTO) {
        // Ids other than 5, 1, 3, 6 and 4 change nothing. Example: id 6 with selected true sets
        // image 4 to the _4_1 drawable, and with selected false sets it back to _4.
        when (data.id) {
            5 -> {
                mIvBody1.setImageResource(if (data.selected) R.mipmap.ic_ob_body_area_shape_1_1 else R.mipmap.ic_ob_body_area_shape_1)
            }
            1 -> {
                mIvBody2.setImageResource(if (data.selected) R.mipmap.ic_ob_body_area_shape_2_1 else R.mipmap.ic_ob_body_area_shape_2)
            }
            3 -> {
                mIvBody3.setImageResource(if (data.selected) R.mipmap.ic_ob_body_area_shape_3_1 else R.mipmap.ic_ob_body_area_shape_3)
            }
            6 -> {
                mIvBody4.setImageResource(if (data.selected) R.mipmap.ic_ob_body_area_shape_4_1 else R.mipmap.ic_ob_body_area_shape_4)
            }
            4 -> {
                mIvBody5.setImageResource(if (data.selected) R.mipmap.ic_ob_body_area_shape_5_1 else R.mipmap.ic_ob_body_area_shape_5)
            }
        }
    }

    class OptionAdapter2(
        var options: List<ObQuestion.OptionDTO>,
        var listener: ReObBodyAreaClickListener?
    ) : RecyclerView.Adapter<OptionAdapter2.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: FontRTextView = view.findViewById(R.id.tvBody)
        }

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val dto = options[position]
            val selected = dto.selected
            holder.textView.run {
                // The cast needs the text view's parent in item_ob_body to be a ConstraintLayout.
                // The margin is set on every bind because a recycled row keeps the margin of its
                // last position: positions 0 to 2 get 20 dp, and position 3 onward gets 16 dp.
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                if (position <= 2) {
                    layoutParams.topMargin = DensityUtils.dp(20)
                } else {
                    layoutParams.topMargin = DensityUtils.dp(16)
                }
                setLayoutParams(layoutParams)
                setPadding(DensityUtils.dp(8f), 0, DensityUtils.dp(8f), 0)
                // Only the titles meant for gender 1 are shown
                val titleList: MutableList<ObQuestion.OptionDTO.TitleListDTO> = dto.titleList
                val list: MutableList<ObQuestion.OptionDTO.TitleListDTO> = ArrayList()
                for (titleListDTO in titleList) {
                    if (titleListDTO.gender == 1) {
                        list.add(titleListDTO)
                    }
                }
                // Each option must carry at least one gender-1 title, or list[0] throws
                // IndexOutOfBoundsException.
                text = list[0].title
                isSelected = selected
                // The listener is replaced on every bind, so a recycled row never keeps the option
                // of its previous position.
                holder.itemView.setOnClickListener(OptionClickListener(dto, this@OptionAdapter2, position))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ob_body, parent, false)
            return ViewHolder(view)
        }
    }
}
