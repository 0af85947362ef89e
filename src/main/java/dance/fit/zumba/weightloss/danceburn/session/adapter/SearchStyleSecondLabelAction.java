/*
 * Defers a click on a style label. When performed, it hands the stored adapter and label to the
 * adapter's static handleItemClick, the same handler SearchStyleFirstLabelAction uses, so both
 * behave identically.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import view.AbstractAction;

public final class SearchStyleSecondLabelAction extends AbstractAction {

    public final SearchStyleItemChildAdapter adapter;
    public final CourseIndexBean.FilterListBean.LabelListBean labelBean;

    public SearchStyleSecondLabelAction(SearchStyleItemChildAdapter adapter, CourseIndexBean.FilterListBean.LabelListBean labelBean) {
        this.adapter = adapter;
        this.labelBean = labelBean;
    }

    @Override
    public final void perform() {
        SearchStyleItemChildAdapter adapter = this.adapter;
        CourseIndexBean.FilterListBean.LabelListBean bean = labelBean;
        // The label passed here is the one captured at construction.
        SearchStyleItemChildAdapter.handleItemClick(adapter, bean);
    }
}
