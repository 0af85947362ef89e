/*
 * Forwards every call unchanged to NavigationIntents, so pages using these names get the same
 * purchase, session and browser intents. It keeps no state and needs no order of calls.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

/**
 * The page intents of NavigationIntents under the names some pages use.
 */
public final class InAppPurchaseNavigator {

    private InAppPurchaseNavigator() {
    }

    public static Intent buildInAppPurchaseIntent(Context context) {
        return NavigationIntents.buildInAppPurchaseIntent(context);
    }

    /**
     * Returns the same intent as buildInAppPurchaseIntent.
     */
    public static Intent createPurchaseIntent(Context context) {
        return NavigationIntents.buildInAppPurchaseIntent(context);
    }

    public static Intent buildSessionPlayIntent(Context context, RecommendListBean session) {
        return NavigationIntents.buildSessionPlayIntent(context, session);
    }

    /**
     * Takes only an id and builds the detail intent, unlike buildSessionPlayIntent, which takes
     * the whole bean.
     */
    public static Intent createSessionIntent(Context context, int sessionId) {
        return NavigationIntents.buildSessionDetailIntent(context, sessionId);
    }

    /**
     * Returns no intent for the caller to start, because NavigationIntents.openWebBrowser handles
     * the url itself.
     */
    public static void openUrl(Context context, String url) {
        NavigationIntents.openWebBrowser(context, url);
    }
}
