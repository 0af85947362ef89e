/*
 * Opens three screens by building the jump intent a server link yields, each over a returning
 * user's main screen, and reads what they show. The transition test loads the start configs first,
 * then steps the looper in small slices until the screen changes. The encouragement tests pass
 * their data either as a JSON string in the link's info or as a parcelable playlist extra.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.login.presenter.AppStartConfigPresenter;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObTransitionActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;

/** Dormant screens a server link opens through LinkJumpToPageManage: the onboarding transition, the first-practice encouragement and the pause between queued sessions. */
@RunWith(RobolectricTestRunner.class)
public class LinkedObScreensJobTest {
    @Test
    public void transitionShowsItsTextThenGeneratesThePlan() throws Exception {
        AppDriver app = ReturningUser.openMain();
        // the start-up configs, as the splash loads them (the transition reads the paywall config)
        new AppStartConfigPresenter().loadStartAppConfig();
        // Gives the config requests time to answer before the transition reads the paywall config.
        app.settle(1500);
        app.start(LinkJumpToPageManage.createJumpIntent(app.current(),
                "{\"page\": \"dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObTransitionActivity\", \"info\": \"\"}"));
        // Only a short slice runs here, so the transition's text is read before its timer moves
        // on.
        app.settle(0);
        assertTrue(app.screen(), app.screen().contains("\"Your plan is on its way\""));
        // 2.2 s later the plan generation opens (each settle(0) runs 50 ms of looper time)
        for (int i = 0; i < 100 && app.current() instanceof ObTransitionActivity; i++) {
            // Up to 100 slices, about 5 s, leaves room over the 2.2 s delay; if the screen never
            // changes, the loop ends and the check below fails instead of hanging.
            app.settle(0);
        }
        // the generation page, or already the welcome guide it leads to
        String next = app.current().getClass().getSimpleName();
        assertTrue(next, next.equals("ObNewGenerateActivity") || next.equals("ObNewWelcomeGuideActivity"));
    }

    @Test
    public void firstPracticeEncourageShowsThePractice() throws Exception {
        AppDriver app = ReturningUser.openMain();
        // The info field is itself a JSON string, so its inner quotes are escaped twice: once for
        // the outer JSON and once for Java.
        app.start(LinkJumpToPageManage.createJumpIntent(app.current(),
                "{\"page\": \"dance.fit.zumba.weightloss.danceburn.session.activity.FirstPracticeEncourageActivity\", "
                        + "\"info\": \"{\\\"level\\\": 2, \\\"calories\\\": 180, \\\"minutes\\\": 25}\"}"));
        app.settle(500);
        String screen = app.screen();
        // The level is matched by its text alone, the calories and minutes by their view ids.
        assertTrue(screen, screen.contains("#headline_text \"180\"") && screen.contains("\"2\"") && screen.contains("#caption_text \"25\""));
        // each number has its label, under the screen's title
        assertTrue(screen, screen.contains("#detail_text \"You finished your first dance!\"") && screen.contains("#tv_nickname \"Level\"")
                && screen.contains("#tv_pay \"kcal\"") && screen.contains("#local_price_view \"min\""));
    }

    @Test
    public void practiceEncourageCountsDownToTheNextSession() throws Exception {
        AppDriver app = ReturningUser.openMain();
        ArrayList<PlayMessage> queue = new ArrayList<>();
        // Three queued sessions of 5, 8 and 6 minutes, with only the duration set on each. With
        // the first one done, the 8 and 6 left make the 14 minutes the text below expects.
        for (int minutes : new int[]{5, 8, 6}) {
            RecommendListBean session = new RecommendListBean();
            session.setDuration(minutes);
            PlayMessage entry = new PlayMessage();
            entry.setSession(session);
            queue.add(entry);
        }
        app.start(LinkJumpToPageManage.createJumpIntent(app.current(),
                "{\"page\": \"dance.fit.zumba.weightloss.danceburn.session.activity.PracticeEncourageActivity\", \"info\": \"\"}")
                .putParcelableArrayListExtra("playlist", queue));
        // Two seconds of looper time let the countdown tick at least once, which the check that it
        // is under 30 needs.
        app.settle(2000);
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"You finished your 1st session. 14 more minutes to go\"") && screen.contains("\"Start now\""));
        // the countdown runs down from 30 s
        assertTrue(screen, Integer.parseInt(screen.replaceAll("(?s).*#time_text \"(\\d+)\".*", "$1")) < 30);
    }
}
