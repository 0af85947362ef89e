/*
 * Follows one download from start to deletion for a member guest whose stub server also serves the
 * video file. The test checks the download in the room table, scoped by download scope and user
 * id, and on disk against the server's placeholder. It then reaches the downloads list through a
 * server-style link, opens the session's detail from it twice, and returns to the manage screen to
 * delete everything.
 */
package dance.fit.zumba.weightloss.danceburn.session;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import app.download.DownloadEntry;
import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.session.activity.DownloadsActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.DownloadsManageActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A member downloads a session's video from its detail, sees it in the downloads screen and deletes it there;
 * the saved-downloads list a server link opens shows it and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class SessionDownloadJobTest {
    @Test
    public void downloadListedAndDeleted() throws Exception {
        // The member guest also starts the stub server and hosts media, which the download below
        // fetches from.
        AppDriver app = SessionCompleteJobTest.guest(true);
        app.start(new Intent(RuntimeEnvironment.getApplication(), SessionDetailActivity.class).putExtra("session_id", "103"));
        app.settle(2000);
        app.touch("Download"); // a finger on the button's word
        // Three seconds lets the download finish and the app move on to the manage screen the next
        // assertion expects.
        app.settle(3000);
        assertTrue(app.screen(), app.current() instanceof DownloadsManageActivity && app.screen().contains("\"Hip-Hop Groove\""));
        // The query is keyed by download scope and current user id, so a size of one means this
        // user's download was stored exactly once.
        List<DownloadEntry> rows = DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(
                utils.AppConfig.getDownloadScope(), MemberManager.getInstance().userId());
        assertEquals(1, rows.size());
        File video = new File(rows.get(0).getFilePath());
        assertEquals(6, rows.get(0).status);
        // Comparing the length with the stub server's placeholder file shows the whole video was
        // written.
        assertEquals(new File("stubs/server/video/placeholder.mp4").length(), video.length());
        // The link names the activity by its full class name with empty info, so the list is
        // reached through the link handler as a server link would.
        app.start(LinkJumpToPageManage.createJumpIntent(app.current(),
                "{\"page\": \"dance.fit.zumba.weightloss.danceburn.session.activity.DownloadsActivity\", \"info\": \"\"}"));
        app.settle(500);
        assertTrue(app.screen(), app.current() instanceof DownloadsActivity && app.screen().contains("\"Hip-Hop Groove\"")
                && app.screen().contains("#tv_manage \"Manage\"") && app.screen().contains("\"Used "));
        View row = app.find("Hip-Hop Groove");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The walk up from the title stops at the RecyclerView's direct child; less than half the
        // window's height shows that child is a row.
        assertTrue(row.getHeight() < row.getRootView().getHeight() / 2); // a row, not a screen, a download
        app.tap("Hip-Hop Groove");
        app.settle(1000);
        assertTrue(app.screen(), app.current() instanceof SessionDetailActivity);
        app.back();
        app.settle(500);
        // a third detail opened: a tip on the heart, closed by its button
        app.tap("Hip-Hop Groove");
        app.settle(1000);
        assertTrue(app.screen(), app.screen().contains("\"Tap the heart to keep it in your favourites\""));
        // The tip is closed first, so the two Backs that follow leave the detail and then the
        // list, landing where the delete taps act.
        app.tap("Got it");
        app.back();
        app.settle(500);
        app.back();
        app.settle(500);
        // The three taps in this order select all downloads and delete them before the checks
        // below.
        app.tap("right1_icon");
        app.tap("cb_all");
        app.tap("tv_delete");
        app.settle(1000);
        // The file handle was kept from earlier, so its absence shows the delete removed the video
        // on disk, not only its row.
        assertFalse(video.exists());
        assertTrue(app.screen(), app.screen().contains("\"No downloads\""));
        // The same scoped query as before now returns no rows.
        assertTrue(DanceDatabase.getInstance().getDownloadWrapperDao().getWrappersByLanguageAndUser(
                utils.AppConfig.getDownloadScope(), MemberManager.getInstance().userId()).isEmpty());
    }
}
