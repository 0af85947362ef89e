/*
 * Passes its captured recommendation to the adapter's delete listener when the action fires. The
 * listener is read at that moment, so one set after construction is still used, and nothing
 * happens if none is set.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import callback.ClickAction;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

public final class CategoryDeleteCallback extends ClickAction {
    public final CategoryItemAdapter adapter;
    public final RecommendListBean recommend;

    public CategoryDeleteCallback(CategoryItemAdapter adapter, RecommendListBean recommend) {
        this.adapter = adapter;
        this.recommend = recommend;
    }

    @Override
    public final void onAction() {
        CategoryItemAdapter.OnDeleteClickListener onDeleteClickListener = this.adapter.onDeleteClickListener;
        if (onDeleteClickListener != null) {
            onDeleteClickListener.onDelete(this.recommend);
        }
    }
}
