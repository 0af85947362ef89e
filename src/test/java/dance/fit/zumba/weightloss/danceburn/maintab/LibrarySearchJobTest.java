package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

/** The library's Latin style filters by a label; its Dance Style All lists every style; its search finds sessions by title, shows the empty view for no hit, keeps its searches in the history on Back, and its style row opens that style's sessions, which sort as their labels say; with notifications off, the library asks for them again 30 days after it last did. */
@RunWith(RobolectricTestRunner.class)
public class LibrarySearchJobTest {
    @Test
    public void libraryFiltersAndSearchFindsSessionsOrShowsEmpty() throws Exception {
        AppDriver app = ReturningUser.openMain();
        app.tap("navigation_library");
        app.settle(2000);
        app.drag("refresh_layout", 0, 250); // a finger scrolls the library down to its Dance Style row
        app.settle(500);
        app.tap("first_container"); // the Latin style
        app.settle(2000);
        app.tap("empty_image"); // the filter button
        app.settle(500);
        app.tap("Advanced");
        app.tap("btn_filter");
        app.settle(2000);
        String advanced = app.screen();
        assertTrue(advanced, advanced.contains("#tv_title \"Power Zumba\"") && advanced.contains("#tv_title \"Mambo Blast\""));
        assertFalse(advanced, advanced.contains("#tv_title \"Salsa Basics\""));
        app.back();
        app.settle(500);
        app.tap("view_all"); // the Dance Style row's All: every style
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof dance.fit.zumba.weightloss.danceburn.session.activity.StyleActivity && app.screen().contains("#tv_title \"Belly Dance\""));
        app.back();
        app.settle(500);
        app.tap("iv_search");
        app.settle(1500);
        String suggestions = app.screen();
        assertTrue(suggestions, suggestions.contains("\"Body Part\"") && suggestions.contains("\"Hip-Hop\""));
        app.touch("Filter"); // every class, with the filter
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity);
        app.back();
        app.settle(500);
        search(app, "salsa");
        String hits = app.screen();
        assertTrue(hits, hits.contains("\"Salsa Basics\""));
        assertFalse(hits, hits.contains("\"Hip-Hop Groove\"") || hits.contains("\"No data yet\""));
        search(app, "zzzz");
        String none = app.screen();
        assertTrue(none, none.contains("#tv_empty_title \"No data yet\""));
        app.back(); // Back keeps the searches in the history, which the search shows when it opens again
        app.settle(500);
        app.tap("iv_search");
        app.settle(1500);
        assertTrue(app.screen(), app.screen().contains("#tv_title \"salsa\"") && app.screen().contains("\"Recent searches\""));
        app.tap("first_container"); // the Latin style
        app.settle(2000);
        String latin = app.screen();
        assertTrue(latin, latin.contains("CategoryActivity") && latin.contains("#tv_title \"Salsa Basics\""));
        assertFalse(latin, latin.contains("#tv_title \"Hip-Hop Groove\""));
        // the sort labels: New puts the newest first, Popular the practised one
        app.tap("Sort");
        app.tap("New");
        app.settle(2000);
        assertTrue(app.screen(), app.screen().indexOf("\"Mambo Blast\"") < app.screen().indexOf("\"Latin Warm-Up\""));
        ReturningUser.post(app, "practice/report", "session_id", "116", "calories", "50", "minutes", "10", "is_exit", "0");
        app.tap("New");
        app.tap("Popular");
        app.settle(2000);
        assertTrue(app.screen(), app.screen().indexOf("\"Cumbia Party\"") < app.screen().indexOf("\"Latin Warm-Up\""));
    }

    @Test
    public void notificationPromptComesBackThirtyDaysOnOverAClockChange() throws Exception {
        AppDriver app = ReturningUser.openMain();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // notifications off, the prompt last shown 30 days ago, the clocks put forward an hour 15 days ago
        TimeZone zone = TimeZone.getDefault();
        LocalDate change = LocalDate.now(ZoneOffset.UTC).minusDays(15), back = change.plusDays(120);
        TimeZone.setDefault(new SimpleTimeZone(zone.getRawOffset(), "Spring", change.getMonthValue() - 1, change.getDayOfMonth(), 0, 3_600_000,
                back.getMonthValue() - 1, back.getDayOfMonth(), 0, 3_600_000));
        try {
            Calendar shown = Calendar.getInstance();
            shown.add(Calendar.DAY_OF_MONTH, -30);
            CommonCacheManager.getInstance().editor.putString("last_pop_notification_date", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(shown.getTime())).apply();
            app.tap("navigation_library");
            app.settle(2000);
        } finally {
            TimeZone.setDefault(zone);
        }
        assertTrue(app.screen(), app.screen().contains("#allow_text_view"));
    }

    private static void search(AppDriver app, String keyword) throws Exception {
        app.type("et_search", keyword);
        app.enter("et_search");
        app.settle(1500);
    }
}
