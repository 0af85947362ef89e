/*
 * Handles the result of a push registration token request. On success it logs the token, and it
 * uploads the token only when it is non-empty and differs from the value cached under the
 * "fcmToken" preference. It also holds a static helper that parses a TextView's text as a double,
 * with a fallback value.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import http.FcmTokenUploader;

import log.Logger;

import app.util.NumberParser;

public final class FcmTokenCompleteListener implements OnCompleteListener<String> {
    public static double parseNumber(TextView view, double defaultValue) {
        return NumberParser.parseDoubleOr(view.getText().toString(), defaultValue);
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        // A failed task is dropped: nothing is logged, retried or uploaded.
        if (task.isSuccessful()) {
            // 获取注册 token
            String token = task.getResult();
            // 输出 token日志
            Logger.log(token);

            if (!TextUtils.isEmpty(token)) {
                String cacheToken = UserPreferences.getInstance().prefs.getString("fcmToken", "");
                // The cache default is "", so a non-empty token with no cached value is always
                // uploaded. An unchanged token is not sent again.
                if (!token.equals(cacheToken)) {
                    // 上传token
                    FcmTokenUploader.uploadFcmToken(token);
                }
            }
        }
    }
}
