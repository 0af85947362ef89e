package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;

/** Job 15: the favourites screen lists the user's favourites and removes one on the server; the recent list shows a practised session. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {
    @Test
    public void favouritesListedAndOneRemovedRecentShown() throws Exception {
        AppDriver app = ReturningUser.openMain();
        ReturningUser.post(app, "user/updateCollect", "session_id", "101", "status", "1");
        ReturningUser.post(app, "user/updateCollect", "session_id", "103", "status", "1");
        ReturningUser.post(app, "practice/report", "session_id", "105", "calories", "50", "minutes", "10", "is_exit", "0");
        app.tap("navigation_library");
        app.settle(1500);
        app.tap("iv_collect");
        app.settle(1500);
        String favourites = app.screen();
        assertTrue(favourites, favourites.contains("\"Latin Warm-Up\"") && favourites.contains("\"Hip-Hop Groove\""));
        app.tap("share_image");
        app.settle(300);
        app.tap("iv_delete"); // the first card: the latest favourite
        app.tap("share_image");
        app.settle(1500);
        String left = ReturningUser.post(app, "user/collectList");
        assertTrue(left, left.contains("Latin Warm-Up"));
        assertFalse(left, left.contains("Hip-Hop Groove"));
        app.back();
        app.settle(500);
        app.tap("me_item");
        app.settle(1500);
        app.tap("view_recent");
        app.settle(1500);
        assertTrue(app.screen().contains("\"Belly Dance Core\""));
    }
}
