/*
 * Handles a tap on a session within one music category. It logs a session event labelled by
 * whether the category is the trending one. VIP-only sessions tapped by non-VIP users record a
 * purchase source and open the purchase screen instead. Other taps set the global
 * ApiConfig.sessionSource and open the session. Dismiss callbacks are ignored.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.MusicListBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;
import dance.fit.zumba.weightloss.danceburn.tools.InAppPurchaseNavigator;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import source.ApiConfig;

public final class MusicSessionClickListener implements SessionItemClickListener {

    public final MusicFragment musicFragment;
    public final MusicListBean musicList;

    public MusicSessionClickListener(MusicFragment musicFragment, MusicListBean musicList) {
        this.musicFragment = musicFragment;
        this.musicList = musicList;
    }

    @Override
    public void onRecommendItemClick(RecommendListBean bean) {
        // The category name is compared with the localized trending string from resources, so the
        // check follows the current locale's text. It runs before the null check on bean.
        boolean isTrending = musicList.getCategoryName().equals(
                musicFragment.getString(R.string.category_trending));
        // A null bean does nothing beyond the category check above.
        if (bean != null) {
            EventTracker.trackSessionEvent(0, "", 100228, isTrending ? "trending" : "字母",
                    "" + bean.getSession_id());
            // Only sessions flagged 1 and opened by a non-VIP user are diverted; VIP users fall
            // through to the normal path. The source 10003 and the session id are recorded before
            // the purchase screen opens.
            if (bean.getIs_vip() == 1) {
                if (!MemberManager.getInstance().isVip()) {
                    SourceReferUtils.getInstance().
                            setSource(10003, bean.getSession_id());
                    musicFragment.startActivity(InAppPurchaseNavigator.createPurchaseIntent(musicFragment.getActivity()));
                    return;
                }
            }
            // Trending sets source 41 and every other category sets 39, always before the session
            // screen is started.
            if (isTrending) {
                ApiConfig.sessionSource = 41;
            } else {
                ApiConfig.sessionSource = 39;
            }
            musicFragment.startActivity(InAppPurchaseNavigator.createSessionIntent(musicFragment.getActivity(), bean.getSession_id()));
        }
    }

    @Override
    public void onSessionDismiss() {

    }
}
