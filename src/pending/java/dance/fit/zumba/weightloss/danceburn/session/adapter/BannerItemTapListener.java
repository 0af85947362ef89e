/*
 * Forwards a tapped banner item to ProgramItemBannerAdapter.startPlayback, using the bean, index,
 * category and label fixed when the listener was created; it reads no state from the adapter.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

public final class BannerItemTapListener implements View.OnClickListener {
    public final ProgramItemBannerAdapter adapter;
    public final RecommendListBean bean;
    public final int category;
    public final int index;
    public final String label;

    public BannerItemTapListener(int index, int category, ProgramItemBannerAdapter programItemBannerAdapter, RecommendListBean recommendListBean, String label) {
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
        // Index and category swap places relative to the constructor, with label between them; the
        // trailing flag is hard-coded false, so this path never passes true.
        this.adapter.startPlayback(this.bean, index, this.label, category, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
