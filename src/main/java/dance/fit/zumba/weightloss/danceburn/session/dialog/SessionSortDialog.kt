/*
 * Shows a list of three sort choices labelled by sessionlist_tag_recommend, _new and _popular,
 * carrying the values 1, 2 and 3, plus a text control that dismisses the dialog. initView builds a
 * SortOptionsAdapter, copies sortListener into it and fills it with the choices. Each row click is
 * handed to SortOptionClickListener along with the adapter, the row position and its item. A press
 * outside the window, beyond the system touch slop, logs a cancel event and dismisses the dialog.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.databinding.DialogSessionSortBinding
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSortOptionBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.CategorySortOptionListener
import dance.fit.zumba.weightloss.danceburn.session.bean.SortBean
import analytics.EventTracker
import mvp.BaseDialog

class SessionSortDialog(context: Context, themeResId: Int) :
    BaseDialog<DialogSessionSortBinding>(context, themeResId) {
    override fun initView() {
        sortAdapter = SortOptionsAdapter(context)
        binding.run {

            recyclerView.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = sortAdapter
            }

            val optionItemData = listOf(
                SortBean(R.string.sessionlist_tag_recommend, 1),
                SortBean(R.string.sessionlist_tag_new, 2),
                SortBean(R.string.sessionlist_tag_popular, 3),

                )
            sortAdapter?.apply {
                // sortListener is copied into the adapter only here, so it must be assigned before
                // initView runs; assigning it later does not reach the adapter.
                itemListener = sortListener
                setItems(optionItemData)
            }
            textView.setOnClickListener {
                dismiss()
            }


        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val touchSlop = ViewConfiguration.get(context).scaledWindowTouchSlop

        var isOutTouchArea = false
        val dialogWindow = window!!
        val decorView = dialogWindow.decorView

        // With a touch slop of 16 and a decor width of 1080, x = 1090 still counts as inside and x
        // = 1100 counts as outside. Negative coordinates are tested the same way against -16.
        if (x < -touchSlop || y < -touchSlop
            || x > decorView.width + touchSlop || y > decorView.height + touchSlop
        ) {
            isOutTouchArea = true
        }

        // Only the initial press outside dismisses; every event still goes to the base handler
        // afterwards.
        if (event.action == MotionEvent.ACTION_DOWN && isOutTouchArea) {
            EventTracker.trackEvent(0, 100265, "cancel", "")
            dismiss()
        }

        return super.onTouchEvent(event)
    }

    var sortAdapter: SortOptionsAdapter? = null

    interface OnSortOptionSelectListener {

    }

    var sortListener:CategorySortOptionListener?=null

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogSessionSortBinding {
        return DialogSessionSortBinding.inflate(layoutInflater)
    }


    class SortOptionsAdapter(context: Context) :
        BaseRecyclerViewAdapter<SortBean, ItemSortOptionBinding>(context) {
        /**
         * Starts at 0, so the first choice shows as selected until the value changes.
         */
        var selectedPosition = 0
        var itemListener:CategorySortOptionListener?=null

        override fun bindItem(holder: ViewBindingHolder<*>, item: Any, position: Int) {
            val data = item as SortBean
            (holder.binding as ItemSortOptionBinding).run {
                // The row's selected state and the check icon both follow selectedPosition, so the
                // visible mark moves only when rows are rebound.
                llOption.isSelected = selectedPosition == position

                tvOption.setText(data.sortNameRes)
                ivRight.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE


                // A new listener is attached on each bind, carrying this row's current position
                // and item.
                llOption.setOnClickListener(SortOptionClickListener(this@SortOptionsAdapter, position, data));
            }
        }


        override fun createItemBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ViewBinding {
            return ItemSortOptionBinding.inflate(inflater, parent, false)
        }
    }

}
