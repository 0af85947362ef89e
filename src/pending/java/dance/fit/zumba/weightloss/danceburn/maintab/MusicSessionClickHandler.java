/*
 * Handles taps on session items in one category list of the music fragment. Each tap is logged as
 * "trending" or "字母", depending on whether the list's category name matches a string resource. A
 * VIP session tapped by a user who is not super VIP opens the purchase screen. Any other tap sets
 * the global source type and opens the session detail page. Search clicks do nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.maintab.bean.MusicListBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import state.AppState;

public final class MusicSessionClickHandler implements SessionItemClickListener {
    public final MusicFragment fragment;
    public final MusicListBean listBean;

    public MusicSessionClickHandler(MusicFragment fragment, MusicListBean listBean) {
        this.fragment = fragment;
        this.listBean = listBean;
    }

    @Override
    public final void onSearchClick() {
    }

    @Override
    public final void onRecommendItemClick(RecommendListBean itemBean) {
        // This comparison runs before the null check on itemBean, so getCategoryName returning
        // null throws even when the tap is otherwise ignored.
        boolean isHot = listBean.getCategoryName().equals(fragment.getString(2131821120));
        MusicFragment f = fragment;
        // A null item ends the handler: nothing is logged and no screen opens.
        if (itemBean != null) {
            EventTracker.trackClickGeneral(0, "", 100228,
                    isHot ? "trending" : "字母",
                    DescriptionFormatter.format(itemBean, new StringBuilder(), ""));

            // Example: is_vip 1 for a user who is not super VIP records source 10003 with the
            // session id and opens purchase. Any other is_vip value, or a super VIP user, goes to
            // the detail branch, which sets sourceType to 41 for the matching category and 39 for
            // all others.
            if (itemBean.getIs_vip() == 1 && !UserPreferences.getInstance().isSuperVip()) {
                SourceReferUtils.getInstance().setSource(10003, itemBean.getSession_id());
                f.startActivity(IntentFactory.createInAppPurchaseIntent(f.getActivity()));
            } else {
                if (isHot) {
                    AppState.sourceType = 41;
                } else {
                    AppState.sourceType = 39;
                }
                // 跳转到详情页
                f.startActivity(IntentFactory.createSessionDetailIntent(f.getActivity(), itemBean.getSession_id()));
            }
        }
    }
}
