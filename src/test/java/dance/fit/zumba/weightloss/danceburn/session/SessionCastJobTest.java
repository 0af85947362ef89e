package dance.fit.zumba.weightloss.danceburn.session;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.connectsdk.device.ConnectableDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity;
import dance.fit.zumba.weightloss.danceburn.session.dialog.CastDeviceConnectDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member starts the session for a TV from the detail's cast button, casts it from the player's cast button to the TV that discovery finds, and pauses it there. */
@RunWith(RobolectricTestRunner.class)
public class SessionCastJobTest {
    @Test
    public void castsSessionToTvAndPausesIt() throws Exception {
        AppDriver app = SessionCompleteJobTest.guest(true);
        // the phone is on Wi-Fi
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.start(new Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity.class).putExtra("session_id", "102"));
        app.settle(2000);
        // the detail's cast button: choosing a TV opens the cast step, whose button starts the session for casting
        app.tap("cast_button");
        app.tap("positive_horizontal");
        app.settle(500);
        app.tap("Play, then cast from the player");
        app.settle(8000);
        // once the countdown has handed on to playback, a touch on the video shows the controls (a popup window over it)
        app.touch("video_view");
        app.settle(500);
        app.tap("castView");
        app.settle(1000);
        app.tap("tv_cast");
        app.settle(2000);
        app.tap("DLNA-Living Room TV");
        app.settle(3000);
        CastDeviceConnectDialog connect = (CastDeviceConnectDialog) ShadowDialog.getLatestDialog();
        Field field = CastDeviceConnectDialog.class.getDeclaredField("device");
        field.setAccessible(true);
        ConnectableDevice tv = (ConnectableDevice) field.get(connect);
        assertTrue(tv.isConnected());
        app.tap("iv_connect_image");
        app.settle(1500);
        assertEquals(ConnectableDevice.PlayState.PLAYING, tv.getPlayState());
        assertTrue(tv.getMedia().getUrl(), tv.getMedia().getUrl().endsWith("/video/placeholder.mp4"));
        app.tap("iv_connect_image");
        app.settle(500);
        assertEquals(ConnectableDevice.PlayState.PAUSED, tv.getPlayState());
    }
}
