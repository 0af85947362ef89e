/*
 * Wraps a single list of FilterLabelsBean options, bound by the field name list and null if the
 * key is absent.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import java.util.List;

public class FilterOptionsBean {

    private List<FilterLabelsBean> list;

    public List<FilterLabelsBean> getList() {
        return list;
    }

    public void setList(List<FilterLabelsBean> list) {
        this.list = list;
    }
}
