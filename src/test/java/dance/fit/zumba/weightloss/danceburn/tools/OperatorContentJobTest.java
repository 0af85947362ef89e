package dance.fit.zumba.weightloss.danceburn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import app.webbridge.WebJsBridge;
import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;

/** After the start config, the home's pop-up image dialog and floating banner open the screens their link JSON names, and the banner closes; the profile's feedback web page's JS bridge opens a screen, and a mailto: link without an e-mail app leaves it on the page. */
@RunWith(RobolectricTestRunner.class)
public class OperatorContentJobTest {
    @Test
    public void dialogBannerAndWebBridgeOpenTheirPages() throws Exception {
        AppDriver app = ReturningUser.openMain();
        // the user leaves the app and opens it again from the launcher: a fresh main screen (declared singleTask) shows the pop-up
        app.current().finish();
        app.settle(500);
        app.launch();
        app.settle(8000);
        app.tap("iv_image");
        app.settle(1000);
        assertEquals("SettingActvity", app.current().getClass().getSimpleName());
        app.tap("iv_back");
        app.settle(1000);
        app.tap("image_second");
        app.settle(1000);
        assertEquals("FeedbackActivity", app.current().getClass().getSimpleName());
        app.tap("iv_close");
        app.settle(1000);
        // opening the banner's link (not a purchase) hid the banner with its image
        assertFalse(app.screen().contains("#image_second"));
        app.tap("me_item");
        app.settle(1000);
        app.tap("fl_feedback");
        app.settle(1000);
        assertEquals("WebBrowserActivity", app.current().getClass().getSimpleName());
        // on a phone with no e-mail app, a mailto: link in the page leaves the app on the page
        WebView webView = (WebView) app.find("web_view");
        WebResourceRequest mailLink = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("mailto:support@example.com"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, mailLink));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        app.settle(1000);
        assertEquals("WebBrowserActivity", app.current().getClass().getSimpleName());
        // the page's script calls native.useSystemComponents with a link
        WebJsBridge bridge = (WebJsBridge) shadowOf(webView).getJavascriptInterface("native");
        bridge.useSystemComponents("{\"info\": \"{\\\"page\\\": \\\"dance.fit.zumba.weightloss.danceburn.maintab.activity.AboutActivity\\\", \\\"info\\\": \\\"\\\"}\"}");
        app.settle(1000);
        assertEquals("AboutActivity", app.current().getClass().getSimpleName());
    }
}
