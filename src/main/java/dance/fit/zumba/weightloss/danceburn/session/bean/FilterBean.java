/*
 * Bundles a filtered result: sessions as RecommendListBean and labels as FilterLabelsBean. The
 * snake_case field names match the keys directly, and absent lists stay null.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import java.io.Serializable;
import java.util.List;

public class FilterBean implements Serializable {
    private List<RecommendListBean> session_list;
    private List<FilterLabelsBean> label_list;

    public List<RecommendListBean> getSession_list() {
        return session_list;
    }

    public List<FilterLabelsBean> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<FilterLabelsBean> label_list) {
        this.label_list = label_list;
    }

    public void setSession_list(List<RecommendListBean> session_list) {
        this.session_list = session_list;
    }
}
