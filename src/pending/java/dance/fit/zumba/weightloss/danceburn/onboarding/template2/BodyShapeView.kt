/*
 * Shows body-shape options as a horizontally scrolling, scaled, center-snapping carousel next to a
 * PartSeekView, and keeps the two in step. When the layout manager settles on a page, that
 * position goes to the seek view and to selectOption, which marks the option and reports it. When
 * the seek view moves, it calls onPositionChanged, which smooth-scrolls the carousel. initView
 * assigns the lateinit fields, so it has to run before onGenderChanged or onPositionChanged. A
 * gender change swaps in a new adapter and scrolls back to the first item.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2

import a8.OptionSelectListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import b8.OptionItemListener
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.utils.CenterSnapHelper
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.utils.ScaleLayoutManager
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.utils.ScrollHelper
import dance.fit.zumba.weightloss.danceburn.onboarding.template2.utils.ViewPagerLayoutManager
import utils.DensityUtils

class BodyShapeView constructor(
    context: Context,
    question: ObQuestion?,
    gender: Int
) : BaseOptionView(context, question, gender), PartSeekView.ProgressListener {

    companion object {
        /**
         * Index the carousel scrolls to after every adapter build, both at start-up and after a
         * gender change.
         */
        const val DEFAULT_POSITION = 0
    }

    private lateinit var mPartSeekView: PartSeekView
    private lateinit var mRecyclerview: RecyclerView
    /**
     * Kept as a field because onPositionChanged passes it to ScrollHelper along with the
     * RecyclerView.
     */
    lateinit var layoutManager: ScaleLayoutManager

    override fun initView() {
        inflate(context, R.layout.ob2_template_content_includet4, this)
        mPartSeekView = findViewById(R.id.part_seek_view)
        mRecyclerview = findViewById(R.id.recyclerview)
        // Passing this as the ProgressListener routes seek-view changes back into
        // onPositionChanged.
        mPartSeekView.setInfo(mObQuestion, gender, this)
        // The 4dp gap between items is converted to pixels before the layout manager receives it.
        val dividerWidth = DensityUtils.dp2px(4F)
        layoutManager = ScaleLayoutManager(context, dividerWidth)
        // Called once a page settles, whether after a swipe or a smooth scroll. It moves the seek
        // view to match and records the choice.
        layoutManager.onPageSelectedListener = object : ViewPagerLayoutManager.OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                mPartSeekView.setProgress(position)
                selectOption(position)
            }

            override fun onScrollFinished() {

            }
        }
        // Update the item scale and relayout only when it changes
        layoutManager.assertNotInLayoutOrScroll(null)
        if (layoutManager.minScale != 0.9F) {
            layoutManager.minScale = 0.9F
            layoutManager.removeAllViews()
        }
        mRecyclerview.layoutManager = layoutManager

        // The adapter shares mObQuestion.option rather than a copy, so the selected flags set in
        // selectOption apply to the same objects it binds.
        val mAdapter = OptionAdapter(
            mObQuestion.option,
            gender
        )
        mAdapter.mOnItemClickListener = OptionSelectListener(this)
        mRecyclerview.adapter = mAdapter
        // Centers the nearest item when a drag or fling ends, which lets the layout manager report
        // a settled page.
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(mRecyclerview)

        // 界面加载完成后直接滚动到默认位置
        mRecyclerview.post {
            mRecyclerview.scrollToPosition(
                DEFAULT_POSITION
            )
        }
        // Large screens get a 3dp bottom margin on the seek view. The params object is changed in
        // place, before the first layout pass.
        if (DensityUtils.isPadOrLargeScreen(context)) {
            val lp = mPartSeekView.layoutParams as ConstraintLayout.LayoutParams
            lp.bottomMargin = DensityUtils.dp2px(3F)
        }
    }

    /**
     * Binds one image per option. The gender passed in chooses which of the option's images is
     * shown.
     */
    class OptionAdapter(
        private var mDataList: MutableList<ObQuestion.OptionDTO>,
        private var mGender: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var mOnItemClickListener: OptionItemListener? = null

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_body_shape, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val optionHolder = holder as ViewHolder
            // On large screens each card has a fixed size of 180 by 252 dp.
            if (DensityUtils.isPadOrLargeScreen(holder.itemView.context)) {
                val p = optionHolder.itemView.layoutParams
                p.width = DensityUtils.dp2px(180F)
                p.height = DensityUtils.dp2px(252F)
            }
            val optionItem = mDataList[position]
            val ivImage = optionHolder.ivImage
            val imageList = optionItem.imageList
            // Only images tagged with the adapter's gender are kept, and the first match is shown.
            val images = imageList.filter { it.gender == mGender }
            ivImage.setImageResource(images[0].image)

            // A tap reports the bound position to the listener. Nothing happens if no listener is
            // set.
            optionHolder.itemView.setOnClickListener {
                mOnItemClickListener?.let { listener ->
                    listener.onItemClick(position)
                }
            }

        }

        override fun getItemCount(): Int {
            return mDataList.size
        }

        internal inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val ivImage: ImageView = itemView.findViewById(R.id.iv_img)
        }
    }

    /**
     * Rebinds the seek view and replaces the adapter so the images match the new gender. The
     * option selected flags are left as they were.
     */
    override fun onGenderChanged(gender: Int) {
        mPartSeekView.setInfo(mObQuestion, gender, this)

        val mAdapter = OptionAdapter(
            mObQuestion.option,
            gender
        )

        mAdapter.mOnItemClickListener = OptionSelectListener(this)
        mRecyclerview.adapter = mAdapter

        // 界面加载完成后直接滚动到默认位置
        mRecyclerview.post {
            mRecyclerview.scrollToPosition(
                DEFAULT_POSITION
            )
        }

    }

    override fun onPositionChanged(position: Int) {
        ScrollHelper.smoothScrollToPosition(mRecyclerview, layoutManager, position)
    }

    /**
     * Exactly one option ends up selected. For example, position 2 of four options gives false,
     * false, true, false. The listener then receives the whole list and the question id converted
     * to Int. The call is skipped if no listener is set.
     */
    private fun selectOption(position: Int) {
        mObQuestion.option.forEachIndexed { index, optionBean ->
            optionBean.selected = index == position
        }
        optionSelectListener?.onOptionSelected(
            mObQuestion.option,
            mObQuestion.question.id.toInt()
        )
    }

}
