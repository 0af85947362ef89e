/*
 * Wraps one recommended item and its adapter so that, when the action is performed later, the item
 * is handed to the adapter's delete listener.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import view.AbstractAction;

public final class RecommendDeleteAction extends AbstractAction {

    public final CategoryItemAdapter adapter;
    public final RecommendListBean bean;

    public RecommendDeleteAction(CategoryItemAdapter adapter, RecommendListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void perform() {
        CategoryItemAdapter.OnDeleteClickListener listener = adapter.deleteListener;
        // The adapter's delete listener may be unset, in which case performing the action does
        // nothing.
        if (listener != null) {
            listener.onDeleteClick(bean);
        }
    }
}
