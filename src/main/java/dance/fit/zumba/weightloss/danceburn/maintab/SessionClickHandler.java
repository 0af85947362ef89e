/*
 * Handles clicks in one editor-choice session section: it logs dismissals and session clicks with
 * the choice id, and on a click sets the session source fields in ApiConfig from the choice's
 * container type and free flag.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;
import source.ApiConfig;

import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseProcessBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;

import java.util.ArrayList;

public final class SessionClickHandler implements SessionItemClickListener {
    /**
     * The combined bean list and this section's index in it; a click reads the container type from
     * that entry.
     */
    public final ArrayList list;
    public final int index;
    public final CourseIndexBean.EditorChoiceListBean choiceBean;
    public final String editorId;

    public SessionClickHandler(ArrayList list, int index, CourseIndexBean.EditorChoiceListBean choiceBean, String editorId) {
        this.list = list;
        this.index = index;
        this.choiceBean = choiceBean;
        this.editorId = editorId;
    }

    @Override
    public final void onSessionDismiss() {
        EventTracker.logClick(10256, "推荐_专题", editorId);
    }

    @Override
    public final void onRecommendItemClick(RecommendListBean item) {
        // Types 1 and 3 pick the source from the free flag, type 3 also stores the choice id as
        // source id, and any other type uses 4.
        int containerType = ((CourseProcessBean) list.get(index)).getEditorChoiceListBean().getContainerType();
        // 免费内容统一记为来源 43
        if (containerType == 1) {
            ApiConfig.sessionSource = choiceBean.isFree() == 1 ? 43 : 9;
        } else if (containerType == 3) {
            ApiConfig.sessionSource = choiceBean.isFree() == 1 ? 43 : 14;
            ApiConfig.sessionSourceId = choiceBean.getId();
        } else {
            ApiConfig.sessionSource = 4;
        }
        EventTracker.logSessionClick(10002, "" + item.getSession_id(), 100004,
                containerType == 1 ? "推荐_上新" : "推荐_专题", editorId);
    }
}
