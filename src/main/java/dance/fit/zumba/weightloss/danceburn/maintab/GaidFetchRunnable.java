/*
 * Reads the Google advertising ID and stores it under the "gaid" key in the shared cache, but only
 * when Google Play services report as available; otherwise it does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import app.boot.App;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import java.util.ArrayList;

public final class GaidFetchRunnable implements Runnable {
    @Override
    public final void run() {
        ArrayList<PlayMessage> arrayList = CommonToolsUtils.playMessages;
        // 0 means Google Play services are available
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.instance) == 0) {
            try {
                // getAdvertisingIdInfo blocks on a service call and must not run on the main
                // thread, so this runnable belongs on a background thread; any failure is printed
                // and leaves the cached value as it was.
                String id = AdvertisingIdClient.getAdvertisingIdInfo(App.instance).getId();
                CommonCacheManager cacheManager = CommonCacheManager.getInstance();
                cacheManager.editor.putString("gaid", id);
                cacheManager.editor.apply();
            } catch (Exception e10) {
                e10.printStackTrace();
            }
        }
    }
}
