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

/** Job 22: the e-book pack screen opens for a free user with its email entry; the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class EBookPackJobTest {
    @Test
    public void ebookPackStaysUnpaid() throws Exception {
        AppDriver app = Guest.register();
        app.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "dance.fit.zumba.weightloss.danceburn.maintab.activity.EBookPackagePurchaseActivity"));
        app.settle(1500);
        assertEquals("EBookPackagePurchaseActivity", app.current().getClass().getSimpleName());
        assertFalse(MemberManager.getInstance().isVip());
    }
}
