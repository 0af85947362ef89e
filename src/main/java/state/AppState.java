package state;

import source.ApiConfig;

/**
 * The app's run-time flags under the name many screens use: the flags source.ApiConfig holds are
 * inherited, so a flag set under one name is read under the other; the ones only these screens use
 * are added here (manageSubscriptionUrl and cancelSubscriptionUrl, which callers also read as
 * ApiConfig's, belong there).
 */
public class AppState extends ApiConfig {

    public static long fullQuietUpdateTime;
    public static boolean isFirstLaunch = true;
    public static boolean isReturningUser;
    public static boolean reachedResultPage;
    public static boolean showGuide = true;
    public static boolean isFloatPayShowing;
    public static boolean isFloatPayClosed;
    public static int tabPosition;
    public static int categorySource;
    public static int page;
    public static String deeplink = "";
    public static String webUrl = baseUrl + "/page/order";
}
