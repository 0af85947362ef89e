/*
 * Shows a question's options as a stepped slider: two overlaid seek bars on a 0–1000 scale, a row
 * of dots over the steps, and the first and last options' titles at the ends. setInfo must run
 * first, because it stores the option count that every step calculation divides by, picks the
 * starting step, may play a one-time nudge animation and installs the touch listener. Dragging the
 * thumb bar copies its progress onto the main bar. On release the value snaps to the nearest step,
 * the listener gets the new index and the dots fill up to it.
 */
package dance.fit.zumba.weightloss.danceburn.ob.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.annotation.DrawableRes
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
   * Set by setInfo; setProgress and setProgressAnimator divide by optionCount - 1, so it must be
   * at least 2 before they run.
   */
  private var optionCount = 0

  /**
   * Only displays progress; its value comes from the thumb bar's listener or from an animator.
   */
  private val mainSeekBar: AppCompatSeekBar
  private val dotRecyclerView: RecyclerView
  private val thumbSeekBar: AppCompatSeekBar
  private val startTitle: FontRTextView
  private val endTitle: FontRTextView

  constructor(context: Context) : super(context) {
    View.inflate(context, R.layout.view_ob_part_seek, this)
    mainSeekBar = findViewById(R.id.sb_main_bar)
    dotRecyclerView = findViewById(R.id.recycler_dot)
    thumbSeekBar = findViewById(R.id.sb_thumb_bar)
    startTitle = findViewById(R.id.tv_start_title)
    endTitle = findViewById(R.id.tv_end_title)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(
    context, attrs
  ) {
    View.inflate(context, R.layout.view_ob_part_seek, this)
    mainSeekBar = findViewById(R.id.sb_main_bar)
    dotRecyclerView = findViewById(R.id.recycler_dot)
    thumbSeekBar = findViewById(R.id.sb_thumb_bar)
    startTitle = findViewById(R.id.tv_start_title)
    endTitle = findViewById(R.id.tv_end_title)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  ) {
    View.inflate(context, R.layout.view_ob_part_seek, this)
    mainSeekBar = findViewById(R.id.sb_main_bar)
    dotRecyclerView = findViewById(R.id.recycler_dot)
    thumbSeekBar = findViewById(R.id.sb_thumb_bar)
    startTitle = findViewById(R.id.tv_start_title)
    endTitle = findViewById(R.id.tv_end_title)
  }

  /**
   * Created in setInfo before the touch listener that uses it is installed.
   */
  private lateinit var dotAdapter: DotAdapter

  /**
   * Requires at least two options, each end option having a title for mGender; otherwise the
   * division by size - 1 or the [0] lookup throws. The listener is called once right away with the
   * starting index.
   */
  fun setInfo(
    mObQuestion: ObQuestion, mGender: Int, onItemSelectListener: OnItemSelectListener
  ) {
    val options = mObQuestion.option
    optionCount = options.size
    // The last option marked selected wins; if none is marked, the slider starts at the first
    // step.
    val selectedIndex = options.indices.lastOrNull { options[it].selected } ?: 0
    // 主动触发第一次选中回调
    onItemSelectListener.onItemSelected(selectedIndex)

    // 第一次加载，而且不是re-ob 开始动画
    if (options[0].default && !mObQuestion.question.isReOb) {
      // Cleared in both branches, so binding the same options again skips the intro animation.
      options[0].default = false
      setProgressAnimator(selectedIndex)
    } else {
      options[0].default = false
    }

    // top title
    startTitle.text =
      options[0].titleList.filter { it.gender == mGender }[0].title
    endTitle.text =
      options[options.size - 1].titleList.filter { it.gender == mGender }[0].title

    // One column per gap between options: 5 options give 4 dots, matching DotAdapter's item count.
    dotRecyclerView.layoutManager = GridLayoutManager(context, options.size - 1)
    dotAdapter = DotAdapter(options).apply {
      dotRecyclerView.adapter = this
      setDotSelection(selectedIndex)
    }

    // 1000が最大
    val divide = 1000 / (options.size - 1)
    // Each step spans divide units, e.g. 5 options give 250, so index 2 sits at 500; both bars
    // jump there without animation.
    setProgress(selectedIndex)

    thumbSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        mainSeekBar.progress = progress

      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      @SensorsDataInstrumented
      override fun onStopTrackingTouch(seekBar: SeekBar) {
        val currentProgress = mainSeekBar.progress
        // Each index covers the values from index*divide+1 up to the next step, and past the
        // midpoint the value snaps upward. With 5 options, a release at 380 falls in index 1
        // (251..500) and is above 375, so it snaps to 500 and selects option 2; a release at 370
        // goes back to 250.
        for (index in 0 until options.size - 1) {
          // near the end the last step snaps to the full 1000
          val targetThumbProgress = (index * divide + divide).let { if (it > 980) 1000 else it }
          // With 4 options divide is 333, so the last gap ends at 999, which is lifted to 1000 and
          // still catches a release at the maximum.
          if (currentProgress >= index * divide + 1 && currentProgress <= targetThumbProgress) {
            if (currentProgress > index * divide + divide / 2) {
              setSeekBarThumbAnimator(targetThumbProgress)
              onItemSelectListener.onItemSelected(index + 1)
              dotAdapter.apply {
                this.setDotSelection(index + 1)
              }
            } else {
              setSeekBarThumbAnimator(index * divide)
              onItemSelectListener.onItemSelected(index)
              dotAdapter.apply {
                this.setDotSelection(index)
              }
            }
            break
          } else if (currentProgress == 0) {
            setSeekBarThumbAnimator(0)
            onItemSelectListener.onItemSelected(0)
            dotAdapter.apply {
              this.setDotSelection(0)
            }
            break
          }
          // Runs on the first pass, so a release at exactly 1000 selects the last option even when
          // no gap reaches 1000, e.g. 7 options (divide 142) end the last gap at 852.
          if (currentProgress == 1000) {
            setSeekBarThumbAnimator(1000)
            onItemSelectListener.onItemSelected(options.size - 1)
            dotAdapter.apply {
              this.setDotSelection(options.size - 1)
            }
            break
          }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
      }
    })
  }

  fun setProgress(index: Int) {
    val divide = 1000 / (optionCount - 1)
    mainSeekBar.progress = index * divide
    thumbSeekBar.progress = index * divide
  }

  /**
   * Kept so a snap can cancel the intro nudge.
   */
  private var thumbAnimator: ValueAnimator? = null
  /**
   * Moves both bars from the step up a third of a step and back (4 options: 333 → 444 → 333),
   * after 500 ms and over 1000 ms. The global AppState flag is set before starting, so only calls
   * made while it is false animate, across all instances.
   */
  fun setProgressAnimator(selectedIndex: Int) {
    if (AppState.progressAnimatorStarted) return
    AppState.progressAnimatorStarted = true
    try {
      val divide = 1000 / (optionCount - 1)
      thumbAnimator = ValueAnimator.ofInt(
        selectedIndex * divide, (selectedIndex * divide + divide * 1f / 3).toInt(),
        selectedIndex * divide
      ).apply {
        repeatMode = ValueAnimator.REVERSE
        startDelay = 500
        duration = 1000
        interpolator = LinearInterpolator()
        addUpdateListener { valueAnimator ->
          val value = valueAnimator.animatedValue as Int
          mainSeekBar.progress = value
          thumbSeekBar.progress = value
        }
        start()
      }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Animates both bars from the main bar's value to position in 100 ms, cancelling the nudge first
   * so the two animators don't set competing values.
   */
  private fun setSeekBarThumbAnimator(position: Int) {
    try {
      thumbAnimator?.cancel()
      ValueAnimator.ofInt(mainSeekBar.progress, position)
        .apply {
          duration = 100
          addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            mainSeekBar.progress = value
            thumbSeekBar.progress = value
          }
          start()
        }
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Changes only the touch bar's thumb; the main bar keeps its look.
   */
  fun setProgressColor(@DrawableRes resId: Int) {
    val bar: Drawable = context.resources.getDrawable(resId)
    thumbSeekBar.thumb = bar
  }

  /**
   * Receives the chosen index, 0 to options.size - 1, from setInfo and after every release.
   */
  interface OnItemSelectListener {
    fun onItemSelected(position: Int)
  }

  class DotAdapter(private var options: List<ObQuestion.OptionDTO>) :
    RecyclerView.Adapter<DotAdapter.ViewHolder>() {

    /**
     * Marks every option up to and including position, so the dots fill from the left; the full
     * refresh rebinds every dot.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDotSelection(position: Int) {
      for (index in options.indices) {
        options[index].isDotSelect = index <= position
      }
      notifyDataSetChanged()
    }

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
      val dotView: RTextView = view.findViewById<RTextView>(R.id.tv_option_drawable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_dot, parent, false)
      )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // The dot at position p stands for option p + 1, so index 0 leaves all dots unselected and
      // index 2 fills the first two.
      val isSelection = options[position + 1].isDotSelect
      holder.dotView.isSelected = isSelection
    }

    override fun getItemCount(): Int {
      return options.size - 1
    }
  }
}
