/*
 * Reports whether the active network is available, using App.instance when the app argument is
 * null. A missing connectivity service, no active network or any exception all yield false rather
 * than an error.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.boot.App;

public class NetworkUtils {

    public static boolean isNetworkAvailable(App app) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) (app == null ? App.instance : app)
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null) {
                return false;
            }
            return info.isAvailable();
        } catch (Exception e) {
            return false;
        }
    }
}
