/*
 * Holds a HomeFragment reference as a RecommendBannerAdapter banner click listener and declares no
 * methods of its own.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.RecommendBannerAdapter;

public final class RecommendBannerClickHolder implements RecommendBannerAdapter.BannerClickListener {
    public final HomeFragment fragment;

    public RecommendBannerClickHolder(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
