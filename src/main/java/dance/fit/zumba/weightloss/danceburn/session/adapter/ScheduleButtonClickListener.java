/*
 * Shows a fixed toast and logs a click event when the schedule button is tapped; the event's
 * description is formatted from the bound bean, and its name is a literal prefix plus the label
 * given at construction.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.DescriptionFormatter;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import v4.ToastUtils;

public final class ScheduleButtonClickListener implements View.OnClickListener {
    public final RecommendListBean bean;
    public final String label;

    public ScheduleButtonClickListener(RecommendListBean recommendListBean, String label) {
        this.bean = recommendListBean;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        ToastUtils.show(R.string.txt_programlist_info_title_future);
        StringBuilder builder = new StringBuilder();
        RecommendListBean recommendListBean = this.bean;
        // Each click formats into a new, empty StringBuilder, so text never carries over between
        // taps; label must be non-null, as String.concat rejects null.
        EventTracker.trackClick(10001, 100003, DescriptionFormatter.format(recommendListBean, builder, ""), "智能课表_未来_按钮".concat(this.label));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
