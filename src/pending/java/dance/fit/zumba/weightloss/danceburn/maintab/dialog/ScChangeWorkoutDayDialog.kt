/*
 * Builds a dialog that shows the seven weekdays as selectable chips in a horizontal list, with a
 * tip naming the current weekday. createBinding inflates the dialog layout and wires its views
 * into a binding. setupViews then sizes the chips, fills DayOfWeekAdapter with one DayOfWeekBean
 * per entry of dayStringIds, and marks the selected days from the saved "ob_train_week_day"
 * preference. Confirm and cancel clicks go to DialogActionListener and DismissClickListener, and
 * each chip click goes to DayItemClickListener with its bean. A touch listener on the window's
 * decor view reports a tracking event for presses outside it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.ruffian.library.widget.RConstraintLayout

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.DialogScChangeWorkoutDayBinding
import dance.fit.zumba.weightloss.danceburn.databinding.ItemChangeWorkoutDayBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ChangeWorkoutDayListener
import dance.fit.zumba.weightloss.danceburn.maintab.activity.DialogActionListener
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import java.util.Calendar

import kotlin.math.min

import basedialog.BaseViewBindingDialog
import utils.DensityUtils
import tracker.EventTracker

class ScChangeWorkoutDayDialog(
    context: Context, listener: ChangeWorkoutDayListener
) : BaseViewBindingDialog(context, 0) {
    /**
     * Stores the passed ChangeWorkoutDayListener, typed as this dialog's DialogListener interface.
     */
    val listener: DialogListener = listener

    /**
     * Assigned in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mWeekAdapter: DayOfWeekAdapter

    /**
     * Weekday label string resources; their order sets both the chip order and the index used for
     * today's label in setupViews.
     */
    private val dayStringIds = intArrayOf(
        2131822302,
        2131822293,
        2131822305,
        2131822306,
        2131822303,
        2131822286,
        2131822297,
    )

    /**
     * The fields are mutable so setupViews can flip isSelect after the list is handed to the
     * adapter; dayType is the digit matched against the saved week string.
     */
    data class DayOfWeekBean(
        var dayType: Int,
        var day: String,
        var isSelect: Boolean
    )

    interface DialogListener {
        fun onDaySelected(day: String)
        fun onCancel()
    }

    override fun setupViews() {
        // Chip side length is the screen width minus 72dp, split seven ways. Example: 1080px at
        // density 3 gives (1080 - 216) / 7 = 123px, which the adapter then caps at 44dp.
        val relativeW = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 72f)) / 7
        (mView as DialogScChangeWorkoutDayBinding).rvDays.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mWeekAdapter = DayOfWeekAdapter(context).apply {
            this.itemWidth = relativeW
        }
        (mView as DialogScChangeWorkoutDayBinding).rvDays.adapter = mWeekAdapter
        val c = Calendar.getInstance()
        // Calendar numbers Sunday as 1 through Saturday as 7. This maps Sunday to 0 and every
        // other day to its value minus one, so Monday (2) becomes index 1 and Saturday (7) index
        // 6, always inside the seven-entry array.
        var dayOfWeek = c[Calendar.DAY_OF_WEEK]
        dayOfWeek = if (dayOfWeek == Calendar.SUNDAY) {
            0
        } else {
            dayOfWeek - 1
        }
        val day = context.getString(dayStringIds[dayOfWeek])
        // Today's label is put into a formatted tip string and highlighted in this color at size
        // 16.
        CommonToolsUtils.setHighlightText(
            (mView as DialogScChangeWorkoutDayBinding).tvTip,
            context.getString(
                2131821590, day
            ), Color.parseColor("#A2C302"), 16
        )
        var i = 0
        val dayList = ArrayList<DayOfWeekBean>()
        for (id in dayStringIds) {
            // The first entry is stored as day type 7, the others by their index
            var index = i
            if (i == 0) {
                index = 7
            }
            val weekDay = context.getString(id)
            val bean = DayOfWeekBean(index, weekDay, false)
            dayList.add(bean)
            i += 1
        }
        mWeekAdapter.setNewData(dayList)
        (mView as DialogScChangeWorkoutDayBinding).tvConfirm.setOnClickListener(
            DialogActionListener(
                this, 1
            )
        )
        (mView as DialogScChangeWorkoutDayBinding).tvCancel.setOnClickListener(DismissClickListener(this))
        // The saved days are one string checked with contains for each dayType digit, so "135"
        // selects types 1, 3 and 5. An empty or missing value selects every day.
        val weekStr = UserPreferences.getInstance().preferences.getString("ob_train_week_day", "")
        if (!TextUtils.isEmpty(weekStr)) {
            mWeekAdapter.dataSource.forEach {
                val bean = it as DayOfWeekBean
                bean.isSelect = weekStr!!.contains(bean.dayType.toString(), false)
            }
        } else {
            mWeekAdapter.dataSource.forEach {
                (it as DayOfWeekBean).isSelect = true
            }
        }
        // The beans were changed in place after setNewData, so a full refresh is needed before the
        // chips show the selection.
        mWeekAdapter.notifyDataSetChanged()

        val decorView = window?.decorView
        // On ACTION_DOWN, a point outside the decor view's hit rect is reported as a touch outside
        // the dialog. Returning false leaves the event unconsumed, so normal handling still runs.
        decorView?.setOnTouchListener { _, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val rect = Rect()
                    window?.decorView?.getHitRect(rect)
                    if (!rect.contains(event.x.toInt(), event.y.toInt())) {
                        EventTracker.reportEvent(
                            0,
                            100200,
                            "",
                            "弹窗外"
                        )
                    }
                }
            }
            false
        }
    }

    class DayOfWeekAdapter(context: Context?) : BaseRecyclerViewAdapter<Any, ViewBinding>(
        context
    ) {
        /**
         * Set by setupViews before any data arrives; left at zero, the chips would be zero-sized.
         */
        var itemWidth: Int = 0

        override fun onCreateItemBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ViewBinding {
            val rootView = inflater.inflate(2131493113, parent, false)
            val dayView = ViewBindings.findChildViewById<FontRTextView>(rootView, 2131297417)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(2131297417)
                )
            return ItemChangeWorkoutDayBinding(rootView as ConstraintLayout, dayView)
        }

        override fun onBindItem(
            holder: RecyclerView.ViewHolder, data: Any, position: Int
        ) {
            val h = holder as ViewBindingHolder<*>
            val bean = data as DayOfWeekBean
            val binding = h.binding as ItemChangeWorkoutDayBinding
            binding.tvDay.text = bean.day
            val params = binding.rootView.layoutParams as RecyclerView.LayoutParams
            // The first chip gets a 12dp leading margin and the rest get 8dp, while only the last
            // chip gets a 12dp trailing margin, which pads both ends of the row.
            params.leftMargin = DensityUtils.dpToPx(if (position == 0) 12f else 8f)
            params.rightMargin =
                if (position == itemCount - 1) DensityUtils.dpToPx(12f) else 0
            val maxItemW = DensityUtils.dp2px(
                mContext,
                44f
            )
            // The chip stays square, with both sides set to itemWidth capped at 44dp. In the
            // 1080px example, 123px stays below the 132px cap.
            params.width = min(itemWidth, maxItemW)
            params.height = min(itemWidth, DensityUtils.dp2px(mContext, 44f))
            // The selected state drives the chip's look, and the click listener gets the same bean
            // instance that the adapter's list holds.
            binding.tvDay.isSelected = bean.isSelect
            binding.tvDay.setOnClickListener(
                DayItemClickListener(
                    this, bean
                )
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val rootView = inflater.inflate(
            2131493041, null, false
        )

        // 扩展函数：根据ID查找子View（参数为 this View）
        fun <T : View> View.findChildViewByIdX(id: Int): T? {
            return ViewBindings.findChildViewById(this, id)
        }

        // Each required view is looked up, and a missing one throws a NullPointerException
        // carrying the resource name, so the return branch never yields a value.
        val textView1 = rootView.findChildViewByIdX<FontRTextView>(
            2131297460
        ) ?: return rootView.resources
            .getResourceName(2131297460).let {
                throw NullPointerException("Missing required view with ID: $it")
            }

        val textView2 = rootView.findChildViewByIdX<FontRTextView>(
            2131297464
        ) ?: return rootView.resources
            .getResourceName(2131297464).let {
                throw NullPointerException("Missing required view with ID: $it")
            }

        val recyclerView = rootView.findChildViewByIdX<RecyclerView>(
            2131297518
        ) ?: return rootView.resources
            .getResourceName(2131297518).let {
                throw NullPointerException("Missing required view with ID: $it")
            }

        val textView3 = rootView.findChildViewByIdX<FontRTextView>(
            2131297786
        ) ?: return rootView.resources
            .getResourceName(2131297786).let {
                throw NullPointerException("Missing required view with ID: $it")
            }

        val textView4 = rootView.findChildViewByIdX<FontRTextView>(
            2131298083
        ) ?: return rootView.resources
            .getResourceName(2131298083).let {
                throw NullPointerException("Missing required view with ID: $it")
            }

        // The root must be an RConstraintLayout for this cast to succeed.
        return DialogScChangeWorkoutDayBinding(
            rootView as RConstraintLayout,
            textView1,
            recyclerView,
            textView3,
            textView4,
        )
    }


}
