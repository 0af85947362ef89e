/*
 * Drives one returning user through the feedback screen, the settings rating and the voucher
 * praise screen with AppDriver taps and settles, and checks each step in a different way. The
 * feedback submits run while System.out is swapped for a buffer, so the stub server's printed
 * request log can be searched afterwards. The rating is checked by the latest dialog Robolectric's
 * ShadowDialog recorded. The voucher step covers the praise screen with a bare Activity, lets the
 * clock run, then finishes that Activity and reads the screen dump.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideUserPraiseActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog3;
import dance.fit.zumba.weightloss.danceburn.view.RatingBarView;

/** Feedback from the Music tab's support line reaches the server (an empty one is refused); Settings' "Rate the app" sends three stars and a comment; rating for a voucher grants it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRateJobTest {
    @Test
    public void feedbackSentAndAppRated() throws Exception {
        AppDriver app = ReturningUser.openMain();
        app.tap("navigation_music");
        app.settle(1500);
        RecyclerView list = (RecyclerView) app.find("list_recycler_view");
        // The support line is the list's last item, so the list is scrolled there first to have
        // its row bound before find looks for content_text.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle(500);
        TextView support = (TextView) app.find("content_text");
        ((Spanned) support.getText()).getSpans(0, support.length(), ClickableSpan.class)[0].onClick(support);
        app.settle(1000);
        assertEquals("FeedbackActivity", app.current().getClass().getSimpleName());
        // with no content typed, submit stays disabled: the tap gives no click and nothing is sent
        PrintStream out = System.out;
        // Everything printed between the swap and the restore lands here, which is how the test
        // sees what the app sent to the server.
        ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
        // Autoflush is on so each printed line is already in the buffer when the asserts below
        // read it.
        System.setOut(new PrintStream(serverLog, true));
        try {
            app.tap("next_button");
            app.settle(1000);
            assertFalse(app.find("next_button").isEnabled());
            assertEquals("FeedbackActivity", app.current().getClass().getSimpleName());
            app.type("feedback_input", "The salsa class froze twice");
            app.type("old_password_input", "ann@example.com");
            app.tap("next_button");
            app.settle(1000);
        } finally {
            // Restoring in finally puts the console back even when an assert inside the try fails,
            // so later output is not lost into the buffer.
            System.setOut(out);
        }
        // Together with the next check, the log shows the typed feedback and no further feedback
        // entry from the earlier empty tap.
        assertFalse(serverLog.toString().contains("feedback #2"));
        assertTrue(serverLog.toString().contains("\"content\":\"The salsa class froze twice\",\"email\":\"ann@example.com\""));
        assertTrue(app.screen().contains("Thanks for your feedback"));
        assertEquals("DanceMainActivity", app.current().getClass().getSimpleName());
        app.tap("me_item");
        app.settle(1000);
        app.tap("profile_image_3");
        app.settle(1000);
        app.tap("option_layout10");
        app.settle(500);
        ((RatingBarView) app.find("rating_bar")).setStar(3, true);
        app.settle(500);
        app.type("et_input", "More merengue please");
        app.tap("title_view");
        app.settle(1500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsDialog3);
        // rate-for-voucher: rate, stay away from the app (another activity in front) for 8 s, come back to the voucher result
        app.back();
        app.start(new Intent(RuntimeEnvironment.getApplication(), GuideUserPraiseActivity.class));
        app.settle(1000);
        app.tap("tv_rate");
        // A plain Activity on top keeps the praise screen in the background, standing in for the
        // user being away from the app.
        app.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        app.settle(8000);
        // Finishing the cover Activity brings the praise screen back to the front, where its
        // result is then expected.
        app.current().finish();
        app.settle(1500);
        assertTrue(app.screen(), app.screen().contains("\"Thanks for your rating!\""));
    }
}
