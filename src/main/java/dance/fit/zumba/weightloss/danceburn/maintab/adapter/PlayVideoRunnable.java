/*
 * Click listener that builds one explicit Intent for CategoryActivity from the adapter's activity
 * and title plus the label's id and title, then starts it from that same activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Intent;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

/** A search label chip's tap: the category list filtered by that label, in search mode. */
public final class PlayVideoRunnable implements View.OnClickListener {
    public final SearchOtherAdapter adapter;
    public final CourseIndexBean.FilterListBean.LabelListBean label;

    public PlayVideoRunnable(SearchOtherAdapter adapter, CourseIndexBean.FilterListBean.LabelListBean label) {
        this.adapter = adapter;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, CategoryActivity.class);
        // is_show_filter and is_search are always true here; the category name comes from the
        // adapter's title, not from the label.
        intent.putExtra("is_show_filter", true);
        intent.putExtra("category_name", adapter.title);
        intent.putExtra("is_search", true);
        intent.putExtra("label_id", label.getLabel_id());
        intent.putExtra("title", label.getTitle());
        adapter.activity.startActivity(intent);
    }
}
