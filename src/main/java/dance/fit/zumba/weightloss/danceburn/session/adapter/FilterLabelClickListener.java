/*
 * Toggles one filter label's selected flag on each tap and redraws the owning list. The bean is
 * changed in place before notifyDataSetChanged, so the adapter rebinds its rows from the updated
 * state; the click is then reported to the Sensors analytics helper.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.session.bean.FilterLabelsBean;

public final class FilterLabelClickListener implements View.OnClickListener {
    public final FilterLabelAdapter.LabelAdapter adapter;
    public final FilterLabelsBean.LabelBean labelBean;

    public FilterLabelClickListener(FilterLabelAdapter.LabelAdapter labelAdapter, FilterLabelsBean.LabelBean labelBean) {
        adapter = labelAdapter;
        this.labelBean = labelBean;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        labelBean.setSelected(!labelBean.isSelected());
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
