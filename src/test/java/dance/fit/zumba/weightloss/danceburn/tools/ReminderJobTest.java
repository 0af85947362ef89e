package dance.fit.zumba.weightloss.danceburn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.databinding.SettingPracticeTimeActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SettingPracticeTimeActivity;
import dance.fit.zumba.weightloss.danceburn.tools.notice.EveryDayNoticeHelper;

/** A daily reminder set in Settings > Notifications schedules its worker, whose work, when due, posts the reminder. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobTest {
    @Test
    public void dailyReminderScheduledAndPosted() throws Exception {
        AppDriver app = ReturningUser.openMain();
        app.tap("me_item");
        app.settle(1000);
        app.tap("profile_image_3");
        app.settle(1000);
        app.tap("header_layout");
        app.settle(1000);
        app.tap("option_layout");
        app.settle(1000);
        // the user turns the wheels to the current minute and saves
        Calendar now = Calendar.getInstance();
        SettingPracticeTimeActivityBinding time = ((SettingPracticeTimeActivity) app.current()).binding;
        time.wheelView1.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        time.wheelView2.setCurrentItem(now.get(Calendar.MINUTE));
        // and leaves out tomorrow, which the days line then no longer names
        now.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrow = new java.text.SimpleDateFormat("EEE", java.util.Locale.US).format(now.getTime());
        app.tap(tomorrow);
        app.tap("title_text");
        app.settle(1000);
        String days = String.valueOf(((android.widget.TextView) app.find("label_text3")).getText());
        assertFalse(days, days.contains(tomorrow) || days.equals("Everyday"));
        app.tap("label_text2");
        app.settle(1000);
        List<WorkInfo> works = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("EveryDayNoticeOneTimeWorker").get();
        assertEquals(1, works.size());
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());
        // when due, the host runs the worker: WorkManager hands the work to JobScheduler, which Robolectric does not run, so its body runs here
        EveryDayNoticeHelper.sendEveryDayNotice(RuntimeEnvironment.getApplication());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(manager).getNotification(999999);
        assertNotNull("no daily reminder posted", reminder);
        // the next run aims at tomorrow's reminder time, so the seconds this run came late do not carry forward
        long next = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("EveryDayNoticeOneTimeWorker").get().stream()
                .filter(w -> w.getState() == WorkInfo.State.ENQUEUED).findFirst().get().getInitialDelayMillis();
        assertTrue(String.valueOf(next), next < 86400000L && next > 86400000L - 600000L);
    }
}
