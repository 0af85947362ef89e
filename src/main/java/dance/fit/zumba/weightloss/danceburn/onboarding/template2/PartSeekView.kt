/*
 * Turns a question's ordered options into a stepped slider. thumbSeekBar takes input and
 * progressSeekBar mirrors its value, while a row of dots marks the steps passed. setInfo must run
 * before setProgress, because it stores optionCount, builds the dot adapter and installs the
 * listener that snaps drags to the nearest step and reports the chosen index. With n options,
 * option i sits at i * (100 / (n - 1)).
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ruffian.library.widget.RTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class PartSeekView : ConstraintLayout {
    private var titleView: FontRTextView
    private var subtitleView: FontRTextView
    /**
     * Follows thumbSeekBar on every change; no listener is set on it here.
     */
    private var progressSeekBar: AppCompatSeekBar
    private var dotList: RecyclerView
    private var thumbSeekBar: AppCompatSeekBar
    private var startView: FontRTextView
    private var endView: FontRTextView
    private var descView: FontRTextView

    init {
        inflate(getContext(), R.layout.view_part_seek_4, this)

        titleView = findViewById<FontRTextView>(R.id.tv_title)
        subtitleView = findViewById<FontRTextView>(R.id.tv_subtitle)
        progressSeekBar = findViewById<AppCompatSeekBar>(R.id.seek_bar_progress)
        dotList = findViewById<RecyclerView>(R.id.rv_dot)
        thumbSeekBar = findViewById<AppCompatSeekBar>(R.id.seek_bar_thumb)
        startView = findViewById<FontRTextView>(R.id.tv_start)
        endView = findViewById<FontRTextView>(R.id.tv_end)
        descView = findViewById<FontRTextView>(R.id.tv_desc)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set by setInfo and used by setProgress. It must be at least 2 for the step division to be
     * valid.
     */
    private var optionCount = 0
    private lateinit var mDotAdapter: DotAdapter

    fun setInfo(mObQuestion: ObQuestion, gender: Int, listener: OnStepChangeListener) {
        val option = mObQuestion.option
        val q = mObQuestion.question
        optionCount = option.size
        var defaultIndex = 0
        // The last option flagged default wins; if none is flagged, the slider starts at option 0.
        option.forEachIndexed { index, optionDTO ->
            if (optionDTO.default) {
                defaultIndex = index
            }
        }

        subtitleView.setVisibility(View.GONE)
        descView.setVisibility(View.GONE)
        titleView.setText(q.subtitle)
        // Each end label uses the first title whose gender matches, and a list with no match makes
        // [0] throw.
        startView.setText(option[0].titleList.filter { it.gender == gender }[0].title)
        endView.setText(option[option.size - 1].titleList.filter { it.gender == gender }[0].title)
        // n options give n - 1 dots in one row, one for each step after the first.
        dotList.setLayoutManager(GridLayoutManager(getContext(), option.size - 1))
        mDotAdapter = DotAdapter(option)
        dotList.setAdapter(mDotAdapter)

        // Integer step: 5 options give 25, so the stops are 0, 25, 50, 75 and 100; 4 options give
        // 33, so the last stop is 99.
        val progressStep = 100 / (option.size - 1)

        progressSeekBar.setProgress(defaultIndex * progressStep)
        thumbSeekBar.setProgress(defaultIndex * progressStep)
        thumbSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
                // Mirroring comes before the fromUser check, so programmatic changes, including
                // the snap below, also reach progressSeekBar. The snap's setProgress comes back
                // here with fromUser false and returns, so it does not loop.
                progressSeekBar.setProgress(progressValue)

                if (!fromUser) return

                // 松手前就吸附到最近的刻度
                for (i in 0..<option.size - 1) {
                    val leftValue = i * progressStep
                    val rightValue = (i + 1) * progressStep

                    if ((i == 0 || leftValue + 1 <= progressValue) && (progressValue <= rightValue || i == option.size - 2)) {
                        val snapValue: Int
                        val optionArrayIndex: Int

                        if (progressValue > leftValue + progressStep / 2) {
                            snapValue = rightValue
                            optionArrayIndex = i + 1
                        } else {
                            snapValue = leftValue
                            optionArrayIndex = i
                        }

                        seekBar.setProgress(snapValue)
                        // Fires on every user move inside a segment, so the same index can be
                        // reported many times.
                        listener.onStepChanged(optionArrayIndex)
                        mDotAdapter.updateSelection(optionArrayIndex)
                        break
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Reports the release to the Sensors Data auto-track helper as a click on the seek
            // bar.
            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
    }

    interface OnStepChangeListener {
        fun onStepChanged(position: Int)
    }

    /**
     * Takes an option index, not a seek value. The change arrives with fromUser false, so neither
     * the step listener nor the dots are updated.
     */
    fun setProgress(progress: Int) {
        val progressStep = 100 / (optionCount - 1)
        progressSeekBar.setProgress(progressStep * progress)
        thumbSeekBar.setProgress(progressStep * progress)
    }

    inner class DotAdapter(private var optionItems: List<ObQuestion.OptionDTO>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Marks every option up to and including p as dot-selected, then rebinds all dots.
         */
        fun updateSelection(p: Int) {
            optionItems.forEachIndexed { i, obj ->
                obj.isDotSelect = i <= p
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return optionItems.size - 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ViewHolder
            // Dot position k shows option k + 1, since option 0 has no dot.
            viewHolder.dotView.setSelected(optionItems[position + 1].isDotSelect)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_part_seek_3, parent, false)
            )
        }

        internal inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val dotView: RTextView = itemView.findViewById<RTextView>(R.id.tv_dot)
        }
    }
}
