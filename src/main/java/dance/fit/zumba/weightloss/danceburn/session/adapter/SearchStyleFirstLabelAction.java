/*
 * Defers a click on one style label. When performed, it passes the stored adapter and label bean
 * to the adapter's static item click handler, which does all the work.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import view.AbstractAction;

public final class SearchStyleFirstLabelAction extends AbstractAction {

    public final SearchStyleItemChildAdapter adapter;
    public final CourseIndexBean.FilterListBean.LabelListBean labelBean;

    public SearchStyleFirstLabelAction(SearchStyleItemChildAdapter adapter, CourseIndexBean.FilterListBean.LabelListBean labelBean) {
        this.adapter = adapter;
        this.labelBean = labelBean;
    }

    @Override
    public final void perform() {
        SearchStyleItemChildAdapter adapter = this.adapter;
        CourseIndexBean.FilterListBean.LabelListBean bean = labelBean;
        // Both fields are final, so the bean handled here is always the one bound when the action
        // was created.
        SearchStyleItemChildAdapter.handleItemClick(adapter, bean);
    }
}
