package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.R;

/** The progress tab's achievements card opens the list, where the badges the two days of dancing earned are counted. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsJobTest {
    @Test
    public void earnedBadgesListed() throws Exception {
        AppDriver app = ProgressUser.openProgressTab();
        android.app.Activity main = app.current();
        app.tap("tv_all_achievements");
        app.settle(1500);
        assertEquals("AchievementsListActivity", app.current().getClass().getSimpleName());
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Completed your first dance session\""));
        assertTrue(screen, screen.contains("\"Danced 2 days in a row\""));
        assertTrue(screen, screen.contains("#tv_count \"1/5\""));
        app.drag("achievements_list", 0, 400); // a finger scrolls the list down to its minutes badges
        app.settle(500);
        screen = app.screen();
        assertTrue(screen, screen.contains("#tv_count \"0/4\"")); // 20 minutes earn none of the minutes badges
        app.tap("Burned 500 kcal in total"); // a badge not earned yet: its dialog leads to the Library tab of the one main screen
        app.settle(500);
        app.tap("See my badges");
        app.settle(1500);
        assertSame(main, app.current());
        assertEquals(R.id.navigation_library, ((com.google.android.material.bottomnavigation.BottomNavigationView) app.find("bottom_navigation")).getSelectedItemId());
    }
}
