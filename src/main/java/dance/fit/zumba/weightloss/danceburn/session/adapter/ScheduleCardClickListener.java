/*
 * Follows the same steps as the schedule button listener, but for the card: a fixed toast, then a
 * click event whose description is formatted from the bound bean and whose name joins a
 * card-specific literal prefix with the constructor's label.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.DescriptionFormatter;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import v4.ToastUtils;

public final class ScheduleCardClickListener implements View.OnClickListener {
    public final RecommendListBean bean;
    public final String label;

    public ScheduleCardClickListener(RecommendListBean recommendListBean, String label) {
        this.bean = recommendListBean;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        ToastUtils.show(R.string.txt_programlist_info_title_future);
        StringBuilder builder = new StringBuilder();
        RecommendListBean recommendListBean = this.bean;
        // Both listeners send event codes 10001 and 100003, so only the literal prefix tells card
        // taps from button taps; a null label makes concat throw.
        EventTracker.trackClick(10001, 100003, DescriptionFormatter.format(recommendListBean, builder, ""), "智能课表_未来_卡片".concat(this.label));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
