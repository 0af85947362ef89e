/*
 * Applies a chosen sort option. It marks the row as selected in SortOptionsAdapter and logs the
 * option. When the adapter has an itemListener, it also updates the category screen's title,
 * closes the sort dialog and reloads the filtered list with the new sort type.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog

import android.view.View

import analytics.EventTracker

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.databinding.CategoryLayoutBinding
import dance.fit.zumba.weightloss.danceburn.session.bean.SortBean
import dance.fit.zumba.weightloss.danceburn.session.presenter.ClassFilterPresenter

class SortOptionClickListener(
    val adapter: SessionSortDialog.SortOptionsAdapter,
    val position: Int,
    val data: SortBean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectedPosition = position
        // Rebinds every row so the previously selected row is cleared as well.
        adapter.notifyDataSetChanged()
        EventTracker.trackClick(
            0,
            100265,
            if (data.sortType == 1) {
                "popularity"
            } else if (data.sortType == 2) {
                "easy to hard"
            } else {
                "latest"
            },
            ""
        )
        val listener = adapter.itemListener
        if (listener != null) {
            val categoryActivity = listener.host.activity
            (categoryActivity.binding as CategoryLayoutBinding).titleText.setText(data.sortNameRes)
            categoryActivity.sortDialog.dismiss()
            // page takes the sort type and must be set before loadFilter, which reads it.
            categoryActivity.page = data.sortType
            (categoryActivity.binding as CategoryLayoutBinding).loadingStatus.showLoading()
            // Reload the list with the newly chosen sort order
            (categoryActivity.presenter as ClassFilterPresenter).loadFilter(
                categoryActivity.labelId,
                categoryActivity.page,
                categoryActivity.keyword
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
