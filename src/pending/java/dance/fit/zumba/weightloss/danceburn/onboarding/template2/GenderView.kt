/*
 * Presents two gender cards and a third text option inside a horizontal scroll view. Taps, or
 * short horizontal drags turned into taps, select an option and animate the scroll toward it. Each
 * tap handler updates the selected states and calls selectGender, which writes the choice into the
 * question's option list and enables the next step. When smooth is true, scrollToSelected later
 * re-reads that list to choose the final scroll target: the start, the full scroll range, or
 * text3Offset minus 16dp. The gesture code and the click handlers coordinate through the smooth
 * field.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2

import a8.GestureTouchListener
import a8.InitialLayoutTask
import a8.ScrollAnimatorListener
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.prepareView
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView
import utils.DensityUtils
import kotlin.math.abs

class GenderView constructor(
    context: Context,
    question: ObQuestion?,
    gender: Int
) : BaseOptionView(context, question, gender) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Cleared only while the gesture listener calls performClick. A false value makes selectGender
     * skip the delayed re-scroll.
     */
    private var smooth = true

    private lateinit var horizontalScrollView: HorizontalScrollView

    /**
     * Base scroll position for the third option. 16dp is subtracted from it wherever it is used as
     * a target.
     */
    private var text3Offset = 0
    /**
     * Recomputed before each delayed scroll as content width minus viewport width.
     */
    private var maxScrollX = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        inflate(context, R.layout.ob2_template_content_include5, this)

        horizontalScrollView = findViewById(R.id.hsv)
        val gender1 = findViewById<GenderItemView>(R.id.gender_1)
        val gender2 = findViewById<GenderItemView>(R.id.gender_2)
        val llParent = findViewById<LinearLayout>(R.id.linear)
        val text3 = findViewById<TextView>(R.id.tv_3)

        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Moves larger than 80px per event are ignored. Otherwise any move beyond 20px
                // picks a card. GestureDetector's distanceX is the previous x minus the current x,
                // so -35 (finger moving right) clicks gender1, 35 clicks gender2, and 10 does
                // nothing.
                if (abs(distanceX) > 80F) return true
                smooth = false
                when {
                    distanceX < -20F -> gender1.performClick()
                    distanceX > 20F -> gender2.performClick()
                    else -> {}
                }
                smooth = true
                return true
            }
        })

        horizontalScrollView.setOnTouchListener(GestureTouchListener(gestureDetector, this))
        // Each card takes half the screen width after 48dp is removed. For example, a 1080px
        // screen at density 3 gives (1080 - 144) / 2 = 468px.
        val width = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(48)) / 2
        // In portrait on large screens, the scroll view gets a 60dp bottom margin and the cards
        // sit at the top with 16dp of padding.
        if (DensityUtils.isPadOrLargeScreen(context) && !context.resources.getBoolean(R.bool.is_landscape)) {
            val layoutParams = horizontalScrollView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(60))
            horizontalScrollView.layoutParams = layoutParams

            llParent.gravity = Gravity.TOP
            llParent.setPadding(0, DensityUtils.dp2px(16), 0, 0)
        }

        setViewWidth(gender1, width)
        setViewWidth(gender2, width)

        prepareView()

        // Deferred until gender1 has been through layout. The task receives both cards, the card
        // width and this view.
        gender1.post(InitialLayoutTask(gender1, this, width, gender2))

        // 监听事件
        gender1.throttleClick {
            animateScrollTo(this@GenderView, 0)
            gender1.isSelected = true
            gender2.isSelected = false
            text3.isSelected = false
            selectGender(0, smooth)
        }

        gender2.throttleClick {
            // Target is the far end of the content: child width minus viewport width, the same
            // value scrollToSelected stores in maxScrollX.
            animateScrollTo(this@GenderView, horizontalScrollView.getChildAt(0).width - horizontalScrollView.width)
            gender1.isSelected = false
            gender2.isSelected = true
            text3.isSelected = false
            selectGender(1, smooth)
        }

        // Selecting the text option clears both cards and restores their alpha to 1. It always
        // passes true, so the delayed re-scroll runs.
        text3.throttleClick {
            animateScrollTo(this@GenderView, text3Offset - DensityUtils.dp2px(16))
            gender1.isSelected = false
            gender2.isSelected = false
            gender1.setViewAlpha(1F)
            gender2.setViewAlpha(1F)
            text3.isSelected = true
            selectGender(2, true)
        }

    }

    private fun selectGender(position: Int, smooth: Boolean) {
        // Single choice: every flag is cleared and then the one at position is set. The handlers
        // use positions 0 to 2, so the list needs at least three entries.
        mObQuestion.option.forEach { it.selected = false }
        mObQuestion.option[position].selected = true
        optionSelectListener.setNextEnabled(true)

        if (smooth) scrollToSelected()
    }

    private fun setViewWidth(view: View, width: Int) {
        val layoutParams = view.layoutParams
        layoutParams.width = width
        view.layoutParams = layoutParams
    }

    /**
     * Animates from the current scrollX to endValue over 300 ms. Each frame is passed to
     * ScrollAnimatorListener, which is given this view.
     */
    private fun animateScrollTo(scrollView: GenderView, endValue: Int) {
        val currentX: Int = scrollView.horizontalScrollView.scrollX
        val animator = ValueAnimator.ofInt(currentX, endValue)
        animator.setDuration(300)
        animator.addUpdateListener(ScrollAnimatorListener(scrollView))
        animator.start()
    }

    private fun scrollToSelected() {
        // The 350 ms delay lets the 300 ms animation from the tap finish first. The scroll range
        // is then measured again before scrolling.
        horizontalScrollView.postDelayed({
            maxScrollX = horizontalScrollView.getChildAt(0).width - horizontalScrollView.width
            when {
                // Checked in order 0, 1, 2, and the first selected option decides the target. If
                // none is selected, no scroll starts.
                mObQuestion.option[0].selected -> animateScrollTo(this, 0)
                mObQuestion.option[1].selected -> animateScrollTo(this, maxScrollX)
                mObQuestion.option[2].selected -> animateScrollTo(this, text3Offset - DensityUtils.dp2px(16))
            }
        }, 350)
    }

}
