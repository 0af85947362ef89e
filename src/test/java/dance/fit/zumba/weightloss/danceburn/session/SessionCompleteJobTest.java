package dance.fit.zumba.weightloss.danceburn.session;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.presenter.AppStartConfigPresenter;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionComplatePart2Activity;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionCompleteActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionStreakActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.WeightLossAfterPracticeActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;
import dance.fit.zumba.weightloss.danceburn.tools.UserProfileSaver;
import stubserver.SessionEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The result page of a finished session shows its calories and minutes, saves the evaluation and leads to the first-practice page. */
@RunWith(RobolectricTestRunner.class)
public class SessionCompleteJobTest {

    /**
     * A guest registered on the stub server, optionally a member (test state only), saved by the app's own saver. Videos
     * play on the PLDroid stand-in over the host's MediaPlayer, which prepares any source: the main tab's decoder check
     * (not opened here) finds no hardware decoder on this host and stores that, which makes the player choose PLDroid.
     */
    static AppDriver guest(boolean vip) throws Exception {
        // as on a phone: the app's windows are visible (an animated drawable, such as the player's countdown GIF, runs only
        // in a visible window) and frames are drawn as the clock advances (not at once, which never ends under an endless animation)
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        ShadowChoreographer.setPaused(true);
        AppDriver.startServer();
        AppDriver app = new AppDriver(System.out);
        RuntimeEnvironment.getApplication().getSharedPreferences("dy_video", 0).edit().putBoolean("is_format_supported", false).commit();
        AppDriver.hostMedia();
        EasyHttp.post("user/register").params("is_first", "1").execute(null, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String user) {
                try {
                    UserInfoSaver.saveUserInfo(new JSONObject(user).put("is_super_vip", vip ? 1 : 0), false);
                } catch (Exception ignored) {
                }
            }
        });
        app.settle(1500);
        // the start config (casting protocols among it), as the splash loads it
        AppStartConfigPresenter config = new AppStartConfigPresenter();
        config.attachView(() -> { });
        config.loadStartAppConfig();
        app.settle(1000);
        return app;
    }

    @Test
    public void resultShowsSummaryAndSavesEvaluation() throws Exception {
        AppDriver app = guest(false);
        // after a continuous play of two sessions, as the player leaves its queue
        for (String[] played : new String[][]{{"103", "Hip-Hop Groove"}, {"101", "Latin Warm-Up"}}) {
            PlayMessage message = new PlayMessage();
            message.setSession(new RecommendListBean());
            message.getSession().setSession_id(Integer.parseInt(played[0]));
            message.getSession().setTitle(played[1]);
            message.setComplete(true);
            CommonToolsUtils.playMessages.add(message);
        }
        // as BaseSessionPlayActivity.finishIntent opens it
        app.start(new Intent(RuntimeEnvironment.getApplication(), SessionCompleteActivity.class)
                .putExtra("session_id", 103).putExtra("session_name", "Hip-Hop Groove")
                .putExtra("calories", 84).putExtra("minutes", 12).putExtra("practice_time", 0));
        app.settle(2000);
        String result = app.screen();
        assertTrue(result, result.contains("#calories_text \"84\"") && result.contains("#tv_minutes \"12\"")
                && result.contains("#tv_session_title \"Hip-Hop Groove\"") && !result.contains("#session_complete_input")); // no feedback box before a feeling
        // share: the result card is captured and handed to the share screen
        app.tap("iv_action");
        app.settle(1000);
        assertEquals("ShareActivity", app.current().getClass().getSimpleName());
        app.back();
        app.settle(500);
        app.touch("Hard"); // a finger on the feeling's words
        app.settle(300);
        app.type("session_complete_input", "Hard but fun");
        app.tap("btn_continue");
        app.settle(2000);
        CommonToolsUtils.playMessages.clear();
        // the evaluation is kept for each session played (the server keys users by the sid the app sends)
        List<JsonObject> evaluations = SessionEndpoints.EVALUATIONS.get(MemberManager.getInstance().sharedPreferences.getString("sid", ""));
        assertEquals(2, evaluations.size());
        assertEquals(101, evaluations.get(1).get("session_id").getAsInt());
        JsonObject evaluation = evaluations.get(0);
        assertEquals(103, evaluation.get("session_id").getAsInt());
        assertEquals(3, evaluation.get("score").getAsInt());
        assertEquals("Hard but fun", evaluation.get("content").getAsString());
        assertTrue(app.screen(), app.current() instanceof WeightLossAfterPracticeActivity);
    }

    /** A user who danced yesterday gets no first-workout page today; once the home has loaded the second practised day, the streak screen follows. */
    @Test
    public void returningUserGetsTheStreakScreenNotTheFirstWorkout() throws Exception {
        AppDriver app = guest(false);
        long now = System.currentTimeMillis() / 1000;
        for (long day : new long[]{now - 86_400, now}) {
            app.post("practice/report", "session_id", "103", "calories", "84", "minutes", "12", "is_exit", "0", "practice_time", String.valueOf(day));
            // the user/detail that the home loads, saved by the app's saver (today's practice counts from the second round)
            UserProfileSaver.saveUserInfo(new JSONObject(app.post("user/detail")), false);
            app.start(new Intent(RuntimeEnvironment.getApplication(), SessionCompleteActivity.class)
                    .putExtra("session_id", 103).putExtra("session_name", "Hip-Hop Groove").putExtra("calories", 84).putExtra("minutes", 12));
            app.settle(2000);
            app.tap("btn_continue");
            app.settle(2000);
            assertTrue(app.screen(), day == now ? app.current() instanceof SessionStreakActivity : !(app.current() instanceof WeightLossAfterPracticeActivity));
        }
    }

    /** The two-part result a server link opens by name: the practice card, then the feeling and feedback page. */
    @Test
    public void linkedTwoPartResultShowsPracticeThenSavesFeedback() throws Exception {
        AppDriver app = guest(false);
        app.start(LinkJumpToPageManage.createJumpIntent(RuntimeEnvironment.getApplication(),
                "{\"page\": \"dance.fit.zumba.weightloss.danceburn.session.activity.SessionComplatePart1Activity\", \"info\": \"{\\\"session_id\\\": 103, "
                        + "\\\"session_name\\\": \\\"Hip-Hop Groove\\\", \\\"calories\\\": 84, \\\"minutes\\\": 12, \\\"practice_time\\\": 2}\"}"));
        app.settle(2000);
        String card = app.screen();
        assertTrue(card, card.contains("#calories_text \"84\"") && card.contains("#duration_text \"12\"") && card.contains("#tv_practice_count \"3\""));
        // share: the card is captured and handed to the share screen
        app.tap("qr_code_image");
        app.settle(1000);
        assertEquals("ShareActivity", app.current().getClass().getSimpleName());
        app.back();
        app.settle(500);
        app.tap("Continue");
        app.settle(2000);
        String feeling = app.screen();
        assertTrue(feeling, app.current() instanceof SessionComplatePart2Activity && feeling.contains("\"How was your 1 session?\"")
                && feeling.contains("#tv_session_title \"Hip-Hop Groove\""));
        app.touch("Hard");
        app.settle(300);
        app.type("et_feedback", "Hard but fun");
        app.tap("Continue");
        app.settle(2000);
        JsonObject evaluation = SessionEndpoints.EVALUATIONS.values().iterator().next().get(0);
        assertEquals(3, evaluation.get("score").getAsInt());
        assertEquals("Hard but fun", evaluation.get("content").getAsString());
        assertTrue(app.screen(), app.current() instanceof WeightLossAfterPracticeActivity);
    }
}
