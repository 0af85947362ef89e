package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import androidx.startup.InitializationProvider;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;

/** Puts the app in a returning user's state: a guest registered on the stub server, saved by the app's saver, with a plan from onboarding answers. */
public final class ReturningUser {
    private ReturningUser() {
    }

    public static AppDriver openMain() throws Exception {
        AppDriver.startServer();
        // the phone creates the manifest's providers (the host does not): androidx.startup starts WorkManager
        Robolectric.setupContentProvider(InitializationProvider.class, "dance.fit.zumba.weightloss.danceburn.androidx-startup");
        AppDriver app = new AppDriver(System.out);
        String[] failure = {null};
        EasyHttp.post("user/register").params("is_first", "1").execute(null, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                failure[0] = e.getMessage();
            }

            @Override
            public void onSuccess(String user) {
                try {
                    UserInfoSaver.saveUserInfo(new JSONObject(user), false);
                } catch (Exception e) {
                    failure[0] = e.toString();
                }
            }
        });
        app.settle(1500);
        if (failure[0] != null || MemberManager.getInstance().isLoggedOut()) throw new AssertionError("no returning user: " + failure[0]);
        post(app, "ob/program/start", "choice", "[{\"question_id\":10,\"option_id\":\"2\"},{\"question_id\":11,\"option_id\":\"1\"}]");
        MemberManager.getInstance().setObProgramStarted(true);
        app.start(new Intent(RuntimeEnvironment.getApplication(), DanceMainActivity.class));
        app.settle(3000);
        return app;
    }

    /** Sends a request as the app does (signed, with the user's params) and answers its result. */
    public static String post(AppDriver app, String path, String... keyValues) throws Exception {
        com.zhouyou.http.request.PostRequest request = EasyHttp.post(path);
        for (int i = 0; i < keyValues.length; i += 2) request.params(keyValues[i], keyValues[i + 1]);
        String[] answer = {null, null};
        request.execute(null, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                answer[1] = e.getMessage();
            }

            @Override
            public void onSuccess(String result) {
                answer[0] = result;
            }
        });
        app.settle(1000);
        if (answer[0] == null) throw new AssertionError(path + ": " + answer[1]);
        return answer[0];
    }
}
