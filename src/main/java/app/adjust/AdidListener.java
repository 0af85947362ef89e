/*
 * Stores the ID the Adjust SDK reports under the "adjust_id" key of the UserPreferences editor and
 * skips null or empty values; apply() writes asynchronously.
 */
package app.adjust;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.adjust.sdk.OnAdidReadListener;

import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

public final class AdidListener implements OnAdidReadListener {
    @Override
    public final void onAdidRead(String adid) {
        if (!TextUtils.isEmpty(adid)) {
            SharedPreferences.Editor editor = UserPreferences.getInstance().editor;
            editor.putString("adjust_id", adid);
            editor.apply();
        }
    }
}
