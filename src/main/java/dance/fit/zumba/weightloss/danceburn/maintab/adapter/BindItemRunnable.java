/*
 * Click listener bound with one adapter and one label; a tap passes the label's title to the
 * adapter's activity through applyKeyword.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

/** A trending label's tap: the search screen searches for the label's title. */
public final class BindItemRunnable implements View.OnClickListener {
    public final SearchTrendingAdapter adapter;
    public final CourseIndexBean.FilterListBean.LabelListBean label;

    public BindItemRunnable(SearchTrendingAdapter adapter, CourseIndexBean.FilterListBean.LabelListBean label) {
        this.adapter = adapter;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // The title is read when the label is tapped, not when it is bound.
        adapter.activity.applyKeyword(label.getTitle());
    }
}
