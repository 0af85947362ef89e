package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;

import com.youth.banner.listener.OnBannerListener;

import dance.fit.zumba.weightloss.danceburn.maintab.StretchAreaActivity;

/**
 * A tap on any page of the stretch-area row's banner opens the stretch area, from the adapter's
 * context (set when its holder was created).
 */
public final class StretchBannerListener implements OnBannerListener<Integer> {
    public final StretchAreaAdapter adapter;

    public StretchBannerListener(StretchAreaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void OnBannerClick(Integer data, int position) {
        adapter.context.startActivity(new Intent(adapter.context, StretchAreaActivity.class));
    }
}
