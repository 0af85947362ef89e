/*
 * Process-wide static state with no instance members. The base URL is read when the class loads,
 * and the page and report URLs are joined from it at that moment. Every other field is a flag,
 * counter, id or time that one screen writes and another reads. Booleans start false and numbers
 * start zero, while the three string fields start empty, not null. Nothing here resets them, so
 * each value lasts until it is written again or the process ends.
 */
package source;

/**
 * The backend's address and the app's run-time flags that screens set and read across the app.
 * The base URL is the setting "danceburn.api.base" (a system property), by default the stand-in server
 * on this machine.
 */
public class ApiConfig {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080";
    /**
     * Falls back to DEFAULT_BASE_URL only when the system property is unset; its value is
     * otherwise taken exactly as given.
     */
    public static String baseUrl = System.getProperty("danceburn.api.base", DEFAULT_BASE_URL);
    /**
     * This and the URLs below are joined once during class loading, so a later assignment to
     * baseUrl leaves them on the old base.
     */
    public static String manageUrl = baseUrl + "/page/manage";
    public static String manageSubscriptionUrl = baseUrl + "/page/manage_subscription";
    public static String cancelSubscriptionUrl = baseUrl + "/page/cancel_subscription";
    public static String ORDER_URL = baseUrl + "/page/order";
    public static String feedbackUrl = baseUrl + "/page/feedback";
    public static String errorReportUrl = baseUrl + "/report/error";

    // launch and routing
    public static boolean hasLaunched;
    public static long mainStartTime;
    public static long inout_time;
    public static int launchSource;
    public static int shortcutType;
    public static int firstLaunchCounter;
    public static int secondLaunchCounter;
    public static int thirdLaunchCounter;
    /**
     * Starts empty so readers can compare or test emptiness without a null check.
     */
    public static String deepLinkData = "";
    public static String deeplinkData = "";
    public static String pendingJumpLink = "";
    public static int pendingTabPosition;
    public static int selectedTab;
    public static int tabJumpFlag;
    public static boolean isShowHome;
    public static boolean refreshOnResume;
    /** Flutter pages are on until the Flutter loader fails. */
    public static boolean enabled = true;
    public static int currentTabIndex;
    public static int CUR_USER_STATUS;
    public static int channel;
    public static int appType;
    public static boolean fullQuiet;
    public static boolean memberStateChanged;
    public static long permissionRequestTime;
    public static long lastSettingsOpenTime;

    // onboarding
    public static int obType;
    public static boolean isInOb;
    public static boolean isObFinished;
    public static boolean isOldUser;
    public static boolean hasObData;
    public static boolean needReOnboarding;
    public static boolean reObFlowActive;
    public static boolean fromReOb;
    public static boolean obQuestionOpened;
    public static boolean enteredNewObBefore;
    public static int ageOptionId;
    public static int selectedOptionId;

    // sources of a session start
    public static int sourceType;
    public static int sourceCode;
    public static int sourceIndex;
    public static int pageSource;
    /**
     * The master session list sets this to 15 just before it starts playback, so the player reads
     * the source of the latest start.
     */
    public static int playSource;
    public static int sessionSource;
    public static int sessionSourceId;
    public static int sourceId;
    public static int sessionEntrySource;
    public static int entrance;
    public static int entranceId;
    public static int entranceType;
    public static int sceneId;
    public static int sceneType;
    public static int programId;
    public static int currentPlanId;

    // practice results
    public static int finishedSessionId;
    public static int finishedExtraSessionId;
    public static int finishedDayOrder;
    public static int practiceSessionA;
    public static int practiceSessionB;
    public static int practiceOrderDay;
    public static boolean scrollToFreeSession;
    public static long lastWeeklyShareReportTime;
    public static boolean firstTaskPending;
    public static boolean secondTaskPending;
    public static boolean rewardDialogPending;

    // main tab, banners and pay bar
    public static boolean musicTabEnabled;
    public static boolean notificationAuthorizationEnabled;
    public static boolean authNoticeEnabled;
    public static boolean notificationPopupDisabled;
    public static boolean notificationPermissionRequested;
    public static boolean operateBannerShowing;
    public static boolean promoBannerVisible;
    public static boolean bannerShown;
    public static boolean secondBannerShown;
    public static boolean floatPayShowing;
    public static boolean floatPayViewShowing;
    public static boolean floatPayInfoShown;
    public static boolean floatPayClosed;
    public static boolean floatViewSuppressed;
    public static boolean showFloatBar;
    public static boolean showFloatTip;
    public static boolean showPlusGuide;
    public static boolean useForcePurchaseTemplate;

    /**
     * Protected, so only subclasses or this package can create an instance; instances hold
     * nothing, because every field is static.
     */
    protected ApiConfig() {
    }
}
