/*
 * Click action for a style label child item that hands the tap to StyleItemChildAdapter.openLabel
 * with the adapter and label stored at construction. All of its behaviour lives in that static
 * method.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import click.ClickAction;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;

public final class StyleItemChildAction extends ClickAction {
    public final StyleItemChildAdapter adapter;
    public final CourseIndexBean.FilterListBean.LabelListBean labelBean;

    public StyleItemChildAction(StyleItemChildAdapter adapter, CourseIndexBean.FilterListBean.LabelListBean labelBean) {
        this.adapter = adapter;
        this.labelBean = labelBean;
    }

    @Override
    public final void onAction() {
        StyleItemChildAdapter.openLabel(adapter, labelBean);
    }
}
