package viewhelper;

import android.webkit.WebViewClient;

/**
 * Keeps the pages an HTML5WebView opens inside that view instead of handing them to a browser.
 */
public class WebClient extends WebViewClient {
}
