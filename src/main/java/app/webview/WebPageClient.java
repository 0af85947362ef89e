/*
 * Drives page loading for a WebBrowserActivity and reaches its views through the activity's
 * binding. Each callback logs an event. A finished page hides the loading view when
 * ConfigChecker.check passes, and a load error switches that view to retry; clicking retry shows
 * loading again and reloads the page. Requests pass through unchanged. Both URL-override callbacks
 * send mailto links to an email app and leave all other links to WebView's default handling.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import dance.fit.zumba.weightloss.danceburn.databinding.WebbrowserLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity;

import app.AppContextHolder;

import config.ConfigChecker;

import logging.Logger;

public final class WebPageClient extends WebViewClient {
    public final WebBrowserActivity activity;

    public WebPageClient(WebBrowserActivity webBrowserActivity) {
        this.activity = webBrowserActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        Object[] args = {"onPageFinished"};
        Logger.init();
        Logger.instance.log(4, "Webview----", args);
        // If the check fails, the loading view stays visible; WebProgressClient applies the same
        // check at progress 100.
        if (ConfigChecker.check(AppContextHolder.context)) {
            ((WebbrowserLayoutBinding) this.activity.binding).loadingStatus.hideView();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Object[] args = {"onReceivedError"};
        Logger.init();
        Logger.instance.log(4, "Webview----", args);
        ((WebbrowserLayoutBinding) this.activity.binding).loadingStatus.showRetry();
        ((WebbrowserLayoutBinding) this.activity.binding).loadingStatus.setOnErrorClickListener((View.OnClickListener) view -> {
            ((WebbrowserLayoutBinding) this.activity.binding).loadingStatus.showLoading();
            ((WebbrowserLayoutBinding) this.activity.binding).webView.reload();
        });
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override // android.webkit.WebViewClient
    @Nullable
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // This only logs the URL; super returns null, so WebView fetches the resource itself.
        Object[] args = {webResourceRequest.getUrl() + ""};
        Logger.init();
        Logger.instance.log(4, "shouldInterceptRequest", args);
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    /**
     * Older platform versions call this String overload and newer ones call the request overload,
     * so both carry the same mailto handling.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (!url.startsWith("mailto:")) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        // A SENDTO intent with a mailto URI asks for an app that sends email, instead of loading
        // the link inside the page.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(url));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.init();
            Logger.instance.log(4, "Webview----", new Object[]{"no app for mailto"});
        }
        // Returning true stops WebView from loading the mailto URL itself, even when no email app
        // opened.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String uri = webResourceRequest.getUrl().toString();
        if (!uri.startsWith("mailto:")) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(uri));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.init();
            Logger.instance.log(4, "Webview----", new Object[]{"no app for mailto"});
        }
        return true;
    }
}
