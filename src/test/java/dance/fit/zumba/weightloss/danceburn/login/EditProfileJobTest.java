package dance.fit.zumba.weightloss.danceburn.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import static org.junit.Assert.assertEquals;

/** Edit the name and age from Settings "My information"; they are saved on the server and shown again. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {
    @Test
    public void editName() throws Exception {
        AppDriver app = Guest.register();
        Guest.openSettings(app);
        app.tap("option_layout7");
        app.settle(500);
        app.type("bio_input", "Dancer Ann");
        app.type("nickname_input", "34"); // the age
        app.tap("save_button");
        app.settle(2000);
        app.show();
        assertEquals("Dancer Ann", MemberManager.getInstance().getNickName());
        app.tap("iv_back");
        app.settle(500);
        app.tap("me_item"); // the Me tab reloads the user from user/detail; its name opens the editor too
        app.settle(1000);
        app.tap("Guest");
        app.settle(500);
        Guest.assertShows(app, "#nickname_input \"34\"");
    }
}
