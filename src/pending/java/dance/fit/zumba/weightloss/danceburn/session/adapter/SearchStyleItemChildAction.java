/*
 * Click action for a searchable style label child that passes the tap to
 * SearchStyleItemChildAdapter.selectLabel with the adapter and label it was built with. It does
 * exactly what SearchStyleItemChildSelectAction does.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import click.ClickAction;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

public final class SearchStyleItemChildAction extends ClickAction {
    public final SearchStyleItemChildAdapter adapter;
    public final CourseIndexBean.FilterListBean.LabelListBean labelBean;


    public SearchStyleItemChildAction(SearchStyleItemChildAdapter adapter, CourseIndexBean.FilterListBean.LabelListBean labelBean) {
        this.adapter = adapter;
        this.labelBean = labelBean;
    }

    @Override
    public final void onAction() {
        SearchStyleItemChildAdapter.selectLabel(adapter, labelBean);
    }
}
