/*
 * Draws a playback progress bar split into weighted segments, with an indicator image placed along
 * it. setTimeNode must run first: it stores the total duration in milliseconds and parses the
 * training and stretch node times. It then rebuilds the segment children, either one per music
 * entry when every entry shares one session_part, or from the node times. setProgress reads the
 * same state to move the indicator through a ConstraintSet horizontal bias and to fill each
 * PlayerProgress child on a 0 to 500 scale. Both setTimeNode paths build their labelled, colored
 * segments through createSegment.
 */
package dance.fit.zumba.weightloss.danceburn.session.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.toColorInt
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import display.StandardizationDx

/**
 * 作用：播放页进度视图，支持分段进度、节点颜色与当前阶段指示。
 */
class PlayerProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Music entries in segment order; in segmented mode index i must match child i of
     * segmentContainer, which is why setTimeNode may prepend a filler entry.
     */
    private val musicList = arrayListOf<SessionDetailBean.SessionMusic>()
    private val indicatorImage: ImageView
    private val segmentContainer: LinearLayout
    private val progressContainer: ConstraintLayout

    /**
     * True only when setTimeNode built one segment per music entry; selects the branch setProgress
     * takes.
     */
    private var segmented = false


    init {
        LayoutInflater.from(context).inflate(R.layout.play_player_progress_layout, this, true)
        indicatorImage = findViewById(R.id.indicatorImage)
        segmentContainer = findViewById(R.id.segmentContainer)
        progressContainer = findViewById(R.id.progressContainer)
    }

    /**
     * Length in milliseconds; stays 0 until setTimeNode receives a positive value, and every ratio
     * in this class divides by it.
     */
    private var totalDuration = 0L

    /**
     * Node times from parseTimeToSeconds; the code multiplies them by 1000 to compare with
     * millisecond values, and 0 means the node is absent.
     */
    private var trainingTime: Int = 0
    private var stretchTime: Int = 0

    /**
     * Raw training node text; whether it is empty changes the indicator image and the first
     * segment chosen for stretch-only sessions.
     */
    private var trainingNodeLabel: String = ""

    /**
     * Takes the playback position in the same milliseconds as totalDuration and updates both the
     * indicator position and the fill of every segment child.
     */
    fun setProgress(progress: Long) {

        try {
            if (musicList.isNotEmpty() && segmented) {
                val progressPercentage = progress * 1f / totalDuration//进度比例（自身宽度占比）
                val paddingHorizontal = StandardizationDx.dpToPx(12)
                // Pulls the indicator back by the padding share of the width, less so near the
                // end: with p = 0.5, padding 30 px and width 600 px, adjustment = 0.5 × 0.05 =
                // 0.025 and the bias becomes 0.475; at p = 1 the adjustment is 0.
                val adjustment = if (width != 0) (1f - progressPercentage) * (paddingHorizontal * 1f / width) else 0f
                val constraintSet = ConstraintSet()
                constraintSet.clone(progressContainer)
                // Near the start the adjustment exceeds p, so the bias is clamped to 0.
                val finalBias = if ((progressPercentage - adjustment) < 0) 0f else progressPercentage - adjustment
                constraintSet.setHorizontalBias(R.id.indicatorImage, finalBias)
                constraintSet.applyTo(progressContainer)
                // Integer division truncates, so a segment advances in whole seconds.
                val seconds = (progress / 1000)
                // Segments already ended get 500 and segments not yet begun get 0. The current one
                // is filled proportionally: with start 60, end 180 and seconds 120, it gets 500 ×
                // 60 / 120 = 250.
                musicList.forEachIndexed { index, sessionMusic ->
                    if (seconds >= CommonToolsUtils.parseTimeToSeconds(sessionMusic.end_time)) {
                        (segmentContainer.getChildAt(index) as PlayerProgress).setProgressValue(500)
                    } else if (seconds < CommonToolsUtils.parseTimeToSeconds(sessionMusic.start_time)) {
                        (segmentContainer.getChildAt(index) as PlayerProgress).setProgressValue(0)
                    } else {
                        val start = CommonToolsUtils.parseTimeToSeconds(sessionMusic.start_time).toInt()
                        val end = CommonToolsUtils.parseTimeToSeconds(sessionMusic.end_time).toInt()
//                            更新指定索引歌曲的进度条进度
                        (segmentContainer.getChildAt(index) as PlayerProgress).setProgressValue(
                            (500 * ((seconds - start) * 1f / (end - start))).toInt()
                        )
                        // The indicator image only changes while some segment contains the current
                        // second.
                        indicatorImage.setImageResource(R.drawable.session_ic_play_indicator)
                    }
                }
            } else {
                val progressPercentage = progress * 1f / totalDuration//进度比例（自身宽度占比）
                val paddingHorizontal = StandardizationDx.dpToPx(12)
                val adjustment =
                    if (width != 0) (1f - progressPercentage) * (paddingHorizontal * 1f / width) else 0f
                val constraintSet = ConstraintSet()
                constraintSet.clone(progressContainer)
                val finalBias = if ((progressPercentage - adjustment) < 0) 0f else progressPercentage - adjustment
                constraintSet.setHorizontalBias(R.id.indicatorImage, finalBias)
                constraintSet.applyTo(progressContainer)
                // With no node times there is a single child, filled straight from the ratio; the
                // return skips the indicator choice below.
                if (trainingTime == 0 && stretchTime == 0) {
                    if (segmentContainer.childCount > 0) {
                        (segmentContainer.getChildAt(0) as PlayerProgress)
                            .setProgressValue((500 * (progressPercentage)).toInt())
                    }
                    return
                }
                // Node positions as fractions of the whole, on the same scale as
                // progressPercentage.
                val trainD = trainingTime * 1000f / totalDuration
                val stretchD = stretchTime * 1000f / totalDuration

                // The checks run in order: a stretch node that has been reached wins, then
                // anything before the training node. Between the two, the image depends on whether
                // a training label was given.
                if (progressPercentage >= stretchD && stretchD != 0f) {
                    indicatorImage.setImageResource(R.drawable.icon_stretch_indicator)
                } else if (progressPercentage < trainD) {
                    indicatorImage.setImageResource(R.drawable.icon_play_train_indicator)
                } else {
                    if (TextUtils.isEmpty(trainingNodeLabel)) {
                        indicatorImage.setImageResource(R.drawable.icon_play_train_indicator)
                    } else {
                        indicatorImage.setImageResource(R.drawable.session_ic_play_indicator)
                    }
                }

                val seconds = (progress / 1000)
                // Exactly one node is set, so two segments split at that node; the fill for the
                // segment not yet reached is computed the same way and passed on as is.
                if (trainingTime == 0 || stretchTime == 0) {
                    if (segmentContainer.childCount == 2) {
                        if (trainingTime != 0) {
                            (segmentContainer.getChildAt(0) as PlayerProgress)
                                .setProgressValue((500 * (seconds * 1f / trainingTime)).toInt())
                            (segmentContainer.getChildAt(1) as PlayerProgress)
                                .setProgressValue((500 * ((seconds - trainingTime) * 1f / ((totalDuration / 1000) - trainingTime))).toInt())
                        } else {
                            (segmentContainer.getChildAt(0) as PlayerProgress)
                                .setProgressValue((500 * (seconds * 1f / stretchTime)).toInt())
                            (segmentContainer.getChildAt(1) as PlayerProgress)
                                .setProgressValue((500 * ((seconds - stretchTime) * 1f / ((totalDuration / 1000) - stretchTime))).toInt())
                        }
                    }
                } else {
                    // Both nodes are set: the segments run from 0 to training, from training to
                    // stretch, and from stretch to the end in seconds.
                    if (segmentContainer.childCount == 3) {
                        (segmentContainer.getChildAt(0) as PlayerProgress)
                            .setProgressValue((500 * (seconds * 1f / trainingTime)).toInt())
                        (segmentContainer.getChildAt(1) as PlayerProgress)
                            .setProgressValue((500 * ((seconds - trainingTime) * 1f / (stretchTime - trainingTime))).toInt())
                        (segmentContainer.getChildAt(2) as PlayerProgress)
                            .setProgressValue((500 * ((seconds - stretchTime) * 1f / ((totalDuration / 1000) - stretchTime))).toInt())
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a child that is not a PlayerProgress, is printed and this
            // update is dropped; the next call tries again.
            e.printStackTrace()
        }
    }

    /**
     * Resets the segment children and all timing state; call it before setProgress whenever the
     * session changes. totalTime is in milliseconds.
     */
    fun setTimeNode(
        trainingNode: String,
        stretchNode: String,
        totalTime: Long,
        list: List<SessionDetailBean.SessionMusic>,
    ) {
        this.trainingNodeLabel = trainingNode
        // A zero or negative total keeps the previous duration, which is 0 on first use.
        if (totalTime > 0) {
            this.totalDuration = totalTime
        }
        this.musicList.clear()
        this.musicList.addAll(list)
        this.trainingTime = CommonToolsUtils.parseTimeToSeconds(trainingNode)
        this.stretchTime = CommonToolsUtils.parseTimeToSeconds(stretchNode)

        // Children and the segmented flag are rebuilt from scratch, and the indicator is made
        // visible again in case an earlier call hid it.
        segmentContainer.removeAllViews()
        segmented = false
        indicatorImage.visibility = VISIBLE
        if (list.isNotEmpty()) {
            //判断一共有多少种类型
            var type1 = 0
            var type2 = 0
            var type3 = 0
            list.forEach {
                if (it.session_part == 1) {
                    type1++
                } else if (it.session_part == 2) {
                    type2++
                } else if (it.session_part == 3) {
                    type3++
                }
            }
            // Segmented mode needs every entry to share one session_part of 1, 2 or 3. A mix, or
            // any other part value, falls through to the node-based layout below.
            if (type1 == list.size || type2 == list.size || type3 == list.size) {
                segmented = true
                val startColor = "#FF7C35".toColorInt()
                val endColor = "#FF5D45".toColorInt()
                // Splits both colors into 8-bit channels so each one can be interpolated on its
                // own.
                val startA = startColor shr 24 and 0xFF
                val startR = startColor shr 16 and 0xFF
                val startG = startColor shr 8 and 0xFF
                val startB = startColor and 0xFF
                val endA = endColor shr 24 and 0xFF
                val endR = endColor shr 16 and 0xFF
                val endG = endColor shr 8 and 0xFF
                val endB = endColor and 0xFF
                var lastGradientColor = startColor
                list.forEach { music ->
                    val progressView = createSegment(context, music.session_part, music.name)
                    // A segment's end color is taken at its end position: an entry ending at 90 s
                    // of a 180000 ms session gives ratio 0.5, so each channel lies midway between
                    // the two colors. The ratio is clamped to 0..1.
                    var ratio = (CommonToolsUtils.parseTimeToSeconds(music.end_time) * 1000f) / totalDuration
                    if (ratio < 0f) ratio = 0f
                    if (ratio > 1f) ratio = 1f
                    val a = (startA + (endA - startA) * ratio).toInt()
                    val r = (startR + (endR - startR) * ratio).toInt()
                    val g = (startG + (endG - startG) * ratio).toInt()
                    val b = (startB + (endB - startB) * ratio).toInt()
                    // If building the color throws, the end color is used instead.
                    val gradientColor = try {
                        Color.argb(a, r, g, b)
                    } catch (_: Exception) {
                        endColor
                    }
                    // Each segment starts at the previous segment's end color, so the bar reads as
                    // one continuous gradient.
                    progressView.setColors(intArrayOf(lastGradientColor, gradientColor))
                    val duration = CommonToolsUtils.parseTimeToSeconds(music.end_time) -
                            CommonToolsUtils.parseTimeToSeconds(music.start_time)
                    // Weights are shares of the total; with width 0, LinearLayout divides the
                    // space in proportion to them.
                    val weight = (duration * 1000f) / totalDuration
                    segmentContainer.addView(
                        progressView,
                        LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            weight
                        )
                    )
                    lastGradientColor = gradientColor
                }
                // When the first entry starts after 0, a filler segment covering that gap is
                // placed first.
                if (CommonToolsUtils.parseTimeToSeconds(list[0].start_time) > 0) {
                    // The tag is a single space, so it is non-empty and replaces the Train label,
                    // leaving the segment with blank text.
                    val progressView = createSegment(context, 2, " ")
                    progressView.setColors(intArrayOf("#FF7C35".toColorInt(), "#FF7C35".toColorInt()))
                    val weight = (CommonToolsUtils.parseTimeToSeconds(list[0].start_time) * 1000f) / totalDuration
                    segmentContainer.addView(
                        progressView,
                        0,
                        LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            weight
                        )
                    )
                    val sessionMusic = SessionDetailBean.SessionMusic()
                    sessionMusic.start_time = "00:00"
                    sessionMusic.end_time = list[0].start_time
                    // Keeps musicList aligned with the children, since the filler was inserted at
                    // index 0.
                    this.musicList.add(0, sessionMusic)
                }
                // Returning here skips the node-based segments, so segmented mode shows only the
                // per-entry segments.
                return
            }
        }
        // Node-based layout: each node present adds a boundary. Segment weights are the spans
        // between the nodes divided by the total.
        if (trainingTime != 0 || this.stretchTime != 0) {
            if (trainingTime != 0 && this.stretchTime != 0) {
                // For training 60 s, stretch 300 s and total 360000 ms the weights are 1/6, 4/6
                // and 1/6.
                val weight1 = (trainingTime * 1000f) / totalDuration
                val weight2 = ((this.stretchTime - trainingTime) * 1000f) / totalDuration
                val weight3 = ((totalDuration) - (this.stretchTime * 1000f)) / totalDuration
                segmentContainer.addView(
                    createSegment(context, 1, ""),
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight1)
                )
                segmentContainer.addView(
                    createSegment(context, 2, ""),
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight2)
                )
                segmentContainer.addView(
                    createSegment(context, 3, ""),
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight3)
                )
            } else if (trainingTime != 0) {
                val weight1 = (trainingTime * 1000f) / totalDuration
                val weight2 = ((totalDuration) - (trainingTime * 1000f)) / totalDuration
                segmentContainer.addView(
                    createSegment(context, 1, ""),
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight1)
                )
                segmentContainer.addView(
                    createSegment(context, 2, ""),
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight2)
                )
            } else {
                val weight1 = (this.stretchTime * 1000f) / totalDuration
                val weight2 = ((totalDuration) - (this.stretchTime * 1000f)) / totalDuration
                segmentContainer.addView(
                    if (TextUtils.isEmpty(trainingNode)) {
                        createSegment(context, 1, "")
                    } else {
                        createSegment(context, 2, "")
                    },
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight1)
                )
                segmentContainer.addView(
                    createSegment(context, 3, ""),
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight2)
                )
            }
        } else {
            // Without nodes or a usable music list, the indicator is hidden and one unlabelled bar
            // fills the width.
            indicatorImage.hide()
            val progressView = PlayerProgress(context)
            progressView.setText("")
            progressView.setColors(intArrayOf("#FFB870".toColorInt(), "#FF7C35".toColorInt()))
            segmentContainer.addView(progressView)
        }
    }

    companion object {
        /**
         * Types 1, 2 and 3 give the warm-up, train and cooldown labels and colors; any other type
         * leaves the label and colors unset.
         */
        fun createSegment(
            context: Context,
            type: Int,
            tag: String,
        ): PlayerProgress {
            val progressView = PlayerProgress(context)
            when (type) {
                1 -> {
                    progressView.setText(context.getString(R.string.Onboarding_Warm))
                    progressView.setColors(intArrayOf("#FFB870".toColorInt(), "#FF7C35".toColorInt()))
                }

                2 -> {
                    progressView.setText(context.getString(R.string.Session_Train))
                    progressView.setColors(intArrayOf("#FF7C35".toColorInt(), "#FF5D45".toColorInt()))
                }

                3 -> {
                    progressView.setText(context.getString(R.string.Onboarding_Cooldown))
                    progressView.setColors(intArrayOf("#FF5F44".toColorInt(), "#FFB870".toColorInt()))
                }
            }
            // A non-empty tag replaces the type's label, so callers can show a song name or blank
            // text with the same colors.
            if (!TextUtils.isEmpty(tag)) {
                progressView.setText(tag)
            }
            return progressView
        }
    }
}
