package dance.fit.zumba.weightloss.danceburn.session;

import android.content.Intent;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionPlayActivity;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;

import static org.junit.Assert.assertTrue;

/** Job 16: a session's detail comes from the server and its play button opens the player. */
@RunWith(RobolectricTestRunner.class)
public class SessionPlayJobTest {
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void detailShowsSessionAndPlayOpensPlayer() throws Exception {
        AppDriver app = new AppDriver(System.out);
        // the player the app falls back to (PLDroid stand-in over MediaPlayer), which Robolectric can prepare
        RuntimeEnvironment.getApplication().getSharedPreferences("dy_video", 0).edit().putInt("player_type", 2).commit();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 10));
        EasyHttp.post("user/register").params("is_first", "1").execute(null, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String user) {
                try {
                    UserInfoSaver.saveUserInfo(new JSONObject(user), false);
                } catch (Exception ignored) {
                }
            }
        });
        app.settle(1500);
        app.start(new Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity.class).putExtra("session_id", "101"));
        app.settle(3000);
        String detail = app.screen();
        assertTrue(detail, detail.contains("#tv_title \"Latin Warm-Up\"") && detail.contains("60 kcal") && detail.contains("\"Ellie\""));
        app.tap("play_view");
        app.settle(3000);
        assertTrue(app.screen(), app.current() instanceof SessionPlayActivity);
    }
}
