/*
 * Stores the attribution id from the Adjust SDK in the member preferences under adjust_id. A null
 * or empty id is ignored, so any id stored earlier is kept.
 */
package adjust;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.adjust.sdk.OnAdidReadListener;

import dance.fit.zumba.weightloss.danceburn.MyApp;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

public final class AdjustIdListener implements OnAdidReadListener {
    @Override
    public final void onAdidRead(String str) {
        int stateFlag = MyApp.DEFAULT_FLAGS;
        if (!TextUtils.isEmpty(str)) {
            SharedPreferences.Editor edit = MemberManager.getInstance().editor;
            edit.putString("adjust_id", str);
            // apply() writes to disk in the background, but the new value is readable from the
            // preferences at once.
            edit.apply();
        }
    }
}
