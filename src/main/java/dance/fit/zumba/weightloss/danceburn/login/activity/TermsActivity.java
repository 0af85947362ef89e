/*
 * Shows either the terms of use or the privacy policy in a web view, chosen by the integer extra
 * "TermsType" from the starting intent. setupViews picks the page address and the title from that
 * value, configures the web view and loads the page. inflateBinding builds the binding by looking
 * up each required view. onDestroy tears the web view down after the base class has run its own
 * teardown.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.TermsLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HTML5WebView;

import org.jetbrains.annotations.NotNull;

public class TermsActivity extends BaseActivity {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void setupViews() {
        // A missing TermsType extra defaults to 1, which shows the terms page. Every other value,
        // including 0 and 2, shows the privacy policy.
        int type = getIntent().getIntExtra("TermsType", 1);
        String loadUrl;
        if (type == 1) {
            loadUrl = "https://legal.example/en/terms.html";
        } else {
            loadUrl = "https://legal.example/en/privacy-policy.html";
        }

        ((TermsLayoutBinding) binding).icon.setOnClickListener(new ModeClickListener(this, 0));
        ((TermsLayoutBinding) binding).titleText.setText(type == 1 ? R.string.terms_of_use_title : R.string.privacy_policy_title);

        // Zoom controls are turned off, and LOAD_DEFAULT uses a cached copy while it is still
        // valid and the network otherwise.
        WebSettings settings = ((TermsLayoutBinding) binding).webView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(0);
        ((TermsLayoutBinding) binding).webView.setWebViewClient(new TermsWebViewClient());
        JSHookAop.loadUrl(((TermsLayoutBinding) binding).webView, loadUrl);
        ((TermsLayoutBinding) binding).webView.loadUrl(loadUrl);
    }

    @Override
    public final ViewBinding inflateBinding(@NonNull @NotNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.terms_layout, null, false);
        // The same ID-tracking pattern as in the sign-up screen: id names whichever lookup failed
        // when the exception is thrown.
        int id = R.id.iv_back;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (icon != null) {
            id = R.id.title_view;
            FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.title_view);
            if (titleText != null) {
                id = R.id.web_view;
                HTML5WebView webView = (HTML5WebView) ViewBindings.findChildViewById(view, R.id.web_view);
                if (webView != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new TermsLayoutBinding((LinearLayout) view, icon, titleText, webView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        return R.color.C_2C2C2C;
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first. The web view is then hidden, paused, destroyed and removed
        // from its parent, in that order.
        super.onDestroy();

        // Any exception during teardown is caught and printed so it does not escape onDestroy. For
        // example, if the web view has no parent, removeView is called on null and throws
        // NullPointerException.
        try {
            ((TermsLayoutBinding) binding).webView.setVisibility(View.GONE);
            ((TermsLayoutBinding) binding).webView.onPause();
            ((TermsLayoutBinding) binding).webView.destroy();
            ((ViewGroup) ((TermsLayoutBinding) binding).webView.getParent()).removeView(((TermsLayoutBinding) binding).webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
