/*
 * Drives a horizontal strip of filter chips in which an entry whose id is -1 acts as a reset
 * button and every other entry is a toggleable label. A label tap flips its selection, rebuilds
 * per-pid groups from the flat labels list and hands the resulting id string to selectListener. A
 * reset tap clears every selection and calls onResetSelected. Both paths, and a scroll listener
 * registered at construction, change the reset button only through tasks posted on resetItemView,
 * so that view must have been bound before anything happens. The scroll listener and the click
 * handlers share resetVisible, wasResetVisible, skipNextScroll and resetShown.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.session.bean.FilterLabelsBean
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import filter.SelectedIdsUtil
import listener.OnViewClickListener
import utils.DensityUtils
import tracking.EventTracker
import java.util.ArrayList
import java.util.Collections

class NewFilterLabelAdapter(val recyclerView: RecyclerView, val layoutManager: LinearLayoutManager, val from: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Flat list of every entry, the reset entry included; callers fill it and must notify the
     * adapter themselves.
     */
    val labels = ArrayList<FilterLabelsBean.LabelBean>()
    val VIEW_TYPE_LABEL = 1
    val VIEW_TYPE_RESET = 2
    var resetItemView: View? = null
    /**
     * Natural width of the reset view, measured at its first bind; 0 means not yet measured, so a
     * view that measures 0 wide is measured again on each bind.
     */
    var resetWidth = 0
    /**
     * True while the first visible item is the reset entry; it is updated on every scroll event
     * and checked by updateResetView.
     */
    var resetVisible = true
    var wasResetVisible = false // 上一次状态，初始化为消失

    interface OnLabelSelectListener {
        fun onLabelSelected(ids: String)
        fun onResetSelected()
    }

    var selectListener: OnLabelSelectListener? = null

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // If no item is visible, findFirstVisibleItemPosition returns -1, and getOrNull
                // turns that into "not visible" instead of throwing.
                val currentVisible = labels.getOrNull(firstVisibleItemPosition)?.getId() == -1
                resetVisible = currentVisible

                // Only the edge where the reset entry becomes first visible triggers work:
                // false→true posts a task, while true→true and true→false do nothing.
                if (currentVisible != wasResetVisible && currentVisible) {

                    var hasSelectedFilter = false
                    for (i in labels.indices.reversed()) {
                        val labelBean = labels[i]
                        if (labelBean.isSelected()) {
                            hasSelectedFilter = true // 只要有一个选中，就认为有筛选
                            break
                        }
                    }

                    // skipNextScroll starts true, so the first onScrolled call posts nothing;
                    // RecyclerView also dispatches onScrolled with zero deltas after a layout.
                    // Every call then sets it back to false.
                    if (!skipNextScroll) {
                        if (hasSelectedFilter) {
                            resetItemView?.post(ScrollResetTask(this@NewFilterLabelAdapter, false))
                            wasResetVisible = currentVisible
                            skipNextScroll = false
                            return
                        } else {
                            resetItemView?.post(ScrollResetTask(this@NewFilterLabelAdapter, true))
                        }

                    }
                }
                wasResetVisible = currentVisible
                skipNextScroll = false
            }
        })
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    override fun getItemViewType(position: Int): Int {
        val label = labels[position]
        // The -1 id is the only marker that separates the reset entry from a label.
        return if (label.getId() == -1) {
            VIEW_TYPE_RESET
        } else VIEW_TYPE_LABEL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LABEL) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_filter_item_label, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_filter_item_reset, parent, false)
            ResetViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val context = holder.itemView.context

        val label = labels[position]
        if (holder is ViewHolder) {
            holder.labelView.text = label.getTitle()
            holder.labelView.isSelected = label.isSelected()

            val layoutParams = holder.labelView.layoutParams as ConstraintLayout.LayoutParams
            // Margins are 0 dp on the left at position 1 and 12 dp elsewhere; the right margin is
            // 16 dp only on the last position, so with 5 entries only position 4 gets it.
            layoutParams.leftMargin = DensityUtils.dpToPx(context, if (position == 1) 0 else 12)
            layoutParams.rightMargin = DensityUtils.dpToPx(context, if (position == labels.size - 1) 16 else 0)
            holder.labelView.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(v: View) {
                    // The listener captures this position's bean, so a tap toggles that bean in
                    // place.
                    label.setSelected(!label.isSelected())
                    notifyDataSetChanged()

                    var hasSelectedFilter = false
                    for (i in labels.indices.reversed()) {
                        val labelBean = labels[i]
                        if (labelBean.isSelected()) {
                            hasSelectedFilter = true
                            break
                        }
                    }
                    // Any selection asks to hide the reset button and no selection asks to show
                    // it; updateResetView can still drop the request.
                    if (hasSelectedFilter) updateResetView(false)
                    else updateResetView(true)
                    // Labels are grouped by pid in first-seen order: pids 3,5,3 give group 3
                    // holding entries 0 and 2, then group 5 holding entry 1. Each group keeps
                    // unselected labels too, and the reset entry joins whichever pid it carries.
                    val filterLabelsBeanList = ArrayList<FilterLabelsBean>()
                    for (labelBean in labels) {
                        if (!filterLabelsBeanList.any { filterLabel -> filterLabel.getPid() == labelBean.getPid() }) {
                            val filterLabelsBean = FilterLabelsBean()
                            filterLabelsBean.setPid(labelBean.getPid())
                            filterLabelsBeanList.add(filterLabelsBean)
                        }
                    }

                    for (filterLabel in filterLabelsBeanList) {
                        val labelBeanList = ArrayList<FilterLabelsBean.LabelBean>()
                        for (labelBean in labels) {
                            if (labelBean.getPid() == filterLabel.getPid()) {
                                labelBeanList.add(labelBean)
                            }
                        }
                        filterLabel.setList(labelBeanList)
                    }

                    // With a single group there is nothing to reorder, so sorting is skipped.
                    if (filterLabelsBeanList.size > 1) {
                        Collections.sort(filterLabelsBeanList, FilterLabelComparator())
                    }
                    // SelectedIdsUtil reads the grouped, sorted list; the string it returns is
                    // logged and then passed to onLabelSelected.
                    val allIds = SelectedIdsUtil.collectIds(filterLabelsBeanList)
                    val selectedIds = SelectedIdsUtil.joinIds(filterLabelsBeanList, allIds)
                    Log.i("Filter-selectedIds", selectedIds)
                    if (selectListener != null) {
                        selectListener!!.onLabelSelected(selectedIds)
                    }
                    // The event is tracked after the listener has run, with the tapped label's pid
                    // and id.
                    EventTracker.track(0, label.getPid().toString(), 100130, label.getId().toString(), from)
                }
            })
        } else if (holder is ResetViewHolder) {
            holder.resetView.setOnClickListener(object : OnViewClickListener() {
                override fun onViewClick(v: View) {
                    // A reset tap is tracked with "0" in place of a label id.
                    EventTracker.track(0, label.getPid().toString(), 100130, "0", from)
                    // Every entry is cleared, including the reset entry's own flag.
                    for (item in labels) {
                        item.setSelected(false)
                    }
                    notifyDataSetChanged()
                    updateResetView(true)
                    if (selectListener != null) {
                        selectListener!!.onResetSelected()
                    }
                }
            })

            // Each bind of the reset holder replaces the stored view, so later posts go to the
            // most recently bound one.
            resetItemView = holder.resetView
            if (resetWidth == 0) {
                // UNSPECIFIED specs give the view's natural width. It is stored before the layout
                // width is forced to 1 px, so the reset entry starts collapsed.
                resetItemView!!.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                resetWidth = resetItemView!!.measuredWidth
                val layoutParams = resetItemView!!.layoutParams
                layoutParams.width = 1
                (layoutParams as RecyclerView.LayoutParams).rightMargin = 0 //关闭item之间的间距
                resetItemView!!.layoutParams = layoutParams
            }
        }
    }

    /**
     * It is declared after the init block, but only scroll callbacks read it, and these run after
     * construction, so its initial true is already set.
     */
    var skipNextScroll = true

    // Posts the reset view update only when the requested state matches resetShown
    fun updateResetView(shouldShow: Boolean) {
        // A request is ignored unless the reset entry is first visible and has been bound with
        // layout params.
        if (!resetVisible) return
        if (resetItemView == null || resetItemView!!.layoutParams == null) return
        if (shouldShow && !resetShown || !shouldShow && resetShown) return
        // Posting defers the change to the view's message queue, after the current bind or layout
        // pass.
        resetItemView!!.post(ResetViewTask(this@NewFilterLabelAdapter, shouldShow)) // this就是NewFilterLabelAdapter对象

    }

    /**
     * This value is compared with every request. It starts false, so at first only hide requests
     * (shouldShow false) get posted.
     */
    var resetShown = false

    class ResetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is the clickable reset view inside the inflated reset row; its listener is attached
         * on each bind.
         */
        val resetView: View = itemView.findViewById(R.id.reset)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelView: FontRTextView = itemView.findViewById(R.id.label_filter_item)

    }
}
