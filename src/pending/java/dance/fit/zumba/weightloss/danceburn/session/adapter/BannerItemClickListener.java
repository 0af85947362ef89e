/*
 * Captures a banner item's bean, index, category and label when the listener is built, and
 * forwards them to ProgramItemBannerAdapter.startPlayback on each tap.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

public final class BannerItemClickListener implements View.OnClickListener {
    public final ProgramItemBannerAdapter adapter;
    public final RecommendListBean bean;
    public final int category;
    public final int index;
    public final String label;

    public BannerItemClickListener(int index, int category, ProgramItemBannerAdapter programItemBannerAdapter, RecommendListBean recommendListBean, String label) {
        this.index = index;
        this.category = category;
        this.adapter = programItemBannerAdapter;
        this.bean = recommendListBean;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        int category = this.category;
        // The argument order differs from the constructor's: index 2, category 1 and label "x"
        // become startPlayback(bean, 2, "x", 1, false), and the last flag is always false here.
        this.adapter.startPlayback(this.bean, index, this.label, category, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
