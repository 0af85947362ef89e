package dance.fit.zumba.weightloss.danceburn.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dance.fit.zumba.weightloss.danceburn.AppDriver;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

/** Job 21: a forced purchase screen opens with its template and closes. */
@RunWith(RobolectricTestRunner.class)
public class ForcedPurchaseJobTest {
    @Test
    public void forcedScreenOpensAndCloses() throws Exception {
        AppDriver app = Guest.register();
        app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "dance.fit.zumba.weightloss.danceburn.maintab.activity.ForcedPurchaseActivity"));
        app.settle(1500);
        app.show();
        assertTrue(app.screen().contains("rvSkuList"));
        app.tap("ivCloseEntry");
        assertTrue(app.current().isFinishing());
    }
}
