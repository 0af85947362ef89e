package dance.fit.zumba.weightloss.danceburn.login;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.interceptor.CustomSignInterceptor;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;
import dance.fit.zumba.weightloss.danceburn.tools.CryptoUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;

/** Puts the app in a returning user's state: a guest on the main screen, registered on the stub server (or an account with email and password), saved by the app's own saver. */
final class Guest {
    static final String PASSWORD = "secret1";

    private Guest() {
    }

    static AppDriver register() throws Exception {
        return ReturningUser.openMain();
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

    /** As the user does: the main screen's Me tab, then its gear. */
    static void openSettings(AppDriver app) throws Exception {
        app.tap("me_item");
        app.settle(1000);
        app.tap("profile_image_3");
        app.settle(1000);
    }

    /** Logs out from Settings, as the user does: the login screen opens. */
    static void logOut(AppDriver app) throws Exception {
        openSettings(app);
        app.tap("value_text2");
        app.tap("button1");
        app.settle(1000);
    }

    /** On the log-in screen with an email typed: asks for a code, reads it from the stand-in's mail (printed) and types it. */
    static void typeMailedCode(AppDriver app) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        System.setOut(new PrintStream(mail, true));
        app.tap("tv_login_with_code");
        app.settle(1500);
        System.setOut(out);
        app.type("verification_code_view", mail.toString().replaceAll("(?s).*your log in code is (\\d+).*", "$1"));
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
