/*
 * Handles the delete mark on a session in hide-selection mode. The item is queued in the
 * activity's selectedList for the later hide request and dropped from the visible grid at once.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import dance.fit.zumba.weightloss.danceburn.session.adapter.CategoryItemAdapter;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import java.util.List;

public final class DeleteClickListener implements CategoryItemAdapter.OnDeleteClickListener {
    public final CategoryActivity activity;

    public DeleteClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(RecommendListBean item) {
        this.activity.selectedList.add(item);
        CategoryItemAdapter adapter = this.activity.categoryAdapter;
        int practiceId = item.getPractice_id();
        List<RecommendListBean> data = adapter.data;
        if (data != null && data.size() > 0) {
            RecommendListBean target = null;
            // Finds the first grid item with the same practice id; if none matches, target stays
            // null.
            for (RecommendListBean bean : data) {
                if (bean.getPractice_id() == practiceId) {
                    target = bean;
                    break;
                }
            }
            data.remove(target);
            adapter.notifyDataSetChanged();
        }
    }
}
