package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

/**
 * What the stretch zone does with a tapped session card.
 */
public interface OnYogaSessionClickListener {

    void onYogaSessionClick(RecommendListBean sessionBean);
}
