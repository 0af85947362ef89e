package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;

/** Hearts on two session pages add favourites on the server, the favourites screen lists them and removes one, a favourite's own heart removes it; the recent list shows a practised session. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {
    @Test
    public void favouritesAddedListedAndOneRemovedRecentShown() throws Exception {
        AppDriver app = ReturningUser.openMain();
        ReturningUser.post(app, "practice/report", "session_id", "105", "calories", "50", "minutes", "10", "is_exit", "0");
        app.tap("navigation_library");
        app.settle(1500);
        heart(app, "Latin Warm-Up");
        app.tap("Save"); // the first favourite's dialog
        app.back();
        app.settle(500);
        app.drag("refresh_layout", 0, 250); // a finger scrolls the library down to its Dance Style row
        app.settle(500);
        app.tap("first_container"); // the Latin style
        app.settle(1500);
        heart(app, "Salsa Basics");
        app.back();
        app.settle(500);
        app.back();
        app.settle(500);
        app.tap("iv_collect");
        app.settle(1500);
        String favourites = app.screen();
        assertTrue(favourites, favourites.contains("\"Latin Warm-Up\"") && favourites.contains("\"Salsa Basics\""));
        app.tap("share_image");
        app.settle(300);
        app.tap("iv_delete"); // the first card: the latest favourite
        app.tap("share_image");
        app.settle(1500);
        String left = ReturningUser.post(app, "user/collectList");
        assertTrue(left, left.contains("Latin Warm-Up"));
        assertFalse(left, left.contains("Salsa Basics"));
        heart(app, "Latin Warm-Up"); // its detail shows the heart filled: a tap removes it
        assertFalse(ReturningUser.post(app, "user/collectList").contains("Latin Warm-Up"));
        app.back();
        app.settle(500);
        app.back();
        app.settle(500);
        app.tap("me_item");
        app.settle(1500);
        app.drag("scroll_view", 0, 1000); // a finger scrolls the Me tab down to its cards at the end
        app.settle(1000);
        app.touch("Recently played");
        app.settle(1500);
        assertTrue(app.screen().contains("\"Belly Dance Core\""));
    }

    /** Opens the session from the current list and taps its heart. */
    private static void heart(AppDriver app, String title) throws Exception {
        app.tap(title);
        app.settle(2000);
        app.tap("iv_collect");
        app.settle(1500);
    }
}
