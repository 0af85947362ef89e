/*
 * Shows a streak-length picker with four options (3, 5, 7 or 14 days) and hands the chosen value
 * on to the main dance screen. handleEventOnCreate fills in the default of 7, styles the title and
 * wires the click handlers. selectDays is the one place that changes the choice: it updates
 * selectedDays together with the tabs, the calendar image, the number label and the highlighted
 * row text. The Next handler reads selectedDays for tracking and then starts DanceMainActivity
 * with this activity's own intent. The back key is swallowed, so Next is the way forward.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.performHapticFeedback
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityStreakBinding
import dance.fit.zumba.weightloss.danceburn.ob.view.StatusBarView
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class StreakActivity : BaseActivity<ActivityStreakBinding>() {
    /**
     * Holds the current choice and is written only by selectDays; the Next click reports it as a
     * string, e.g. "7".
     */
    var selectedDays = 7

    override fun handleEventOnCreate() {
        EventTracker.trackPageView(10208, "")

        // Runs before any click so the screen opens with the 7-day tab, calendar and row already
        // filled in; the call also triggers the haptic feedback in selectDays.
        selectDays(7)

        val fullText = getString(R.string.str_be_zumba)
        val purpleColor = Color.parseColor("#FF8A1B")
        // The title is highlighted at size 24, while the streak row in selectDays uses 16.
        CommonToolsUtils.highlightMarkedText(
            binding.tvTitle,
            fullText,
            purpleColor,
            24
        )

        //next
        binding.clNext.throttleClick {
            // setClass retargets this activity's own intent object, so its extras go to
            // DanceMainActivity unchanged; this screen is not finished afterwards.
            EventTracker.trackEvent(0, 100215, "", selectedDays.toString())
            // 复用当前 Intent，保留其中的参数
            startActivity(
                intent.setClass(this@StreakActivity, DanceMainActivity::class.java)
            )

        }

        //3
        binding.tvDay3.throttleClick {
            selectDays(3)
        }
        //5
        binding.tvDay5.throttleClick {
            selectDays(5)
        }
        //7
        binding.tvDay7.throttleClick {
            selectDays(7)
        }
        //14
        binding.tvDay14.throttleClick {

            selectDays(14)
        }
    }

    /**
     * The layout is inflated without a parent, and every listed child is checked; the first one
     * that is absent throws NullPointerException through missingView, naming its resource.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_streak, null, false)

        // 缺少必需的子 View 时抛出异常
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // These lookups only assert that the view exists; the result is thrown away and never
        // stored in the binding.
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_answer2) ?: missingView(R.id.iv_answer2)
        ViewBindings.findChildViewById<ImageView>(view, R.id.landscape_session_play_image_2) ?: missingView(R.id.landscape_session_play_image_2)
        val ivCalendar = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_calendar)
            ?: missingView(R.id.iv_calendar)
        val clNext = ViewBindings.findChildViewById<RConstraintLayout>(view, R.id.cl_next)
            ?: missingView(R.id.cl_next)
        ViewBindings.findChildViewById<FontRTextView>(view, R.id.yes_button) ?: missingView(R.id.yes_button)
        ViewBindings.findChildViewById<StatusBarView>(view, R.id.all_plans_status_bar) ?: missingView(R.id.all_plans_status_bar)
        val tvDay3 = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_day3)
            ?: missingView(R.id.tv_day3)
        // The 5-day tab is found under the id tv_font_text_four, not a tv_day5 id.
        val tvDay5 = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_font_text_four)
            ?: missingView(R.id.tv_font_text_four)
        val tvDay7 = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_day7)
            ?: missingView(R.id.tv_day7)
        val tvDay14 = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_day14)
            ?: missingView(R.id.tv_day14)
        val tvStreakRow = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_streak_row)
            ?: missingView(R.id.tv_streak_row)
        val tvDays = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_days)
            ?: missingView(R.id.tv_days)
        val tvTitle = ViewBindings.findChildViewById<FontRTextView>(view, R.id.tv_title)
            ?: missingView(R.id.tv_title)
        ViewBindings.findChildViewById<RView>(view, R.id.container) ?: missingView(R.id.container)

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return ActivityStreakBinding(
            view as ConstraintLayout,
            ivCalendar, clNext, tvDay3, tvDay5, tvDay7,
            tvDay14, tvStreakRow, tvDays, tvTitle
        )
    }

    override fun getLayoutId(): Int {
        return R.color.C_396EBC
    }

    /**
     * Expects 3, 5, 7 or 14; any other value is still stored and shown in tvDays.
     */
    fun selectDays(daysIndex: Int) {

        selectedDays = daysIndex
        binding.tvDays.text = daysIndex.toString()

        // All four tabs are cleared first, so at most one is selected even when the choice
        // changes.
        binding.tvDay3.isSelected = false
        binding.tvDay5.isSelected = false
        binding.tvDay7.isSelected = false
        binding.tvDay14.isSelected = false

        // With a value outside the four cases no tab is selected and the calendar image below
        // keeps its previous drawable.
        when (daysIndex) {
            3 -> binding.tvDay3.isSelected = true
            5 -> binding.tvDay5.isSelected = true
            7 -> binding.tvDay7.isSelected = true
            14 -> binding.tvDay14.isSelected = true
        }

        when (daysIndex) {
            3 -> binding.ivCalendar.setImageResource(R.drawable.ic_streak_calendar_3)
            5 -> binding.ivCalendar.setImageResource(R.drawable.ic_streak_calendar_5)
            7 -> binding.ivCalendar.setImageResource(R.drawable.ic_streak_calendar_7)
            14 -> binding.ivCalendar.setImageResource(R.drawable.ic_streak_calendar_14)
        }

        // Maps the day count to the number inserted into the row text, e.g. 14 gives "5"; unknown
        // counts fall back to "1.2", the same as 3.
        val streakStrRow = when(daysIndex){
            3 -> "1.2"
            5 -> "1.6"
            7 -> "2"
            14 -> "5"
            else -> "1.2"

        }

        // The streak_days_row string resource is a format template that receives streakStrRow as
        // its single argument.
        val full = String.format(getString(R.string.streak_days_row), streakStrRow)

        val purpleColor = Color.parseColor("#FF8A1B")

        CommonToolsUtils.highlightMarkedText(
            binding.tvStreakRow,
            full,
            purpleColor,
            16
        )

        // Fires on every call, including the programmatic one from handleEventOnCreate.
        binding.tvDays.performHapticFeedback()

    }


    /**
     * Returning true for a back key-down consumes it, so the back button does nothing here; all
     * other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
