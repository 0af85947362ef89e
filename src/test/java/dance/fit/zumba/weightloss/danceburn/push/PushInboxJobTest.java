package dance.fit.zumba.weightloss.danceburn.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;
import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dialog.LoadingDialog;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** Two pushes handed to the messaging service show notifications and land in the inbox (profile bell); one is read, then all. */
@RunWith(RobolectricTestRunner.class)
public class PushInboxJobTest {
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void pushesNotifiedListedReadAndCleared() throws Exception {
        AppDriver app = ReturningUser.openMain();
        TestScheduler inboxDelay = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> inboxDelay);
        // Subscribe at once, so each delay is on the test clock before it is advanced.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(push("501", "Salsa night"));
        service.onMessageReceived(push("502", "Bachata tips"));
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("id", "503").addData("adjust_purpose", "x").build());
        RxJavaPlugins.setIoSchedulerHandler(null);
        List<String> titles = new ArrayList<>();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) titles.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(List.of("Salsa night", "Bachata tips"), titles);
        inboxDelay.advanceTimeBy(300, TimeUnit.SECONDS);
        app.tap("me_item");
        app.settle(1000);
        app.tap("iv_notification");
        app.settle(2000);
        String inbox = app.screen();
        app.drag("rv_messages", 0, 300); // a finger scrolls the list down to the older notices, and back
        app.settle(500);
        inbox += app.screen();
        app.drag("rv_messages", 0, -300);
        app.settle(500);
        assertTrue(inbox, inbox.contains("Salsa night") && inbox.contains("Bachata tips") && inbox.contains("Welcome to the dance floor"));
        app.tap("Salsa night");
        app.settle(500);
        assertTrue(ids(1).contains(501) && ids(0).contains(502));
        app.tap("tv_action");
        app.settle(500);
        app.tap("button1");
        app.settle(500);
        assertEquals(List.of(), ids(0));
        // a push tapped while the app runs: the launcher hands it to the running main screen, which opens its link
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("id", "504").addData("title", "Hip-Hop Groove")
                .addData("link_json", "{\"page\": \"SessionDetailActivity\", \"info\": \"{\\\"session_id\\\": \\\"103\\\"}\"}").build());
        app.start(shadowOf(shadowOf(manager).getNotification(504).contentIntent).getSavedIntent());
        for (int i = 0; i < 20 && !app.current().getClass().getSimpleName().equals("SessionDetailActivity"); i++) app.settle(500);
        assertEquals("SessionDetailActivity", app.current().getClass().getSimpleName());
        // a push whose link names the banner's class page with its id: the page lists the class's sessions, the heart adds them
        // to the favourites and Start plays the one after the last practised (the second, after the first, practised last)
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("id", "505").addData("title", "Latin Weekend").addData("link_json",
                "{\"page\": \"dance.fit.zumba.weightloss.danceburn.session.activity.ClassRecommendDetailsActivity\", \"info\": \"{\\\"id\\\": \\\"21\\\"}\"}").build());
        app.start(shadowOf(shadowOf(manager).getNotification(505).contentIntent).getSavedIntent());
        for (int i = 0; i < 20 && !app.screen().contains("3. Salsa Basics"); i++) app.settle(500);
        assertTrue(app.screen(), app.screen().contains("#tv_title \"Latin Weekend\"") && app.screen().contains("1. Latin Warm-Up"));
        app.tap("rl_favorite"); // the class's sessions go to the favourites, and its loading dialog closes
        app.settle(1000);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        AppDriver.hostMedia();
        CommonCacheManager.getInstance().addPlanPracticed(21, "105");
        CommonCacheManager.getInstance().addPlanPracticed(21, "101");
        app.tap("rl_start");
        app.settle(1000);
        assertEquals("SessionPlayActivity", app.current().getClass().getSimpleName());
        assertEquals(105, app.current().getIntent().getIntExtra("session_id", 0));
    }

    private static RemoteMessage push(String id, String title) {
        return new RemoteMessage.Builder("app@fcm").addData("id", id).addData("title", title)
                .addData("content", title + " starts now").addData("type", "1").build();
    }

    /** The ids of the inbox table's messages in the given read state (0 unread, 1 read). */
    private static List<Integer> ids(int read) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : DanceDatabase.getInstance().getNotificationMessageDao().getAllMessages()) {
            NotificationMessageInfo info = (NotificationMessageInfo) o;
            if (info.getIsNewMessageRead() == read) ids.add(info.getMessageId());
        }
        return ids;
    }
}
