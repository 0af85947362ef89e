/*
 * Drives the app through AppDriver to the main screen's Me tab and checks the pro card against
 * MemberManager's VIP flag in three states: as first opened, after a premium copy of the server's
 * user/detail answer is stored by UserInfoSaver and the card is rebound by hand, and after the tab
 * is left and reopened. The helpers find the live ProfileFragment among the current activity's
 * fragments and read its header binding, so they need a FragmentActivity with the Me tab to be
 * current.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.databinding.PersonalHeadLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.ProfileFragmentBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.ProfileFragment;
import dance.fit.zumba.weightloss.danceburn.maintab.ReturningUser;

/** The Me tab's pro card is closed for a new user and open only while the stored user JSON says premium. */
@RunWith(RobolectricTestRunner.class)
public class GateJobTest {
    @Test
    public void proCardFollowsStoredUserJson() throws Exception {
        AppDriver app = ReturningUser.openMain();
        app.tap("me_item");
        app.settle(1_500);
        assertFalse(MemberManager.getInstance().isVip());
        assertProCard(app, false);
        JSONObject user = new JSONObject(ReturningUser.post(app, "user/detail"));
        // The premium flag is set only on the local copy, not on the server; the date part of
        // vip_end_time is what the card is then expected to show.
        UserInfoSaver.saveUserInfo(user.put("is_super_vip", 1).put("vip_end_time", "2030-01-31 00:00:00"), true);
        // Rebinding in place avoids a tab switch, which refreshes from the server and would
        // overwrite the premium JSON just stored.
        profile(app).bindProfileCard();
        assertProCard(app, true);
        assertTrue(app.screen().contains("Valid until：2030-01-31"));
        // the tab's next refresh stores the server's answer, which is unpaid
        app.tap("navigation_home");
        app.settle(500);
        app.tap("me_item");
        app.settle(1_500);
        assertFalse(MemberManager.getInstance().isVip());
        assertProCard(app, false);
    }

    private static ProfileFragment profile(AppDriver app) {
        // Searches the fragment manager of whatever activity is current, so a different screen
        // fails with the AssertionError below.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) return (ProfileFragment) f;
        }
        throw new AssertionError("no Me tab");
    }

    /** The pro card in place of the upsell card. */
    private static void assertProCard(AppDriver app, boolean pro) {
        PersonalHeadLayoutBinding head = ((ProfileFragmentBinding) profile(app).binding).headLayout;
        // Pro means both conditions hold: clPro visible and clUpsell not visible. If both cards
        // show, this counts as not pro.
        assertEquals(pro, head.clPro.getVisibility() == View.VISIBLE && head.clUpsell.getVisibility() != View.VISIBLE);
    }
}
