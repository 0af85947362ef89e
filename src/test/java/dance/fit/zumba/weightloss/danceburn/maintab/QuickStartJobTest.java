package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;

/** Dormant quick start, opened by a server link as LinkJumpToPageManage does: level and minutes chosen, the server's sessions listed. */
@RunWith(RobolectricTestRunner.class)
public class QuickStartJobTest {
    @Test
    public void levelAndMinutesPickSessions() throws Exception {
        AppDriver app = ReturningUser.openMain();
        app.start(LinkJumpToPageManage.createJumpIntent(app.current(),
                "{\"page\": \"dance.fit.zumba.weightloss.danceburn.maintab.activity.SessionCompleteQuickStartActivity\", \"info\": \"\"}"));
        app.settle(1000);
        assertTrue(app.screen(), app.screen().contains("\"5\""));
        app.tap("rl_level");
        app.settle(1000);
        assertEquals("QuickStartLevelSelectActivity", app.current().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("#name_text \"Advanced\""));
        app.tap("Advanced");
        app.tap("play_button");
        app.settle(1000);
        // a quarter turn back from the top: 45 minutes
        app.drag("practice_encourage_circular_seek_bar", 50, 0);
        assertTrue(app.screen(), app.screen().contains("\"Advanced\"") && app.screen().contains("\"45\""));
        app.tap("play_button_view");
        app.settle(2000);
        assertEquals("QuickStartResultActivity", app.current().getClass().getSimpleName());
        // the server's first two advanced sessions (30 and 25 minutes) reach 45
        assertTrue(app.screen(), app.screen().contains("\"55 mins\"") && app.screen().contains("\"2 sessions\""));
    }
}
