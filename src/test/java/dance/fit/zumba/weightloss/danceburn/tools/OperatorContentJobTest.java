package dance.fit.zumba.weightloss.danceburn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.webbridge.WebJsBridge;
import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;

/** Job 37: after the start config, the home's pop-up image dialog and floating banner open the screens their link JSON names, and the banner closes; the profile's feedback web page's JS bridge opens a screen. */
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
        // the page's script calls native.useSystemComponents with a link
        WebJsBridge bridge = (WebJsBridge) shadowOf((WebView) app.find("web_view")).getJavascriptInterface("native");
        bridge.useSystemComponents("{\"info\": \"{\\\"page\\\": \\\"dance.fit.zumba.weightloss.danceburn.maintab.activity.AboutActivity\\\", \\\"info\\\": \\\"\\\"}\"}");
        app.settle(1000);
        assertEquals("AboutActivity", app.current().getClass().getSimpleName());
    }
}
