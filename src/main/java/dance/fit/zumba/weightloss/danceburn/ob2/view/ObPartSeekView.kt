/*
 * Shows an onboarding question as a slider whose options are evenly spaced stops on a 0 to 1000
 * progress track. setInfo must run first: it picks the preselected option, fills the end labels
 * and the dot row, places both seek bars and installs the drag handler. The user drags
 * touchSeekBar, and its progress is copied onto displaySeekBar. On release the position snaps to
 * the nearest stop, the listener receives that option index, and DotAdapter fills the dots up to
 * it. setProgress and setProgressAnimator rely on the optionCount stored by setInfo, and a shared
 * AppState flag limits the guide animation to one showing.
 */
package dance.fit.zumba.weightloss.danceburn.ob2.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import common.AppState
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ObPartSeekView : ConstraintLayout {
    /**
     * display seek bar 显示的
     */
    val displaySeekBar: AppCompatSeekBar
    /**
     * Row of dots, one for each option after the first, laid out by a grid whose span equals the
     * dot count so the dots spread across the track.
     */
    private val dotList: RecyclerView
    /**
     * Receives the user's drags; onProgressChanged copies its progress onto displaySeekBar.
     */
    val touchSeekBar: AppCompatSeekBar
    private val startTitle: FontRTextView
    private val endTitle: FontRTextView

    private lateinit var dotAdapter: DotAdapter

    /**
     * Option count from the last setInfo call. setProgress and setProgressAnimator divide by
     * optionCount - 1, so both need setInfo to have run with at least two options.
     */
    private var optionCount = 0

    /**
     * Holds only the guide animation from setProgressAnimator; setSeekBarThumbAnimator cancels it
     * before starting its snap animation.
     */
    private var thumbAnimator: ValueAnimator? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        View.inflate(context, R.layout.ob_question_part_seek, this)
        displaySeekBar = findViewById(R.id.display_seek_bar)
        dotList = findViewById(R.id.dot_list)
        touchSeekBar = findViewById(R.id.touch_seek_bar)
        startTitle = findViewById(R.id.start_title)
        endTitle = findViewById(R.id.end_title)
    }

    interface OnItemSelectListener {
        fun onItemSelected(position: Int)
    }
    /**
     * Animates from displaySeekBar's current progress to the snapped target over 100 ms, handing
     * this view to the update listener; any exception is printed rather than thrown.
     */
    private fun setSeekBarThumbAnimator(progress: Int) {
        try {
            thumbAnimator?.cancel()

            val animator = ValueAnimator.ofInt(displaySeekBar.progress, progress)
            animator.duration = 100
            animator.addUpdateListener(SeekProgressAnimatorListener(this))
            animator.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化数据
     */
    fun setInfo(
        mObQuestion: ObQuestion, mGender: Int,
        listener: OnItemSelectListener
    ) {
        val options = mObQuestion.option
        optionCount = options.size
        var defPos = 0
        //是否有默认选中的下标
        var index = defPos
        // Scans every option. If several are marked selected, the last one wins; if none is, the
        // slider starts at index 0.
        while (index < options.size) {
            val option = options[index]
            if (option.selected) {
                defPos = index
            }
            index += 1
        }
        // The listener hears the starting index before any view is set up.
        listener.onItemSelected(defPos)
        // The guide animation plays only when the first option carries the default flag and the
        // question is not a re-run. The flag is cleared on both paths, so it cannot fire again for
        // these options.
        if (options[0].default && !mObQuestion.question.isReOb) {
            options[0].default = false
            setProgressAnimator(defPos)
        } else {
            options[0].default = false
        }
        // Uses the first title whose gender matches mGender; filter(...)[0] throws
        // IndexOutOfBoundsException when nothing matches, and the same holds for the end label.
        startTitle.text = options[0].titleList
            .filter { obj: ObQuestion.OptionDTO.TitleListDTO -> obj.gender == mGender }[0].title
        endTitle.text = options[options.size - 1].titleList
            .filter { obj: ObQuestion.OptionDTO.TitleListDTO -> obj.gender == mGender }[0].title
        //初始化原点adapter
        val layoutManager = GridLayoutManager(
            context, options.size - 1
        )
        dotList.layoutManager = layoutManager
        dotAdapter = DotAdapter()
        dotAdapter.setOptions(options)
        dotList.adapter = dotAdapter
        dotAdapter.setDotSelection(defPos)

        //根据seekBar的最大进度和数组长度划分每个点占的进度，例如都是10且数组长度是5，划分2格，每次调到进度2就代表走了一个点
        val progress = 1000 / (options.size - 1)
        //同时初始化两个seekBar的位置
        displaySeekBar.progress = defPos * progress
        // Both bars start at defPos * step, e.g. defPos 2 with 5 options (step 250) gives 500.
        // Integer division means the last stop can fall short of 1000, e.g. 4 options put it at
        // 999.
        touchSeekBar.progress = defPos * progress
        //设置touch seekBar的进度改变监听事件
        touchSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires for drags and for programmatic changes alike, so the display bar follows every
            // touch-bar update.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                //让显示seekBar同步touchSeekBar的进度
                displaySeekBar.progress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Reads the mirrored display progress, which matches the touch bar's after
                // onProgressChanged.
                val touchProgress = displaySeekBar.progress
                for (i in 0 until options.size - 1) {
                    //停止滑动后，判断当前进度属于哪两个进度点中间
                    val minProgress = i * progress
                    var maxProgress = (i + 1) * progress
                    //整除后最后一个点可能达不到1000，超过980时按1000处理
                    if (maxProgress > 980) {
                        // The last gap's upper bound is lifted to 1000 once it passes 980, e.g. 7
                        // options give step 166 and a last bound of 996, so a drag to the very end
                        // still lands in that gap.
                        maxProgress = 1000
                    }
                    // Each gap covers (min, max]. Past its midpoint the thumb snaps to stop i + 1,
                    // otherwise to stop i. With 5 options (step 250), progress 380 falls in gap 1
                    // (251..500); since 380 > 375, it snaps to 500 and reports index 2.
                    if (minProgress + 1 <= touchProgress && touchProgress <= maxProgress) {
                        //选择靠近进度
                        if (touchProgress > minProgress + progress / 2) {
                            //靠近max，返回max，动画滑过去
                            setSeekBarThumbAnimator(maxProgress)
                            listener.onItemSelected(i + 1)
                            dotAdapter.setDotSelection(i + 1)
                        } else {
                            //反之
                            setSeekBarThumbAnimator(minProgress)
                            listener.onItemSelected(i)
                            dotAdapter.setDotSelection(i)
                        }
                        break
                    }
                    // Progress 0 belongs to no gap because gaps exclude their lower bound. It is
                    // caught here on the first pass and reported as index 0.
                    if (touchProgress == 0) {
                        setSeekBarThumbAnimator(0)
                        listener.onItemSelected(0)
                        dotAdapter.setDotSelection(0)
                        break
                    }
                    // With more than two options, 1000 fails the first gap's range, so it is
                    // caught here on the first pass and reported as the last index.
                    if (touchProgress == 1000) {
                            setSeekBarThumbAnimator(1000)
                            listener.onItemSelected(options.size - 1)
                            dotAdapter.setDotSelection(options.size - 1)
                            break
                        }
                }
                // Analytics click tracking runs after every release, whether or not a stop
                // matched.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
    }

    /**
     * Jumps both bars to stop pos without animation, using the same step as setInfo.
     */
    fun setProgress(pos: Int) {
        val p = 1000 / (optionCount - 1)
        displaySeekBar.progress = pos * p
        touchSeekBar.progress = pos * p
    }

    fun setProgressAnimator(pos: Int) {
        // Runs at most once while AppState.partSeekGuideShown stays set, because the flag is set
        // before the animation starts.
        if (AppState.partSeekGuideShown) {
            return
        }
        AppState.partSeekGuideShown = true
        try {
            val progressArr = IntArray(3)
            val pp = 1000 / (optionCount - 1)
            val p = pos * pp
            progressArr[0] = p
            // Keyframes run from stop p to one third of a step ahead and back, e.g. 5 options and
            // pos 0 give 0, 83, 0. They play over 1000 ms after a 500 ms delay.
            progressArr[1] = (pp * 1f / 3 + p).toInt()
            progressArr[2] = p
            thumbAnimator = ValueAnimator.ofInt(*progressArr)
            thumbAnimator?.repeatMode = ValueAnimator.REVERSE
            thumbAnimator?.startDelay = 500
            thumbAnimator?.duration = 1000
            thumbAnimator?.interpolator = LinearInterpolator()
            thumbAnimator?.addUpdateListener(SeekProgressSyncListener(this))
            thumbAnimator?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置thumb样式
     */
    fun setProgressColor(drawable: Int) {
        // drawable is a resource id; only the touch bar's thumb changes.
        val thumbDash = context.resources.getDrawable(drawable)
        touchSeekBar.thumb = thumbDash
    }

    /**
     * Draws size - 1 dots. Dot k stands for option k + 1, since option 0 is the track start and
     * has no dot.
     */
    inner class DotAdapter : RecyclerView.Adapter<DotAdapter.ViewHolder>() {
        private lateinit var options: List<ObQuestion.OptionDTO>
        fun setOptions(options: List<ObQuestion.OptionDTO>) {
            this.options = options
        }

        /**
         * Marks every option up to and including position, so the dots fill from the left;
         * notifyDataSetChanged then rebinds all of them.
         */
        fun setDotSelection(position: Int) {
            for (index in options.indices) {
                options[index].isDotSelect = index <= position
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return options.size - 1
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val option = options[position + 1]
            holder.dotText.isSelected = option.isDotSelect
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ob_question_part_seek_dot, parent, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val dotText: RTextView = itemView.findViewById(R.id.dot_text)

        }
    }

    companion object {
        const val defaultIndex = 0

    }


}
