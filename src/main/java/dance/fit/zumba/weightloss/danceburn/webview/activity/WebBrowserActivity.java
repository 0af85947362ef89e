/*
 * An activity that shows one web page named by the intent's "url" extra. initView adds signed
 * common query parameters to the URL and hides the title bar when an extra or the URL asks for it.
 * It then sets up the WebView, registers a JS bridge under the name "native", and loads the page.
 * A missing URL or a failure during setup finishes the activity. onDestroy takes the WebView down.
 * The back key closes the activity instead of going back in web history. The purchase hooks
 * inherited from BasePurchaseActivity do nothing here.
 */
package dance.fit.zumba.weightloss.danceburn.webview.activity;

import app.webbridge.WebJsBridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.WebbrowserLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionActionClickListener;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HTML5WebView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;
import dance.fit.zumba.weightloss.danceburn.webview.jsbridge.WebListener;

import app.webview.WebPageClient;
import app.webview.WebProgressClient;

import mvp.BasePresenter;

import http.CommonRequestParams;

import logging.Logger;

/**
 * web浏览
 */
public class WebBrowserActivity extends BasePurchaseActivity implements WebListener {

    public static final int NO_FLAG = 0;
    /**
     * Starts empty and is replaced by the intent extra and then the signed query in initView; the
     * later checks read it.
     */
    public String url = "";
    
    @Override
    public final BasePresenter createPresenter() {
        // No presenter backs this screen, so null is handed to the base class.
        return null;
    }

    @Override
    public final ViewBinding createBinding(@NonNull LayoutInflater inflater) {
        // Inflated with no parent; the binding later casts this root to LinearLayout, so the
        // layout's root must be one.
        View view = inflater.inflate(R.layout.webbrowser_layout, null, false);
        // missingId always holds the ID being looked up next, so a failed lookup reports the first
        // absent view; if iv_back is missing, the message names iv_back.
        int missingId = R.id.progress_step3;
        ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.progress_step3);
        if (titleBar != null) {
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {
                missingId = R.id.loading_view;
                LoadingStatusView loadingView = (LoadingStatusView) ViewBindings.findChildViewById(view, R.id.loading_view);
                if (loadingView != null) {
                    missingId = R.id.title_view;
                    FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.title_view);
                    if (titleText != null) {
                        missingId = R.id.web_view;
                        HTML5WebView webView = (HTML5WebView) ViewBindings.findChildViewById(view, R.id.web_view);
                        if (webView != null) {
                            return new WebbrowserLayoutBinding((LinearLayout) view, titleBar, ivBack, loadingView, titleText, webView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // All five child views are required; any absent one fails binding creation with this
        // exception instead of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public final void initView() {
        if (getIntent() != null) {
            // getStringExtra yields null when the extra is absent, and TextUtils.isEmpty treats
            // null as empty, so both cases finish.
            url = getIntent().getStringExtra("url");
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            //封装一下H5的参数
            if (url.contains("?")) {
                url = url + "&" + CommonRequestParams.buildSignedQuery();
            } else {
                url = url + "?" + CommonRequestParams.buildSignedQuery();
            }
            Logger.log("WebBrowser" + url);
            if (TextUtils.isEmpty(url)) {
                finish();
            }
        }
        // This runs after the params are appended, so "giftcard" anywhere in the final URL, query
        // included, hides the title bar.
        if (getIntent().getBooleanExtra("is_hide_title_bar", false) ||
                url.contains("giftcard")) {
            ((WebbrowserLayoutBinding) binding).containerLayout.setVisibility(View.GONE);
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.transparentNavigationBar();
            immersionBar.statusBarColor(R.color.wevBackground);
            // init() applies the transparent navigation bar and status bar color set above, so it
            // must come after them.
            immersionBar.init();
        }
        try {
            // Any exception from the WebView setup below is printed and finishes the activity.
            if (!TextUtils.isEmpty(url)) {
                ((WebbrowserLayoutBinding) binding).loadingStatus.showLoading();
                ((WebbrowserLayoutBinding) binding).webView.getSettings().setBuiltInZoomControls(false);
                ((WebbrowserLayoutBinding) binding).webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                // JS 调用原生的桥接对象
                WebJsBridge jsBridge = new WebJsBridge();
                // The bridge's handler uses the looper of the thread running initView, so work it
                // posts comes back to that thread.
                jsBridge.handler = new Handler(Looper.myLooper());
                jsBridge.webListener = this;
                jsBridge.activity = this;
                ((WebbrowserLayoutBinding) binding).webView.addJavascriptInterface(jsBridge, "native");
                // 禁止HTTPS页面加载HTTP资源
                ((WebbrowserLayoutBinding) binding).webView.getSettings()
                        .setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                ((WebbrowserLayoutBinding) binding).webView.setWebViewClient(new WebPageClient(this));
                ((WebbrowserLayoutBinding) binding).webView.setWebChromeClient(new WebProgressClient(this));
                WebView webView = ((WebbrowserLayoutBinding) binding).webView;
                // The analytics SDK hook receives the URL just before the WebView itself loads it.
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        ((WebbrowserLayoutBinding) binding).imageView.setOnClickListener(new SessionActionClickListener(this, 1));
    }

    @Override
    public final void launchPurchase() {

    }

    @Override
    public final void resetPurchaseState() {

    }

    @Override
    public final int getPayPageType() {
        // A fixed page-type code that this activity reports to the purchase base class.
        return 5;
    }

    @Override
    public final void onDestroy() {
        // The teardown order is: disable JavaScript, hide, pause, detach from the parent, then
        // destroy. The WebView is removed from the view tree before destroy() is called.
        super.onDestroy();
        // Teardown errors are printed and swallowed so that onDestroy always completes.
        try {
            ((WebbrowserLayoutBinding) binding).webView.getSettings().setJavaScriptEnabled(false);
            ((WebbrowserLayoutBinding) binding).webView.setVisibility(View.GONE);
            ((WebbrowserLayoutBinding) binding).webView.onPause();
            // Detaching only works when the parent is a ViewGroup; any other parent is left as is.
            if (((WebbrowserLayoutBinding) binding).webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) ((WebbrowserLayoutBinding) binding).webView.getParent()).removeView(((WebbrowserLayoutBinding) binding).webView);
            }
            ((WebbrowserLayoutBinding) binding).webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // A back key press closes the activity at once and consumes the event, so the page's own
        // history is never walked back.
        if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
