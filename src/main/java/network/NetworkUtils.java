package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zhouyou.http.EasyHttp;

/** Whether the device has a connected network, asked of the context EasyHttp was set up with. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isAvailable() {
        Context context = EasyHttp.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
