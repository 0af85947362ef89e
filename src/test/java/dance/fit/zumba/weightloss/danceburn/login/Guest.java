package dance.fit.zumba.weightloss.danceburn.login;

import android.content.Intent;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.interceptor.CustomSignInterceptor;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SettingActvity;
import dance.fit.zumba.weightloss.danceburn.tools.CryptoUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;

/** Puts the app in a returning user's state: a guest registered on the stub server (or an account with email and password), saved by the app's own saver. */
final class Guest {
    static final String PASSWORD = "secret1";

    private Guest() {
    }

    static AppDriver register() throws Exception {
        return AppDriver.registerGuest();
    }

    /** A guest that has set an email and PASSWORD; returns the email. */
    static String account(AppDriver app) throws Exception {
        String email = "ann" + System.nanoTime() + "@example.com";
        String iv = CryptoUtils.generateRandomString();
        String md5 = CustomSignInterceptor.strToMD5(PASSWORD);
        post(app, "user/setEmailPassword", "email", CryptoUtils.encrypt(email, iv), "iv", iv, "is_encrypt", "1", "password", md5, "re_password", md5);
        return email;
    }

    /** Fails unless the screen (with its dialogs and the newest toast) shows the text. */
    static void assertShows(AppDriver app, String text) {
        String screen = app.screen();
        if (!screen.contains(text)) throw new AssertionError(text + " not in\n" + screen);
    }

    static void openSettings(AppDriver app) throws Exception {
        app.start(new Intent(RuntimeEnvironment.getApplication(), SettingActvity.class));
        app.settle(1000);
    }

    private static void post(AppDriver app, String path, String... params) throws Exception {
        String[] failure = {null};
        com.zhouyou.http.request.PostRequest request = EasyHttp.post(path);
        for (int i = 0; i < params.length; i += 2) request.params(params[i], params[i + 1]);
        request.execute(null, new SimpleCallBack<String>() {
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
        if (failure[0] != null || MemberManager.getInstance().isLoggedOut()) throw new AssertionError(path + ": " + failure[0]);
    }
}
