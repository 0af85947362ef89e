/*
 * One consumer class serves two callers, chosen by kind: kind 0 retries a failed WebView load when
 * its error view is clicked, and any other kind reacts to an integer event in the music tab. The
 * owner object is cast according to kind, so callers must pair them correctly.
 */
package webview;

import android.view.View;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.core.view.RxView;
import dance.fit.zumba.weightloss.danceburn.databinding.MusicTabLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.WebbrowserLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.MusicFragment;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity;

import io.reactivex.functions.Consumer;

public final class ClickConsumer implements RxView.Consumer, Consumer {
    public final int kind;
    public final Object owner;

    /**
     * The arguments are owner then kind, the reverse of the kind-first order in DispatchRunnable.
     */
    public ClickConsumer(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Error view clicked: show loading again and reload the page
                View view = (View) o;
                BrowserWebViewClient browserWebViewClient = (BrowserWebViewClient) owner;
                browserWebViewClient.getClass();
                int i = WebBrowserActivity.flag;
                BaseActivity baseActivity = browserWebViewClient.activity;
                ((WebbrowserLayoutBinding) baseActivity.binding).loadingStatus.showLoading();
                ((WebbrowserLayoutBinding) baseActivity.binding).webView.reload();
                break;
            default:
                // Kinds other than 0 expect an Integer; any other type fails with
                // ClassCastException.
                Integer i2 = (Integer) o;
                MusicFragment musicFragment = (MusicFragment) owner;
                musicFragment.getClass();
                // The discount banner is hidden only when the value is 1002 and the user is super
                // VIP with at least one order; otherwise nothing changes. Visibility 4 is
                // View.INVISIBLE, so the banner keeps its space in the layout.
                if ((i2.intValue() == 1002) && UserPreferences.getInstance().isSuperVip() && (UserPreferences.getInstance().getOrderCount() > 0)) {
                    ((MusicTabLayoutBinding) musicFragment.binding).clDiscount.setVisibility(4);
                    ((MusicTabLayoutBinding) musicFragment.binding).ivDiscount.clearAnimation();
                }
                break;
        }
    }
}
