package dance.fit.zumba.weightloss.danceburn.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dance.fit.zumba.weightloss.danceburn.AppDriver;

/** The start config shows Settings' Google Fit row; turning sync on asks Google sign-in, which finds no Google Fit account: the switch stays off. */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitJobTest {
    @Test
    public void syncRequestComesBackNotConnected() throws Exception {
        AppDriver app = ReturningUser.openMain();
        app.launch();
        app.settle(8000);
        app.tap("me_item");
        app.settle(1000);
        app.tap("profile_image_3");
        app.settle(1000);
        app.tap("option_layout6");
        app.settle(1000);
        app.tap("title_text");
        app.settle(1000);
        assertEquals("SettingGoogleFitActivity", app.current().getClass().getSimpleName());
        assertFalse(app.find("title_text").isSelected());
    }
}
