package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;
import bus.RxEventBus;

/** A web-onboarded user sees the web answers, sets a password and lands in the app. */
@RunWith(RobolectricTestRunner.class)
public class WebObUserJobTest {
    @Before
    public void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void webUserSetsPasswordAndEntersApp() throws Exception {
        AppDriver app = new AppDriver(System.out);
        app.launch();
        app.settle(13_000);
        // the register answer of a web user: its email, no password, and the web answers
        JSONObject user = new JSONObject().put("uid", MemberManager.getInstance().getUserId()).put("email", "web@example.com").put("has_password", 0).put("last_ob_choice", new JSONObject());
        UserInfoSaver.saveUserInfo(user, true);
        RxEventBus.webObUserInfoSubject.onNext(new JSONObject().put("user_name", "Ann").put("age", 30).put("height", "165 cm").toString());
        app.settle(1_000);
        assertTrue(app.screen(), app.screen().contains("Ann"));
        app.tap("next_button");
        app.settle(1_000);
        app.type("webob_user_set_pwd_input", "secret123");
        app.type("et_confirm_password", "secret123");
        // the main tab is the main-tab part's screen: watch for its start only
        ShadowActivity setPassword = shadowOf(app.current());
        while (setPassword.getNextStartedActivity() != null) {
            // starts the driver has followed already
        }
        app.tap("lb_text_view");
        for (int i = 0; i < 150 && setPassword.peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(DanceMainActivity.class.getName(), setPassword.peekNextStartedActivity().getComponent().getClassName());
        assertEquals(1, MemberManager.getInstance().preferences.getInt("has_password", 0));
    }
}
