package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CircleProgressBar;

/** The statistics opened from the progress tab show today's kcal and minutes, each under its own unit, this week's minutes as bars and the month's days as rings; the daily kcal goal is changed alone. */
@RunWith(RobolectricTestRunner.class)
public class StatsJobTest {
    @Test
    public void statsShowPractice() throws Exception {
        AppDriver app = ProgressUser.openProgressTab();
        app.tap("tv_view_stats");
        app.settle(2000);
        String screen = app.screen();
        assertEquals("StatsActivity", app.current().getClass().getSimpleName());
        assertTrue(screen, screen.contains("60 kcal 10 min"));
        RecyclerView week = (RecyclerView) app.find("stats_week_list"); // this week's bars, Sunday first: today's stands at its 10 minutes
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < 20 && (week.getLayoutManager() == null || week.getLayoutManager().findViewByPosition(day) == null); i++) app.settle(500); // the week tab sets its list up a second after it is created (looper time, which a loaded machine gives slower)
        ProgressBar today = week.getLayoutManager().findViewByPosition(day).findViewById(R.id.statistic_week_progress_bar);
        assertEquals(10, today.getProgress());
        Calendar sunday = Calendar.getInstance(); // the week's title: its Sunday to its Saturday
        sunday.add(Calendar.DAY_OF_MONTH, -day);
        String range = new SimpleDateFormat("MM/dd", Locale.ENGLISH).format(sunday.getTime()) + "-";
        sunday.add(Calendar.DAY_OF_MONTH, 6);
        assertTrue(app.screen(), app.screen().contains("#tv_time \"" + range + new SimpleDateFormat("MM/dd", Locale.ENGLISH).format(sunday.getTime()) + "\""));
        app.tap("Month"); // the month grid, after the weekday headers and the days before the 1st: today's kcal ring at 60 of 300
        app.settle(2000);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int todayCell = 7 + first.get(Calendar.DAY_OF_WEEK) - 1 + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        RecyclerView month = (RecyclerView) app.find("stats_month_list");
        for (int i = 0; i < 20 && (month.getLayoutManager() == null || month.getLayoutManager().findViewByPosition(todayCell) == null
                || ((CircleProgressBar) month.getLayoutManager().findViewByPosition(todayCell).findViewById(R.id.first_progress_bar)).getProgress() == 0); i++) app.settle(500); // until the month's log has come
        CircleProgressBar ring = month.getLayoutManager().findViewByPosition(todayCell).findViewById(R.id.first_progress_bar);
        assertEquals(20, ring.getProgress());
        app.back();
        app.settle(1000);
        app.tap("iv_edit_kcal"); // the daily goal: kcal alone, picked on the picker and saved
        app.settle(1000);
        app.drag("picker_view", 0, 200);
        app.tap("tv_save");
        app.settle(2000);
        assertEquals(app.screen(), "DanceMainActivity", app.current().getClass().getSimpleName()); // the editor closes once saved
        assertFalse(app.screen(), app.screen().contains("#tv_target_kcal \"/300KCAL\"")); // the tab shows the new goal
    }
}
