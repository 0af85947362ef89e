package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

/** Job 1: the first launch runs the splash, registers a guest and opens the questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    @Before
    public void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void firstLaunchRegistersGuestAndOpensQuestionnaire() throws Exception {
        AppDriver app = new AppDriver(System.out);
        app.launch();
        app.settle(14_000);
        app.show();
        assertFalse(MemberManager.getInstance().isLoggedOut());
        assertEquals("ObQuestionOptionActivity", app.current().getClass().getSimpleName());
    }
}
