/*
 * Logs WebView load progress for the browser activity and switches its loading view to the page
 * content once loading completes.
 */
package webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.w_2;

import app.boot.App;
import app.util.NetworkUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.WebbrowserLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity;
import logging.Logger;

public final class BrowserChromeClient extends WebChromeClient {
    /**
     * The activity whose binding holds the loading view updated here.
     */
    public final WebBrowserActivity activity;

    public BrowserChromeClient(WebBrowserActivity webBrowserActivity) {
        super();
        this.activity = webBrowserActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newpgressMade100) {
        super.onProgressChanged(webView, newpgressMade100);
        Logger.ensureInstance();
        Logger.instance.log(4, "Webview----", new Object[]{w_2.a(newpgressMade100, "")});
        // Content is shown only at 100 percent progress and with a network present; otherwise the
        // loading view is left as it is.
        if (newpgressMade100 == 100 && NetworkUtils.isNetworkAvailable(App.instance)) {
            int i = WebBrowserActivity.flag;
            ((WebbrowserLayoutBinding) this.activity.binding).loadingStatus.showContent();
        }
    }
}
