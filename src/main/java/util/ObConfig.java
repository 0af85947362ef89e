package util;

import android.content.SharedPreferences;

import java.util.List;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

/** The onboarding paywall settings, kept by tools.PurchaseManager, under the name the purchase page uses. */
public class ObConfig {
    private static final ObConfig INSTANCE = new ObConfig();

    public final SharedPreferences prefs = PurchaseManager.getInstance().prefs;

    public static ObConfig getInstance() {
        return INSTANCE;
    }
}
