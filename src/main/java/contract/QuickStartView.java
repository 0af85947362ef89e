package contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.QuickStartInfoBean;

/** The quick start page as its presenter sees it: the picked sessions, or a failed request. */
public interface QuickStartView extends IDyBasicView {
    void onQuickStartLoaded(QuickStartInfoBean quickStartInfoBean);

    void onRequestError();
}
