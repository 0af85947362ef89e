/*
 * Adds nothing to WebViewClient, so each callback keeps its default behavior.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.webkit.WebViewClient;

public final class LoginWebViewClient extends WebViewClient {
}
