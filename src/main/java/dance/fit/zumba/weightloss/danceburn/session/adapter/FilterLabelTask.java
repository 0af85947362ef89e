/*
 * Defers opening a filter label: the adapter and label bean captured at construction are handed to
 * the static StyleItemChildAdapter.openLabel each time run() executes.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

import action.ClickAction;

public final class FilterLabelTask extends ClickAction {
    public final StyleItemChildAdapter adapter;
    public final CourseIndexBean.FilterListBean.LabelListBean bean;

    public FilterLabelTask(StyleItemChildAdapter styleItemChildAdapter, CourseIndexBean.FilterListBean.LabelListBean labelListBean) {
        this.adapter = styleItemChildAdapter;
        this.bean = labelListBean;
    }

    @Override
    public final void run() {
        // The captured adapter is passed explicitly as the first argument, since openLabel is
        // static.
        StyleItemChildAdapter.openLabel(this.adapter, this.bean);
    }
}
