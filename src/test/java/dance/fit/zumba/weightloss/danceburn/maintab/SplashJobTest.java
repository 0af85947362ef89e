/*
 * Checks two launch paths of the splash against the stub server, which is started before each
 * test. The first test drives a fresh app through the driver's launch and a long settle, then
 * checks the saved guest, the landing screen and the launcher shortcuts. The second seeds the
 * "isEnterHome" flag in the "common" preferences, builds the splash directly and checks that it
 * hands off to email login and finishes.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ShortcutManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

/** The first launch runs the splash, registers a guest and opens the questionnaire; a logged-out returning user logs in. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    @Before
    public void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void firstLaunchRegistersGuestAndOpensQuestionnaire() throws Exception {
        AppDriver app = new AppDriver(System.out);
        app.launch();
        // The checks below expect the splash to have moved on, so this settle must cover its wait
        // and the guest registration.
        app.settle(14_000);
        app.show();
        // A user who is not logged out means the guest registration finished and was saved.
        assertFalse(MemberManager.getInstance().isLoggedOut());
        assertEquals("ObQuestionOptionActivity", app.current().getClass().getSimpleName());
        // the splash leaves its four shortcuts on the launcher
        assertEquals(4, RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getDynamicShortcuts().size());
    }

    @Test
    public void loggedOutUserWhoEnteredHomeGoesToLogIn() {
        // commit writes synchronously, so the flag is stored before the splash is created on the
        // next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("common", 0).edit().putBoolean("isEnterHome", true).commit();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash is built without the driver, so the test advances the main looper itself
        // until the splash's delayed navigation runs.
        ShadowLooper.idleMainLooper(2_500, TimeUnit.MILLISECONDS);
        // getNextStartedActivity returns and consumes the intent the splash started.
        assertEquals(LogInEmailActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
