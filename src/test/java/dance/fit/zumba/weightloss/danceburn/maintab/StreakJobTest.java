/*
 * Follows the streak from the home tab's label, through the streak screen, to the share screen.
 * The progress user's setup gives a two-day streak, and each step taps by id and settles before
 * reading the current activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import dance.fit.zumba.weightloss.danceburn.AppDriver;

/** The home streak label opens the streak screen with the days in a row; its button shares the streak card. */
@RunWith(RobolectricTestRunner.class)
public class StreakJobTest {
    @Test
    public void streakShownAndShared() throws Exception {
        AppDriver app = ProgressUser.openProgressTab(); // danced yesterday and today
        app.tap("navigation_home");
        app.settle(1500);
        // The home label carries the unit, while the streak screen checked below shows the bare
        // number.
        assertEquals("2 days", ((TextView) app.find("tv_burned_caries")).getText().toString());
        app.tap("tv_burned_caries");
        app.settle(1500);
        assertEquals("HomeStreakActivity", app.current().getClass().getSimpleName());
        assertEquals("2", ((TextView) app.find("tv_streak_days")).getText().toString());
        app.tap("bottom_button_view");
        app.settle(1500);
        assertEquals("ShareActivity", app.current().getClass().getSimpleName());
        // The share screen gets the card as an image file path extra, and a non-empty file shows
        // the card was written.
        assertTrue(new File(app.current().getIntent().getStringExtra("path")).length() > 0);
    }
}
