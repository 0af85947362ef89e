/*
 * Sends a push token to the server's bind endpoint and also hands it to Adjust. The token is saved
 * in user preferences only after the server accepts it, so a failed bind leaves the previously
 * stored token in place.
 */
package http;

import com.adjust.sdk.Adjust;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import app.boot.App;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

/**
 * Handles FCM token registration with the server.
 */
public final class FcmTokenUploader {

    public static void uploadFcmToken(final String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", token);
        EasyHttp.post("user/bindFcmToken")
                .params(httpParams)
                .execute(null, new ApiCallback<String>() {
                    @Override
                    public final void onSuccess(String result) {
                        UserPreferences.getInstance().editor.putString("fcmToken", token).apply();
                    }

                    @Override
                    public final void onFail(ApiException e) {

                    }

                });
        // This call sits outside the callback, so Adjust receives the token whether or not the
        // bind succeeds.
        Adjust.setPushToken(token, App.instance);
    }
}
