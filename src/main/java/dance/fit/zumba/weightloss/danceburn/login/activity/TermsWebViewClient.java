package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.webkit.WebViewClient;

/**
 * Keeps the links of the terms and privacy pages inside TermsActivity's web view.
 */
public final class TermsWebViewClient extends WebViewClient {
}
