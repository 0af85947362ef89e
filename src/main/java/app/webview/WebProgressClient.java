/*
 * Reports page load progress for a WebBrowserActivity. Each progress value, from 0 to 100, is
 * logged as text. Reaching 100 hides the activity's loading view if ConfigChecker.check passes.
 */
package app.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import dance.fit.zumba.weightloss.danceburn.databinding.WebbrowserLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity;

import app.AppContextHolder;

import config.ConfigChecker;

import logging.Logger;

public final class WebProgressClient extends WebChromeClient {
    public final WebBrowserActivity activity;

    public WebProgressClient(WebBrowserActivity webBrowserActivity) {
        this.activity = webBrowserActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        Object[] args = {progress + ""};
        Logger.init();
        Logger.instance.log(4, "Webview----", args);
        // Because this hides the view as WebPageClient.onPageFinished does, whichever callback
        // runs first clears the loading view.
        if (progress == 100 && ConfigChecker.check(AppContextHolder.context)) {
            ((WebbrowserLayoutBinding) this.activity.binding).loadingStatus.hideView();
        }
    }
}
