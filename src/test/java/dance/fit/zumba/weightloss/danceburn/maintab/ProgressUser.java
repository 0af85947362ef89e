package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;
import source.ApiConfig;

/** The state of a returning user for the progress jobs: a guest registered and saved by the app's saver, who danced yesterday and today. */
final class ProgressUser {
    static AppDriver openProgressTab() throws Exception {
        AppDriver.startServer();
        try { // the merged manifest's startup provider does this in the app
            androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
        } catch (IllegalStateException alreadyDone) {
        }
        HttpParams register = new HttpParams();
        register.put("is_first", "1");
        register.put("gender", "2");
        call("user/register", register, true);
        long now = System.currentTimeMillis() / 1000;
        for (long time : new long[]{now - 86_400, now}) {
            HttpParams practice = new HttpParams();
            practice.put("session_id", "101");
            practice.put("calories", "60");
            practice.put("minutes", "10");
            practice.put("is_exit", "0");
            practice.put("practice_time", String.valueOf(time));
            call("practice/report", practice, false);
        }
        AppDriver app = new AppDriver(System.out);
        ApiConfig.pendingTabPosition = 3; // the main tabs open on music, then the progress tab is tapped
        app.start(new Intent(RuntimeEnvironment.getApplication(), DanceMainActivity.class));
        app.settle(1000);
        app.tap("navigation_progress");
        app.settle(2000);
        return app;
    }

    private static void call(String path, HttpParams params, boolean saveUser) throws Exception {
        boolean[] done = {false};
        loading.LoadingHelper.show(); // as the app's own calls do: refreshes the common params (uid)
        EasyHttp.post(path).params(params).execute(null, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                throw new AssertionError(path + ": " + e);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    if (saveUser) UserInfoSaver.saveUserInfo(new JSONObject(result), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                done[0] = true;
            }
        });
        for (int i = 0; i < 100 && !done[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
