/*
 * Handles page events for the browser activity's WebView. It shows the content when a page
 * finishes and a network is present, and on load errors it shows an error view that retries when
 * clicked. It also logs each intercepted request and sends mailto links to an e-mail app instead
 * of loading them.
 */
package webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.boot.App;
import app.util.NetworkUtils;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.WebbrowserLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity;
import logging.Logger;

public final class BrowserWebViewClient extends WebViewClient {
    public final WebBrowserActivity activity;

    public BrowserWebViewClient(WebBrowserActivity webBrowserActivity) {
        super();
        this.activity = webBrowserActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        Logger.ensureInstance();
        Logger.instance.log(4, "Webview----", new Object[]{"onPageFinished"});
        // Without a network the loading view is left unchanged, even though the page has finished.
        if (NetworkUtils.isNetworkAvailable(App.instance)) {
            int i = WebBrowserActivity.flag;
            ((WebbrowserLayoutBinding) this.activity.binding).loadingStatus.showContent();
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Logger.ensureInstance();
        Logger.instance.log(4, "Webview----", new Object[]{"onReceivedError"});
        int i = WebBrowserActivity.flag;
        // The retry listener is ClickConsumer kind 0, which shows the loading view again and
        // reloads the WebView.
        BaseActivity baseActivity = this.activity;
        ((WebbrowserLayoutBinding) baseActivity.binding).loadingStatus.showError();
        ((WebbrowserLayoutBinding) baseActivity.binding).loadingStatus.setOnErrorClickListener(new ClickConsumer(this, 0));
        // The superclass handler runs only after the error view and its listener are set up.
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Nullable
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Logger.ensureInstance();
        Logger.instance.log(4, "shouldInterceptRequest", new Object[]{webResourceRequest.getUrl() + ""});
        // Only logs the URL; returning the superclass result lets the WebView load the request
        // normally.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    // mailto links are handed to an e-mail app
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Older String-based callback that applies the same logic as the request-based overload
        // below.
        if (url.startsWith("mailto:")) {
            // SENDTO with the mailto URI as its data limits the handlers to apps that accept that
            // scheme.
            Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse(url));

            try {
                this.activity.startActivity(emailIntent);
            } catch (ActivityNotFoundException e) {
                Logger.ensureInstance();
                Logger.instance.log(4, "Webview----", new Object[]{"no app for mailto"});
            }
            // True is returned even when no app was found, so the WebView never tries to load a
            // mailto URL itself.
            return true;
        }
        // URLs that are not mailto keep the default loading behaviour.
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // The URL is taken from the request so that both overloads apply the same prefix check.
        String url = request.getUrl().toString();
        if (url.startsWith("mailto:")) {
            Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse(url));
            // An email app will launch, if one is installed
            try {
                this.activity.startActivity(emailIntent);
            } catch (ActivityNotFoundException e) {
                Logger.ensureInstance();
                Logger.instance.log(4, "Webview----", new Object[]{"no app for mailto"});
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
