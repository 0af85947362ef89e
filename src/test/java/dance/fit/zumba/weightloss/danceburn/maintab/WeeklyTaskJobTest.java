package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.presenter.SessionPLayPresenterImpl;

/** Once this week's dances finish every weekly task, the Me tab's card counts them and offers the reward. */
@RunWith(RobolectricTestRunner.class)
public class WeeklyTaskJobTest {
    @Test
    public void finishedTasksOfferReward() throws Exception {
        AppDriver app = ProgressUser.openProgressTab();
        app.tap("me_item"); // a guest's first visit asks for an email first
        app.settle(1500);
        app.type("edit_text", "dancer@example.com");
        app.tap("cl_submit");
        app.settle(1500);
        app.tap("navigation_progress");
        app.settle(1000);
        app.tap("me_item");
        app.settle(2000);
        app.tap("OK"); // the first task's prompt
        app.tap("title_text"); // an unfinished task's go button: the Library tab, to pick a dance
        app.settle(1000);
        assertEquals(R.id.navigation_library, ((BottomNavigationView) app.find("bottom_navigation")).getSelectedItemId());
        for (int i = 0; i < 4; i++) { // four more sessions played to the end today, reported as the player does
            new SessionPLayPresenterImpl().reportPractice(10, 60, 102, 0, 0, 0,
                    String.valueOf(System.currentTimeMillis()), true, 0, 0);
        }
        app.settle(1500);
        app.tap("me_item");
        app.settle(2000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"1/1\""));
        assertTrue(screen, screen.contains("\"Weekly tasks done! Your reward is ready.\""));
    }
}
