/*
 * Handles a tap on one sort option. It marks that row as selected in the adapter and logs the
 * chosen order. If the adapter has a select listener, it also updates the owning filter activity's
 * label and sort type, closes the dialog and reloads the list. The activity's sortType is assigned
 * before loadClassFilter reads it back, so the reload uses the newly chosen order.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.session.bean.SortBean

import analytics.EventTracker

class SessionSortOptionClickListener(
    private val adapter: SessionSortDialog.SortOptionsAdapter,
    private val position: Int,
    private val sortBean: SortBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedPosition = position
        // Rebinds every row so each one reflects the new selectedPosition.
        adapter.notifyDataSetChanged()
        sortBean.run {
            EventTracker.trackClickWithPageInfo(
                0,
                100265,
                if (sortType == 1) "popularity" else "easy to hard",
                ""
            )
            adapter.selectListener?.let {
                val classFilterActivity = it.handler.activity
                classFilterActivity.binding.sortNameText.setText(sortNameRes)
                classFilterActivity.sortDialog.dismiss()
                classFilterActivity.sortType = sortType
                classFilterActivity.binding.listView.refresh()
                classFilterActivity.presenter.loadClassFilter(classFilterActivity.classId,
                    classFilterActivity.sortType,
                    classFilterActivity.searchKey)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
