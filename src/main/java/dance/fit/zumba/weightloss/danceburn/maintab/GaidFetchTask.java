/*
 * Reads the advertising ID and stores it under "gaid" in the shared preferences editor. The lookup
 * runs only when Play services report SUCCESS. getAdvertisingIdInfo blocks, so this runnable is
 * meant to run off the main thread.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.AppContextHolder;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

// Background task: fetches Google Advertising ID (GAID) and persists it to CommonCacheManager.
public final class GaidFetchTask implements Runnable {

    @Override
    public void run() {
        int avcode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContextHolder.context);

        // Any other availability code skips the lookup and leaves a previously stored gaid
        // untouched.
        if (avcode == ConnectionResult.SUCCESS) {
            String id = null;
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.context);
                id = info.getId();
                SharedPreferences.Editor editor = CommonCacheManager.getInstance().editor;
                // The ID is written only after getAdvertisingIdInfo returns. If any step throws,
                // the exception is printed and nothing is saved.
                editor.putString("gaid", id);
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
