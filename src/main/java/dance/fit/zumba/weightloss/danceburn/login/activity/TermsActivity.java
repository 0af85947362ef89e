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
        int type = getIntent().getIntExtra("TermsType", 1);
        String loadUrl;
        if (type == 1) {
            loadUrl = "https://legal.example/en/terms.html";
        } else {
            loadUrl = "https://legal.example/en/privacy-policy.html";
        }

        ((TermsLayoutBinding) binding).icon.setOnClickListener(new ModeClickListener(this, 0));
        ((TermsLayoutBinding) binding).titleText.setText(type == 1 ? 2131822505 : 2131822195);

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
        View view = layoutInflater.inflate(2131493396, null, false);
        int id = 2131296797;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131296797);
        if (icon != null) {
            id = 2131298256;
            FontRTextView titleText = (FontRTextView) ViewBindings.findChildViewById(view, 2131298256);
            if (titleText != null) {
                id = 2131298397;
                HTML5WebView webView = (HTML5WebView) ViewBindings.findChildViewById(view, 2131298397);
                if (webView != null) {
                    return new TermsLayoutBinding((LinearLayout) view, icon, titleText, webView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        return 2131099663;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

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
