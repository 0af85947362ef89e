package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;
import dance.fit.zumba.weightloss.danceburn.view.HTML5WebView;

/** From the profile gear, language and appearance are changed (the app restarts and keeps them), auto-play is turned off, the picture cache cleared, About opens the terms. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsJobTest {
    @Test
    public void languageAppearanceAutoplayCacheAbout() throws Exception {
        AppDriver app = ReturningUser.openMain();
        openSettings(app);
        app.tap("cl_loading");
        app.settle(1000);
        app.tap("cl_fr");
        app.tap("tv_confirm");
        app.settle(5000);
        assertEquals("DanceMainActivity", app.current().getClass().getSimpleName());
        assertEquals("fr_", util.AppConfig.getLanguage());
        openSettings(app);
        app.tap("option_layout2");
        app.settle(1000);
        app.tap("rl_male");
        ShadowChoreographer.setPaused(true); // as in the console: the recreate the save asks for draws its frames as the clock runs
        app.tap("tv_save");
        app.settle(5000);
        ShadowChoreographer.setPaused(false);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, app.current().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        openSettings(app);
        assertTrue(app.screen().contains("#primary_text1 \"Dark\""));
        app.tap("option_layout3");
        assertFalse(SessionConfig.getInstance().isAutoPlay());
        app.tap("option_layout4");
        app.settle(1000);
        app.tap("message_text");
        app.tap("button1");
        app.settle(500);
        assertTrue(app.screen().contains("#title_text \"0B\""));
        app.tap("icon_image");
        app.settle(500);
        app.tap("option_layout1");
        app.settle(1000);
        app.tap("second_link_text");
        app.settle(1000);
        assertEquals("TermsActivity", app.current().getClass().getSimpleName());
        // the page asks for fullscreen (a video's button): the request is answered and the page stays shown
        HTML5WebView web = app.current().findViewById(R.id.web_view);
        boolean[] answered = {false};
        Shadows.shadowOf(web).getWebChromeClient().onShowCustomView(new View(web.getContext()), () -> answered[0] = true);
        assertTrue(answered[0] && web.getVisibility() == View.VISIBLE);
    }

    private static void openSettings(AppDriver app) throws Exception {
        // after a restart the splash may still be routing on a busy machine
        for (int i = 0; i < 20 && !app.screen().contains("#me_item"); i++) app.settle(500);
        app.tap("me_item");
        app.settle(1000);
        app.tap("profile_image_3");
        app.settle(1000);
    }
}
