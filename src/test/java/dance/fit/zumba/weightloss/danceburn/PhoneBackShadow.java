package dance.fit.zumba.weightloss.danceburn;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Activity.onBackPressed as the phone runs it for a screen over another (robolectric.properties names this shadow):
 * the screen is left through its own finish(), which a screen may override (the player asks before leaving), where
 * Robolectric's shadow only marks it finished.
 */
@Implements(Activity.class)
public class PhoneBackShadow extends ShadowActivity {
    @Implementation
    @Override
    protected void onBackPressed() {
        realActivity.finish();
    }
}
