package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;

/** Job 14: the library tab lists the catalogue's rows; its search finds sessions by title and shows the empty view for no hit. */
@RunWith(RobolectricTestRunner.class)
public class LibrarySearchJobTest {
    @Test
    public void librarySearchFindsSessionsOrShowsEmpty() throws Exception {
        AppDriver app = ReturningUser.openMain();
        app.tap("navigation_library");
        app.settle(2000);
        app.tap("iv_search");
        app.settle(1500);
        String suggestions = app.screen();
        assertTrue(suggestions, suggestions.contains("\"Body Part\"") && suggestions.contains("\"Hip-Hop\""));
        search(app, "salsa");
        String hits = app.screen();
        assertTrue(hits, hits.contains("\"Salsa Basics\""));
        assertFalse(hits, hits.contains("\"Hip-Hop Groove\"") || hits.contains("\"No data yet\""));
        search(app, "zzzz");
        String none = app.screen();
        assertTrue(none, none.contains("#tv_empty_title \"No data yet\""));
    }

    private static void search(AppDriver app, String keyword) throws Exception {
        app.type("et_search", keyword);
        ((TextView) app.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(1500);
    }
}
