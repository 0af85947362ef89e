/*
 * Checks that a view wrapped by throttleClick with a 500 ms window counts one click for two
 * immediate taps, and counts a later tap once the window has passed.
 */
package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ThrottleClickTest {
    private int clicks;

    @Test
    public void aSecondTapInsideTheWindowIsIgnored() throws InterruptedException {
        View button = new View(RuntimeEnvironment.getApplication());
        ViewExtensionsKt.throttleClick(button, 500L, v -> {
            clicks++;
            return Unit.INSTANCE;
        });
        // the listener reads the wall clock
        button.performClick();
        button.performClick();
        assertEquals(1, clicks);
        // 600 ms of real sleep is longer than the 500 ms window, so the third click counts.
        Thread.sleep(600);
        button.performClick();
        assertEquals(2, clicks);
    }
}
