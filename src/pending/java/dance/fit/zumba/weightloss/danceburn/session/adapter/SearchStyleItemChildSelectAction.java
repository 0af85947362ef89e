/*
 * Click action that, like SearchStyleItemChildAction, forwards to
 * SearchStyleItemChildAdapter.selectLabel with its stored adapter and label bean. A tap on either
 * action runs the same label selection logic.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import click.ClickAction;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

public final class SearchStyleItemChildSelectAction extends ClickAction {
    public final SearchStyleItemChildAdapter adapter;
    public final CourseIndexBean.FilterListBean.LabelListBean labelBean;

    public SearchStyleItemChildSelectAction(SearchStyleItemChildAdapter adapter, CourseIndexBean.FilterListBean.LabelListBean labelBean) {
        this.adapter = adapter;
        this.labelBean = labelBean;
    }

    @Override
    public final void onAction() {
        SearchStyleItemChildAdapter.selectLabel(adapter, labelBean);
    }
}
