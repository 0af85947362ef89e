/*
 * Hosts the app's bottom-tab home screen. It builds the view binding by hand, swaps tab fragments
 * by hiding the inactive ones and capping their lifecycle, and answers callbacks from the six
 * presenters it creates. initViews runs the launch sequence: it picks the tab menu from a cached
 * config flag, decides whether the cached operation banner or the floating pay bar is shown,
 * schedules reminders and a delayed report, and then follows a pending deep link, opens a push
 * target, or may open a forced-purchase or re-onboarding screen. Much state is shared through
 * static ApiConfig flags and preference singletons, so call order matters, and every tab index
 * shifts by one depending on musicTabEnabled. Purchases flow from the billing listener into the
 * subscribe presenter; email binding after a purchase goes through two dialogs and an activity
 * result with request code 101.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.work.WorkManager;

import analytics.EventTracker;

import click.AbstractAction;

import codec.CodecCapabilityUtil;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityMainBinding;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.login.activity.SignUpClearOrHomeTask;
import dance.fit.zumba.weightloss.danceburn.login.contract.GetUserDetailContract;
import dance.fit.zumba.weightloss.danceburn.login.contract.OperateBannerConfigContract;
import dance.fit.zumba.weightloss.danceburn.login.dialog.BindEmailMergeAccountDialog;
import dance.fit.zumba.weightloss.danceburn.login.presenter.OperateBannerCallback;
import dance.fit.zumba.weightloss.danceburn.login.presenter.OperateBannerPresenter;
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserDetailPresenter;
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserStatisticCallBack;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfig;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate;
import dance.fit.zumba.weightloss.danceburn.maintab.view.CountdownTextTimer;
import dance.fit.zumba.weightloss.danceburn.maintab.view.FloatPayCountDownTimer;
import dance.fit.zumba.weightloss.danceburn.maintab.view.FloatPayInfoView;
import dance.fit.zumba.weightloss.danceburn.maintab.view.ForcePurchaseClickTask;
import dance.fit.zumba.weightloss.danceburn.ob.activity.ReObActivity3;
import dance.fit.zumba.weightloss.danceburn.pay.google.UploadHasPurchaseListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.contract.PurchaseContract;
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailDialog;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;
import dance.fit.zumba.weightloss.danceburn.push.contract.NotificationMessageContract;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.contract.EditInfoContract;
import dance.fit.zumba.weightloss.danceburn.session.contract.SessionPlayContract;
import dance.fit.zumba.weightloss.danceburn.session.presenter.EditInfoPresenter;
import dance.fit.zumba.weightloss.danceburn.session.presenter.SessionPLayPresenterImpl;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.CustomTypefaceSpan;
import dance.fit.zumba.weightloss.danceburn.tools.DateTimeUtils;
import dance.fit.zumba.weightloss.danceburn.tools.ForcePurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.GuideNavigator;
import dance.fit.zumba.weightloss.danceburn.tools.LinkJumpToPageManage;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.NotificationPermissionUtils;
import dance.fit.zumba.weightloss.danceburn.tools.ResourceUtils;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;
import dance.fit.zumba.weightloss.danceburn.tools.PrefsCache;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.notice.CoachRecommendNoticeManager;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay;
import dance.fit.zumba.weightloss.danceburn.tools.notice.EveryDayNoticeScheduler;
import dance.fit.zumba.weightloss.danceburn.tools.notice.EveryDayPlanNoticeScheduler;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import storage.DownloadManager;

import eventbus.RxEventBus;

import fonts.FontManager;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import http.CommonRequestParams;

import logging.Logger;

import mvp.BasePresenter;

import notice.NotificationListPresenter;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import app.billing.GoogleBillingHelper;
import app.billing.PurchaseManager2;
import app.billing.QueryPurchasesTask;

import source.ApiConfig;

import app.membership.PurchasePresenter;
import app.membership.SubscribeCallback;

import toast.ToastUtils;

import util.ActivityStackManager;
import util.FileHelper;
import util.StatusBarHelper;

/**
 * Main activity implementing the view side of six presenter contracts plus the purchase-upload
 * listener, so each presenter can call back into it directly.
 */
public class DanceMainActivity extends BaseMvpActivity implements SessionPlayContract.IView, PurchaseContract.IView,
        UploadHasPurchaseListener, EditInfoContract.IView, OperateBannerConfigContract.IView,
        GetUserDetailContract.IView, NotificationMessageContract.IView {

    /**
     * Tab fragments start null and are created lazily by showTab the first time their tab is
     * chosen, then kept and only hidden or shown afterwards.
     */
    public NewHomeFragment homeFragment;
    public LibraryFragment libraryFragment;
    public MusicFragment musicFragment;
    public ProgressFragment progressFragment;
    public ProfileFragment profileFragment;
    /**
     * Position of the visible tab, using the same numbering as showTab: 0 home, 1 library, then
     * music (only when the music tab is enabled), progress and profile.
     */
    public int currentTab = 0;
    /**
     * When this equals the profile tab index (4 with the music tab, 3 without), initViews starts
     * the Me tab dot hidden.
     */
    public int initialTab;
    public PurchasePresenter subscribePresenter; // 订阅相关
    public EditInfoPresenter sessionPresenter;
    public UserDetailPresenter bannerPresenter;
    public OperateBannerPresenter loginPresenter;
    public PurchaseSuccessBindEmailDialog purchaseSuccessDialog;
    public BindEmailMergeAccountDialog bindEmailDialog;
    /**
     * Red dot view that initViews inflates and adds onto the profile tab item; it is null until
     * then, which is why showTab checks it before hiding it.
     */
    public View meTabDot;
    /**
     * While true, opening the profile tab leaves meTabDot untouched instead of hiding it.
     */
    public boolean meTabDotSuppressed = false;
    /**
     * Static so it survives recreate(); onResume consumes it once by selecting the Me item while
     * the home tab is current, then resets it.
     */
    public static boolean selectMeTabOnResume;
    /**
     * Static, so pending practice records are uploaded at most once per process; it is only set
     * when at least one cached record exists.
     */
    public static boolean localRecordsLoaded;
    /**
     * True when the FREE forced-purchase manager reports popup type 8; then the FREE config,
     * rather than the VIP one, drives the pay bar even for VIP users.
     */
    public boolean freeForcedPurchase = false;
    /**
     * Milliseconds when a forced-purchase countdown was started in initViews; 0 means none was
     * started, which the pay bar click handler stores as the end time.
     */
    public long forcedPurchaseShowTime = 0L;
    /**
     * Deep link taken over from ApiConfig.pendingJumpLink; initViews checks it after
     * handlePendingLink to decide whether to skip the push and forced-purchase steps.
     */
    public String pendingLink = "";
    public NotificationListPresenter notificationPresenter;
    /**
     * Handle of the 3-second delayed report started in initViews, kept so onDestroy can dispose it
     * if it has not fired yet.
     */
    public Disposable delayDisposable;
    /**
     * Starts at -1 so the first back press is always far more than 3 seconds after it and only
     * shows the exit hint.
     */
    public long lastBackPressTime = -1L;
    /**
     * Set once the banner is closed by the user or by the server; showTab then stops toggling the
     * banner container when switching tabs.
     */
    public boolean operateBannerClosed;
    /**
     * Set by showEditSuccess before it dismisses the purchase dialog, so the merge-account
     * dialog's dismiss listener does not show the purchase dialog again.
     */
    public boolean purchaseSuccessDismissed;
    /**
     * Whether initViews decided to show the operation banner; while true the floating pay bar
     * logic and its show tracking are skipped.
     */
    public boolean hasOperateBanner;

    /**
     * Recounts unread notifications from the local database and broadcasts the result: event 1017
     * plus a true member flag when any unread message is recent enough, otherwise event 1018 and
     * false.
     */
    public static void syncNotificationUnread() {
        List<NotificationMessageInfo> rawList = DanceDatabase.getInstance().getNotificationMessageDao().getAllMessages();
        List<NotificationMessageInfo> resultList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // The cutoff is exactly 30 calendar days before now, so a message created 31 days ago is
        // ignored even if unread.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        long thirtyDaysAgo = calendar.getTimeInMillis();

        for (NotificationMessageInfo dbData : rawList) {
            long messageTime = DateTimeUtils.parseDateTime(dbData.getCreate_time());
            // Strictly newer than the cutoff; kept messages also get their parsed timestamp stored
            // as current_time on the entity, which is not written back here.
            if (messageTime > thirtyDaysAgo) {
                dbData.setCurrent_time(messageTime);
                resultList.add(dbData);
            }
        }

        List<NotificationMessageInfo> unreadList = new ArrayList<>();
        for (NotificationMessageInfo item : resultList) {
            // A read flag of 0 marks the message unread; any other value counts as read.
            if (item.getIsNewMessageRead() == 0) {
                unreadList.add(item);
            }
        }

        // Only whether the list is empty matters, so one unread message and fifty produce the same
        // event and flag.
        if (!unreadList.isEmpty()) {
            RxEventBus.events().onNext(1017);
            MemberManager.getInstance().setHasNewMessage(true);
        } else {
            RxEventBus.events().onNext(1018);
            MemberManager.getInstance().setHasNewMessage(false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public final void recreate() {
        // The flag and tab are set after super.recreate(), so the following onResume sees
        // selectMeTabOnResume with currentTab 0 and selects the Me item again.
        super.recreate();

        selectMeTabOnResume = true;
        currentTab = 0;
        ((ActivityMainBinding) binding).bottomNavigation.setSelectedItemId(R.id.me_item);
    }

    @Override
    public final void onUserLeaveHint() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Launch counters are reset each time this activity is created.
        ApiConfig.firstLaunchCounter = 0;
        ApiConfig.secondLaunchCounter = 0;
        ApiConfig.thirdLaunchCounter = 0;

        // Both flags are computed before super.onCreate so they are already in place for any setup
        // reached from the base class; a music tab rate of 0 enables the music tab, a notification
        // rate of 1 enables authorization.
        ApiConfig.musicTabEnabled = CommonCacheManager.getInstance().getAppConfig().getAddMusicTabRate() == 0;
        ApiConfig.notificationAuthorizationEnabled = CommonCacheManager.getInstance().getAppConfig().getNotificationAuthorizationRate() == 1;
        EventTracker.trackEvent(154, ApiConfig.musicTabEnabled ? "" : "");

        super.onCreate(savedInstanceState);
    }

    @Override
    public final ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_main, null, false);
        // missingId always names the view looked up last, so when a lookup returns null the
        // exception below reports exactly that view's resource name.
        int missingId = R.id.operate_layout;
        ConstraintLayout operateLayout = ViewBindings.findChildViewById(rootView, R.id.operate_layout);
        if (operateLayout != null) {
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;
            missingId = R.id.content;
            if (ViewBindings.findChildViewById(rootView, R.id.content) != null) {
                missingId = R.id.main_view;
                if (ViewBindings.findChildViewById(rootView, R.id.main_view) != null) {
                    missingId = R.id.float_pay_info_view;
                    FloatPayInfoView floatPayInfoView = ViewBindings.findChildViewById(rootView, R.id.float_pay_info_view);
                    if (floatPayInfoView != null) {
                        missingId = R.id.iv_close;
                        ImageView operateCloseView = ViewBindings.findChildViewById(rootView, R.id.iv_close);
                        if (operateCloseView != null) {
                            missingId = R.id.image_second;
                            ImageView operateImageView = ViewBindings.findChildViewById(rootView, R.id.image_second);
                            if (operateImageView != null) {
                                missingId = R.id.bottom_navigation;
                                BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView,
                                        R.id.bottom_navigation);
                                if (navigationView != null) {
                                    missingId = R.id.free_icon_view;
                                    FontRTextView freeIconView = ViewBindings.findChildViewById(rootView,
                                            R.id.free_icon_view);
                                    if (freeIconView != null) {
                                        missingId = R.id.view_first;
                                        View bottomLineView = ViewBindings.findChildViewById(rootView, R.id.view_first);
                                        if (bottomLineView != null) {
                                            missingId = R.id.view_second;
                                            View dividerView = ViewBindings.findChildViewById(rootView, R.id.view_second);
                                            if (dividerView != null) {
                                                // The root ConstraintLayout is passed twice, once as
                                                // the binding root and once as the main layout, and
                                                // the remaining views follow in lookup order.
                                                return new ActivityMainBinding(mainLayout, operateLayout, mainLayout,
                                                        floatPayInfoView, operateCloseView, operateImageView,
                                                        navigationView, freeIconView, bottomLineView, dividerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent from the inflated layout; the
        // resource name turns the failure into a readable message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        return R.color.C_opacity15_FFFFFF;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The five secondary presenters are only created here and kept in fields; the returned
        // session presenter becomes the base class's main presenter, later cast back in onResume
        // and showTab.
        subscribePresenter = new PurchasePresenter();
        sessionPresenter = new EditInfoPresenter();
        loginPresenter = new OperateBannerPresenter();
        bannerPresenter = new UserDetailPresenter();
        notificationPresenter = new NotificationListPresenter();
        return new SessionPLayPresenterImpl();
    }

    @Override
    public final void initPresenters() {
        // Dereferences each field without a null check, so it needs createPresenter to have filled
        // them first.
        subscribePresenter.attachView(this);
        sessionPresenter.attachView(this);
        loginPresenter.attachView(this);
        bannerPresenter.attachView(this);
        notificationPresenter.attachView(this);
    }

    @Override
    public final void releasePresenters() {
        // Each presenter is null-checked, so detaching is harmless even if creation stopped
        // partway.
        if (subscribePresenter != null) {
            subscribePresenter.detachView();
        }
        if (sessionPresenter != null) {
            sessionPresenter.detachView();
        }
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
        if (bannerPresenter != null) {
            bannerPresenter.detachView();
        }
        if (notificationPresenter != null) {
            notificationPresenter.detachView();
        }
    }

    // 页面初始化操作
    @Override
    public final void initViews() {
        // Tracks whether the launch forced-purchase screen was opened; only then is the guide at
        // the end of this method skipped.
        boolean forcedPurchaseShown = false;
        ApiConfig.floatViewSuppressed = false;
        EventTracker.trackPageView(10148, NotificationPermissionUtils.isNotificationEnabled(this) ? "" : "");

        // Common request parameters are applied before any request below is sent.
        CommonRequestParams.applyCommonParams();
        ((ActivityMainBinding) binding).bottomNavigation.setItemIconTintList(null);
        ((ActivityMainBinding) binding).bottomNavigation.inflateMenu(ApiConfig.musicTabEnabled ? R.menu.market_navigation : R.menu.market_navigation_old);
        // The same typeface span instance is applied to every tab title by rebuilding each title
        // as a spannable covering its full length.
        CustomTypefaceSpan spannableString = new CustomTypefaceSpan(FontManager.provider.getTypeface(4));
        for (int i = 0; i < ((ActivityMainBinding) binding).bottomNavigation.getMenu().size(); i++) { // 设置tab文本字体
            MenuItem item = ((ActivityMainBinding) binding).bottomNavigation.getMenu().getItem(i);
            SpannableStringBuilder builder = new SpannableStringBuilder(item.getTitle());
            builder.setSpan(spannableString, 0, builder.length(), 0);
            item.setTitle(builder);
        }
        BottomNavigationMenuView bottomNavigationView = (BottomNavigationMenuView) ((ActivityMainBinding) binding).bottomNavigation.getChildAt(0);
        // Index 4 or 3 is the profile tab, matching the profile position used in showTab.
        BottomNavigationItemView meTab = (BottomNavigationItemView) bottomNavigationView.getChildAt(ApiConfig.musicTabEnabled ? 4 : 3);
        meTabDot = LayoutInflater.from(this).inflate(R.layout.design_bottom_navigation_item_msg_dot, bottomNavigationView, false);
        meTab.addView(meTabDot);
        if (meTabDot != null) {
            // 当开始进入Me时不展示
            if (initialTab == (ApiConfig.musicTabEnabled ? 4 : 3)) {
                // Opening straight onto the Me tab never shows the dot; otherwise it shows only
                // while the MeTabDot preference is still true and the email or user name is empty.
                meTabDot.setVisibility(View.GONE);
            } else if (MemberManager.getInstance().preferences.getBoolean("MeTabDot", true)
                    && (TextUtils.isEmpty(MemberManager.getInstance().getEmail())
                    || TextUtils.isEmpty(MemberManager.getInstance().getUserName()))) {
                meTabDot.setVisibility(View.VISIBLE);
            } else {
                meTabDot.setVisibility(View.GONE);
            }
        }

        // 是否展示运营配置浮动广告 | 获取本地配置
        CommonCacheManager.getInstance().editor.putString("ob_data_json", "");
        // read by SplashActivity: a user who has reached home before starts at log-in or home
        CommonCacheManager.getInstance().editor.putBoolean("isEnterHome", true);
        // apply() writes asynchronously, so the cleared onboarding JSON and the home flag may
        // still be pending when the next lines read preferences.
        CommonCacheManager.getInstance().editor.apply();
        // If the stored banner string is empty or not JSON, the JSONObject constructor throws, the
        // catch below runs and no banner is shown.
        boolean operateBanner = false;
        String operationBanner = CommonCacheManager.getInstance().preferences.getString("operation_banner", "");
        try {
            JSONObject jsonObject = new JSONObject(operationBanner);
            long updateTime = jsonObject.optLong("update_time");
            String image = jsonObject.optString("image");
            long localTime = CommonCacheManager.getInstance().preferences.getLong("operation_banner_time", 0L);
            boolean isClose = CommonCacheManager.getInstance().preferences.getBoolean("operate_float_view_is_close", false);
            // Operator precedence makes this (same update time and closed) or empty image; e.g. a
            // closed banner with stored time 100 stays hidden while the server still sends 100,
            // but reappears when it sends 200.
            if (updateTime == localTime && isClose || CommonToolsUtils.isEmptyString(image)) {
                operateBanner = false;
            } else {
                // A banner with a new update time resets the close flag, so a user close applies
                // only to the version that was closed.
                CommonCacheManager.getInstance().editor.putBoolean("operate_float_view_is_close", false);
                CommonCacheManager.getInstance().save();
                CommonCacheManager.getInstance().editor.putLong("operation_banner_time", updateTime);
                ((ActivityMainBinding) binding).contentLayout.setVisibility(View.VISIBLE);
                ApiConfig.operateBannerShowing = true;
                operateBanner = true;
                showOperateBanner(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set before showTab runs below, because showTab and updateFloatViewVisibility both read
        // hasOperateBanner.
        hasOperateBanner = operateBanner;
        updateFloatViewVisibility();
        boolean isFromNewUserOb = getIntent().getBooleanExtra("is_from_new_user_ob", false);

        // The requested tab is consumed and reset to 0 so a later launch does not reuse it.
        currentTab = ApiConfig.pendingTabPosition; // 跳转页面
        ApiConfig.pendingTabPosition = 0;
        showTab(currentTab);

        // 设置底部导航栏的监听
        try {
            ((ActivityMainBinding) binding).bottomNavigation.setOnItemSelectedListener(new MainNavigationListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ((ActivityMainBinding) binding).bottomNavigation.post(new MainTabRestoreTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both bus subscriptions are bound to this activity's lifecycle and delivered on the main
        // thread, so the consumers can touch views.
        RxEventBus.events().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainEventConsumer(this));

        RxEventBus.tabEvents().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TabSelectConsumer(this));

        // Daily reminders are scheduled only when the local switch is 1; otherwise any pending
        // one-time reminder work is cancelled by tag.
        if (MemberManager.getInstance().preferences.getInt("local_daily_reminder_switch", 0) == 1) {
            try {
                String reminderJson = MemberManager.getInstance().getDailyReminderJson();
                // An empty or "[]" weekday list falls back to scheduling only the next notice; a
                // parse failure is caught and schedules nothing.
                if (!TextUtils.isEmpty(reminderJson) && !"[]".equals(reminderJson)) {
                    List<PeDay> dailyReminderInfoList = new Gson().fromJson(reminderJson,
                            new TypeToken<List<PeDay>>() {
                            }.getType());
                    EveryDayNoticeScheduler.scheduleNoticeForWeekdays(MemberManager.getInstance().getTrainTime(), dailyReminderInfoList);
                } else {
                    EveryDayNoticeScheduler.scheduleNextNotice();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            WorkManager.getInstance().cancelAllWorkByTag("EveryDayNoticeOneTimeWorker");
        }

        CommonCacheManager planCacheManager = CommonCacheManager.getInstance();
        // The plan reminder switch is stored per user id, so each account keeps its own setting.
        String planReminderKey = "is_open_plan_reminder_" + MemberManager.getInstance().getUid();
        if (planCacheManager.preferences.getBoolean(planReminderKey, false)) {
            EveryDayPlanNoticeScheduler.schedule();
        } else {
            WorkManager.getInstance().cancelAllWorkByTag("EveryDayPlanNoticeDefaultWorker");
        }

        CoachRecommendNoticeManager.scheduleCoachRecommendNotice();

        // Emits one item after 3 seconds, timed on the io scheduler, then calls the consumer on
        // the main thread; onDestroy disposes it if the activity goes first.
        delayDisposable = Observable.just(Integer.valueOf(1))
                .delay(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CurrencyReportConsumer(this));

        String today = DateTimeUtils.getTodayPadded();
        Calendar calendar = Calendar.getInstance();
        // 获取本周一的日期
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Moves back to this week's Monday; DAY_OF_WEEK runs Sunday 1 to Saturday 7, so Wednesday
        // gives 3 and goes back 2 days, while Sunday gives 0, treated as 7, going back 6 days.
        calendar.add(Calendar.DAY_OF_MONTH, -(weekday == 0 ? 7 : weekday) + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Formats that Monday as year-month-day with zero-padded month and day, e.g. 2 and 5
        // become 02 and 05, to compare with today's padded date.
        String nextDayPadded = new StringBuilder().append(year).append("-")
                .append(month < 10 ? (Object) ("0" + month) : (Object) Integer.valueOf(month))
                .append("-")
                .append(day < 10 ? (Object) ("0" + day) : (Object) Integer.valueOf(day))
                .toString();
        // On Monday the free icon is hidden outright; on other days the weekly shown and closed
        // flags decide.
        if (today.equals(nextDayPadded)) {
            ((ActivityMainBinding) binding).textView.setVisibility(View.GONE);
        } else {
            String currentWeekMonday = DateTimeUtils.getCurrentWeekMonday();
            boolean hasShow = MemberManager.getInstance().preferences.getBoolean("free_icon_has_show_" + currentWeekMonday, false);
            boolean isClose = MemberManager.getInstance().preferences.getBoolean("free_icon_is_close_" + currentWeekMonday, false);
            // Flags are keyed by the week's Monday, so a new week starts with neither set and the
            // icon shows again.
            if (hasShow && isClose) {
                ((ActivityMainBinding) binding).textView.setVisibility(View.GONE);
            } else {
                MemberManager memberManager = MemberManager.getInstance();
                memberManager.editor.putBoolean("free_icon_has_show_" + currentWeekMonday, true);
                memberManager.save();
                ((ActivityMainBinding) binding).textView.setVisibility(View.VISIBLE);
                if (ApiConfig.musicTabEnabled) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(((ActivityMainBinding) binding).rootView);
                    // With the five-tab menu the bottom line view's horizontal bias is moved to
                    // 0.3 by cloning, editing and re-applying the root constraints.
                    constraintSet.setHorizontalBias(R.id.v_bottom_line, 0.3F);
                    constraintSet.applyTo(((ActivityMainBinding) binding).rootView);
                }
            }
        }

        if (!MemberManager.getInstance().isVip()) {
            GoogleBillingHelper preloadManager = GoogleBillingHelper.getInstance();
            // The static initialized flag makes the purchase query run only once per process even
            // if this activity is created again.
            if (!GoogleBillingHelper.initialized) {
                PurchaseManager2 manager = PurchaseManager2.getInstance(this);
                manager.executeWhenReady(new QueryPurchasesTask(manager, preloadManager, this));
                GoogleBillingHelper.initialized = true;
            }
        } else {
            // VIP users skip the purchase query and are marked as already checked for forced
            // purchase.
            CommonCacheManager.getInstance().setForcePurchaseChecked(true);
        }

        // 判断素材视频是否通过硬解
        if (!CommonCacheManager.getInstance().preferences.getBoolean("isReportSupportExo", false)) {
            boolean isFormatSupported;
            try {
                // Probes decoding of 1920x1080 H.264 at 50 fps, once per install because of the
                // isReportSupportExo flag.
                Format format = new Format.Builder().setWidth(1920).setHeight(1080).setFrameRate(50.0F)
                        .setSampleMimeType("video/avc").build();
                List<MediaCodecInfo> decoderList = CodecCapabilityUtil.getDecodersForFormat(format);
                List<MediaCodecInfo> formatSupportedDecoders = null;
                if (decoderList != null) {
                    formatSupportedDecoders = new ArrayList<>();
                    for (MediaCodecInfo decoder : decoderList) {
                        Log.e("X-LOG", "properties:" + CodecCapabilityUtil.describeDecoder(format, decoder));
                        // Only decoders that report support for this exact format are kept; every
                        // decoder's properties and result are also logged.
                        boolean supported = decoder.isFormatSupported(format);
                        Log.e("X-LOG", "isFormatSupported:" + supported);
                        if (supported) {
                            formatSupportedDecoders.add(decoder);
                        }
                    }
                }
                // A null decoder list and a list with no supporting decoder both give false.
                isFormatSupported = formatSupportedDecoders != null && !formatSupportedDecoders.isEmpty();
                CodecCapabilityUtil.saveFormatSupported(this, isFormatSupported);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during probing stores and reports the format as unsupported.
                CodecCapabilityUtil.saveFormatSupported(this, false);
                isFormatSupported = false;
            }
            EventTracker.trackDecoderSupport(isFormatSupported ? 1 : 0, 0);
            CommonCacheManager.getInstance().editor.putBoolean("isReportSupportExo", true);
            CommonCacheManager.getInstance().editor.apply();
        }

        // 获取fcm token
        try {
            // Token retrieval is asynchronous; the listener receives the result, and startup
            // failures here are only logged.
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.getToken().addOnCompleteListener(new FcmTokenCompleteListener());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The user statistic request is sent only until it has been reported.
        if (!CommonToolsUtils.hasReportedUserStatistic(this)) {
            UserStatisticCallBack statisticCallBack = new UserStatisticCallBack();
            EasyHttp.post("user/commonUserStatistic").execute(null, statisticCallBack);
        }

        notificationPresenter.loadNotifications();

        CommonCacheManager commonCacheManager = CommonCacheManager.getInstance();
        // Counts how often the main page has been entered; a missing value starts from 0, so the
        // first entry stores 1.
        int num = commonCacheManager.preferences.getInt("enter_main_page_count", 0);
        commonCacheManager.editor.putInt("enter_main_page_count", num + 1);
        commonCacheManager.editor.apply();

        try {
            // Clears the app's cache location on every entry; failures are only logged.
            FileHelper.clear(FileHelper.getCacheFile(this, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 处理跳转
        handlePendingLink();
        // A pending deep link wins: the push target, forced-purchase screen and guide are all
        // skipped, though non-VIP users still get the pay bar.
        if (!TextUtils.isEmpty(pendingLink)) {
            if (!MemberManager.getInstance().isVip()) {
                updateFloatPayView();
            }
            return;
        }
        PushInfo notification = (PushInfo) getIntent().getParcelableExtra("FROM_PUSH_DATA");
        if (notification != null) {
            // The push target opens after 100 ms on the main thread.
            AndroidSchedulers.mainThread().createWorker().schedule(new PushLinkJumpTask(this, notification), 100L, TimeUnit.MILLISECONDS);
        }

        // VIP branch: may open the forced-purchase screen from the VIP config, or from the FREE
        // config when its popup type is 8, then always ends with updateFloatPayView and returns.
        if (MemberManager.getInstance().isVip()) { // vip
            ForcePurchaseManager.Type freeType = ForcePurchaseManager.Type.FREE;
            freeForcedPurchase = ForcePurchaseManager.getInstance(freeType).getPopupType() == 8;
            ForcePurchaseManager fpm = ForcePurchaseManager.getInstance(freeForcedPurchase ? freeType : ForcePurchaseManager.Type.VIP);
            ForcedPurchaseConfig forcedPurchaseConfig = fpm.loadConfig();
            if (forcedPurchaseConfig != null && forcedPurchaseConfig.getStatus() == 1 && fpm.shouldShowAtMainEntry()) { // 满足强弹
                ForcedPurchaseConfigTemplate configTemplate = fpm.getCurrentTemplate();
                if (configTemplate != null) {
                    int templateType = configTemplate.getTemplateType();

                    // Countdown length in minutes: template types 7, 101 and 8 get 1, type 5 gets
                    // 5, and any other type uses the template's own countdown minutes only when it
                    // has one.
                    if (templateType != 7 && templateType != 101 && templateType != 8) {
                        if (templateType == 5) {
                            fpm.setCountDownMinutes(configTemplate.getId(), 5);
                        } else if (configTemplate.getCountDown() != null) {
                            fpm.setCountDownMinutes(configTemplate.getId(), configTemplate.getCountDown().getMinutes());
                        }
                    } else {
                        fpm.setCountDownMinutes(configTemplate.getId(), 1);
                    }

                    // 根据强付费开关去弹相应付费页
                    Intent intentTarget = NavigationIntents.buildForcedPurchaseIntent(this, configTemplate,
                            !freeForcedPurchase ? ForcePurchaseManager.Type.VIP : freeType, false);
                    if (intentTarget != null) {
                        // In free mode the countdown clock starts and the pay bar takes the
                        // template only for types 3, 4, 5, 7 and 8; in VIP mode both always
                        // happen, except that type 102 leaves the bar's template unset.
                        if (freeForcedPurchase) {
                            if (templateType == 5 || templateType == 3 || templateType == 4 || templateType == 7
                                    || templateType == 8) {
                                forcedPurchaseShowTime = System.currentTimeMillis();
                                fpm.setCountDownEndTime(configTemplate.getId(), forcedPurchaseShowTime);
                                ((ActivityMainBinding) binding).payInfoView.setForcedPurchaseStyle(configTemplate); // 强制更新强付费数据
                            }
                        } else {
                            forcedPurchaseShowTime = System.currentTimeMillis();
                            fpm.setCountDownEndTime(configTemplate.getId(), forcedPurchaseShowTime);

                            if (templateType != 102) {
                                ((ActivityMainBinding) binding).payInfoView.setForcedPurchaseStyle(configTemplate); // 强制更新强付费数据
                            }
                        }

                        // 先保存来源
                        SourceReferUtils.getInstance().setSource(10012, 0);
                        // 再跳转
                        intentTarget.putExtra("COUNT_AUTO_INCREMENT", true);
                        intentTarget.putExtra("source_scene", "启动自动弹出_强付费弹窗");
                        startActivity(intentTarget);
                        overridePendingTransition(0, 0);
                    } else {
                        // When no screen can be built for the template, the miss counter grows by
                        // one and the pay bar drops any forced-purchase template.
                        fpm.setMissCount(fpm.getMissCount() + 1);
                        ((ActivityMainBinding) binding).payInfoView.setForcedPurchaseStyle(null);
                    }
                }
            }

            updateFloatPayView();
            return;
        }

        // Non-VIP path from here; the forced-purchase check is marked done first.
        CommonCacheManager.getInstance().setForcePurchaseChecked(true);
        Logger.info("" + ApiConfig.hasLaunched);
        ApiConfig.mainStartTime = System.currentTimeMillis();
        // On the first non-VIP launch of the process, a pending re-onboarding request opens the
        // onboarding screen and ends initViews early; the flag is cleared so it happens only once.
        if (!MemberManager.getInstance().isVip() && !ApiConfig.hasLaunched) { // 非vip启动时
            if (ApiConfig.needReOnboarding) { // 跳转统一ob
                ApiConfig.needReOnboarding = false;
                EventTracker.trackEvent(14, "");
                startActivity(new Intent(this, ReObActivity3.class));
                overridePendingTransition(0, 0);
                updateFloatPayView();
                return;
            }
            EventTracker.trackEvent(14, "");
        }

        // 强付费弹窗
        if (!CommonCacheManager.getInstance().hasCompletedOb() && !(CommonCacheManager.getInstance().isNewUserOb() && isFromNewUserOb)) {
            // Uses only the FREE config, and only for users who have not completed onboarding and
            // did not arrive from the new-user onboarding flow.
            ForcePurchaseManager.Type type = ForcePurchaseManager.Type.FREE;
            ForcePurchaseManager fpm = ForcePurchaseManager.getInstance(type);
            ForcedPurchaseConfig forcedPurchaseConfig = fpm.loadConfig();
            if (forcedPurchaseConfig != null && forcedPurchaseConfig.getStatus() == 1 && fpm.shouldShowAtMainEntry()) { // 满足强弹
                ForcedPurchaseConfigTemplate configTemplate = fpm.getCurrentTemplate();
                if (configTemplate != null) {
                    Intent intentTarget = NavigationIntents.buildForcedPurchaseIntent(this, configTemplate, type, false);
                    if (intentTarget != null) {
                        // Here countdown minutes and start time are set only when the template has
                        // a countdown; the screen is opened either way.
                        if (configTemplate.getCountDown() != null) {
                            int templateType = configTemplate.getTemplateType();

                            if (templateType != 7 && templateType != 101 && templateType != 8) {
                                if (templateType == 5) {
                                    fpm.setCountDownMinutes(configTemplate.getId(), 5);
                                } else if (configTemplate.getCountDown() != null) {
                                    fpm.setCountDownMinutes(configTemplate.getId(), configTemplate.getCountDown().getMinutes());
                                }
                            } else {
                                fpm.setCountDownMinutes(configTemplate.getId(), 1);
                            }

                            if (templateType == 5 || templateType == 3 || templateType == 4 || templateType == 7
                                    || templateType == 8) {
                                forcedPurchaseShowTime = System.currentTimeMillis();
                                fpm.setCountDownEndTime(configTemplate.getId(), forcedPurchaseShowTime);
                                ((ActivityMainBinding) binding).payInfoView.setForcedPurchaseStyle(configTemplate); // 强制更新强付费数据
                            }
                        }

                        // 先保存来源
                        SourceReferUtils.getInstance().setSource(10012, 0);
                        // 再跳转
                        intentTarget.putExtra("COUNT_AUTO_INCREMENT", true);
                        intentTarget.putExtra("source_scene", "启动自动弹出_强付费弹窗");
                        startActivity(intentTarget);
                        overridePendingTransition(0, 0);
                        // Marks the screen as opened so the guide below is not shown on top of it.
                        forcedPurchaseShown = true;
                    } else {
                        // A template that yields no screen only raises the miss counter; the guide
                        // can still show.
                        fpm.setMissCount(fpm.getMissCount() + 1);
                    }
                }
            }
        }
        // The pay bar is refreshed after any forced-purchase template has been applied above.
        updateFloatPayView();

        if (!forcedPurchaseShown) {
            GuideNavigator.getInstance().showGuide(this);
        }
    }

    @Override
    public final void onResume() {
        // Large-screen devices keep the status bar font unchanged.
        if (!isSw600Device()) {
            StatusBarHelper.setStatusBarDarkFont(this, Boolean.FALSE);
        }

        super.onResume();

        // 上报本地缓存的练习记录
        if (currentTab != 2 && !localRecordsLoaded) {
            // The cache holder is created on first use.
            if (PrefsCache.instance == null) {
                PrefsCache.instance = new PrefsCache();
            }
            // Each cached entry is one unreported practice record stored as JSON under its own
            // key; the key is passed along so the presenter can identify it, and a bad entry only
            // logs.
            for (Map.Entry<String, ?> entry : PrefsCache.instance.preferences.getAll().entrySet()) {
                // Set inside the loop, so with no cached records the check repeats on every
                // resume; uploads are also skipped while tab 2 is current.
                localRecordsLoaded = true;
                try {
                    JSONObject object = new JSONObject(entry.getValue().toString());
                    int minute = object.optInt("minutes");
                    int calorie = object.optInt("calories");
                    int sessionId = object.optInt("session_id");
                    int programId = object.optInt("program_id");
                    int day = object.optInt("order_day");
                    int exit = object.optInt("is_exit");
                    int challengeProgramId = object.optInt("challenge_program_id");
                    int famousPeopleProgramId = object.optInt("famous_plan_id");
                    ((SessionPLayPresenterImpl) presenter).reportPractice(minute, calorie, sessionId,
                            programId, day, exit, entry.getKey().toString(), true, challengeProgramId, famousPeopleProgramId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Consumes the flag set by recreate(); it only acts while the home tab is current.
        if (currentTab == 0 && selectMeTabOnResume) {
            ((ActivityMainBinding) binding).bottomNavigation.setSelectedItemId(R.id.me_item);
            selectMeTabOnResume = false;
        }

        // The operation banner is re-requested from the server only on the home tab, and its
        // result arrives in onOperateBannerLoaded.
        if (currentTab == 0) {
            OperateBannerCallback bannerCallback = new OperateBannerCallback(loginPresenter);
            EasyHttp.get("share/getOperationBanner").execute(null, bannerCallback);
        }

        ((SessionPLayPresenterImpl) presenter).fetchWeeklyTask();
    }

    /**
     * Handles re-launch while this activity already exists: selects a tab, then follows any link
     * from a push or from ApiConfig.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes later getIntent() calls see the new intent.
        setIntent(intent);

        // Without a tab_position extra the stored pending tab is used; the position goes to the
        // tab bus subscriber registered in initViews.
        int position = intent.getIntExtra("tab_position", ApiConfig.pendingTabPosition);
        RxEventBus.tabEvents().onNext(position);

        // A push link is moved into ApiConfig so handlePendingLink below picks it up like any
        // other pending link.
        PushInfo notification = (PushInfo) intent.getParcelableExtra("FROM_PUSH_DATA");
        if (notification != null) ApiConfig.pendingJumpLink = notification.getLink();
        handlePendingLink();
        handleIntentForAppContext(intent);
    }

    // 处理跳转链接
    public final void handlePendingLink() {
        // The global link is copied and cleared at once, so each link is followed only once; the
        // jump runs 100 ms later on the main thread.
        if (!TextUtils.isEmpty(ApiConfig.pendingJumpLink)) {
            pendingLink = ApiConfig.pendingJumpLink;
            ApiConfig.pendingJumpLink = "";
            AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
                @Override
                public final void run() {
                    // Re-checked at run time because pendingLink is a field that may have been
                    // cleared in the meantime.
                    if (TextUtils.isEmpty(pendingLink)) return;
                    Intent intent = LinkJumpToPageManage.createJumpIntent(DanceMainActivity.this, pendingLink);
                    if (intent != null) {
                        try {
                            // An intent without a component throws here; the catch only logs and
                            // the intent is still started.
                            if (intent.getComponent().getClassName().contains("SessionDetailActivity")) {
                                ApiConfig.sessionEntrySource = 28;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        startActivity(intent);
                    }
                }
            }, 100L, TimeUnit.MILLISECONDS);
        }
    }

    // 处理 Fragment 的状态
    public final void hideAllFragments(FragmentTransaction transaction) {
        // Capping hidden fragments at STARTED means only the fragment that showTab shows
        // afterwards reaches RESUMED.
        if (homeFragment != null) {
            transaction.setMaxLifecycle(homeFragment, Lifecycle.State.STARTED);
            transaction.hide(homeFragment);
        }
        if (libraryFragment != null) {
            transaction.setMaxLifecycle(libraryFragment, Lifecycle.State.STARTED);
            transaction.hide(libraryFragment);
        }
        if (musicFragment != null) {
            transaction.setMaxLifecycle(musicFragment, Lifecycle.State.STARTED);
            transaction.hide(musicFragment);
        }
        if (progressFragment != null) {
            transaction.setMaxLifecycle(progressFragment, Lifecycle.State.STARTED);
            transaction.hide(progressFragment);
        }
        if (profileFragment != null) {
            transaction.setMaxLifecycle(profileFragment, Lifecycle.State.STARTED);
            transaction.hide(profileFragment);
        }
    }

    /**
     * Switches to a tab by hiding every fragment, creating the target one on first use and showing
     * it as the only resumed fragment; any exception is logged and the switch is abandoned.
     */
    public final void showTab(int position) {
        try {
            com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
            immersionBar.transparentNavigationBar();
            immersionBar.statusBarColor(R.color.bg_color_app);
            immersionBar.init();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            hideAllFragments(transaction);

            // currentTab is updated before the visibility checks below, since
            // updateFloatViewVisibility reads it.
            currentTab = position;

            // 仅运营配置浮动广告
            if (hasOperateBanner && !operateBannerClosed) {
                ((ActivityMainBinding) binding).contentLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                ApiConfig.operateBannerShowing = ((ActivityMainBinding) binding).contentLayout.getVisibility() == View.VISIBLE;
            }
            // Runs on every switch, so the pay bar's visibility follows the new tab.
            updateFloatViewVisibility();

            // These position checks are independent ifs; only one can match because tab indices
            // are distinct.
            if (position == 0) {
                if (homeFragment == null) {
                    homeFragment = new NewHomeFragment();
                    transaction.add(R.id.content, homeFragment);
                }
                transaction.setMaxLifecycle(homeFragment, Lifecycle.State.RESUMED);
                transaction.show(homeFragment);
            }

            if (position == 1) {
                if (libraryFragment == null) {
                    libraryFragment = new LibraryFragment();
                    transaction.add(R.id.content, libraryFragment);
                }
                transaction.setMaxLifecycle(libraryFragment, Lifecycle.State.RESUMED);
                transaction.show(libraryFragment);

                // Visiting the library tab marks this week's free icon as closed and hides it, so
                // it stays hidden for the rest of the week.
                MemberManager memberManager = MemberManager.getInstance();
                String currentWeekMonday = DateTimeUtils.getCurrentWeekMonday();
                memberManager.editor.putBoolean("free_icon_is_close_" + currentWeekMonday, true);
                memberManager.save();
                ((ActivityMainBinding) binding).textView.setVisibility(View.GONE);
            }

            // Position 2 is the music tab only when it is enabled; otherwise position 2 is
            // progress below.
            if (ApiConfig.musicTabEnabled && position == 2) {
                if (musicFragment == null) {
                    musicFragment = new MusicFragment();
                    transaction.add(R.id.content, musicFragment);
                }
                transaction.setMaxLifecycle(musicFragment, Lifecycle.State.RESUMED);
                transaction.show(musicFragment);
            }

            // Progress sits at 3 with the music tab and 2 without; profile at 4 or 3.
            if (position == (ApiConfig.musicTabEnabled ? 3 : 2)) {
                if (progressFragment == null) {
                    progressFragment = new ProgressFragment();
                    transaction.add(R.id.content, progressFragment);
                }
                transaction.setMaxLifecycle(progressFragment, Lifecycle.State.RESUMED);
                transaction.show(progressFragment);
            }

            if (position == (ApiConfig.musicTabEnabled ? 4 : 3)) {
                if (profileFragment == null) {
                    profileFragment = new ProfileFragment();
                    transaction.add(R.id.content, profileFragment);
                }
                transaction.setMaxLifecycle(profileFragment, Lifecycle.State.RESUMED);
                transaction.show(profileFragment);

                ((SessionPLayPresenterImpl) presenter).fetchWeeklyTask();

                // me tab dot
                MemberManager.getInstance().editor.putBoolean("MeTabDot", false);
                // Opening the profile tab permanently clears the Me dot preference, so the dot is
                // not shown on later launches.
                MemberManager.getInstance().editor.apply();
                if (!meTabDotSuppressed && meTabDot != null) {
                    meTabDot.setVisibility(View.GONE);
                }
            }

            // State loss is allowed so switching still works after onSaveInstanceState; pending
            // transactions are then run at once unless the activity is finishing.
            transaction.commitAllowingStateLoss();
            if (!isFinishing()) {
                getSupportFragmentManager().executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Server response for the banner: an empty link_json closes it for this session without
     * storing the close flag, while a non-empty one re-renders only if a banner was already shown
     * at startup.
     */
    @Override
    public final void onOperateBannerLoaded(String jsonResponse) {
        try {
            JSONObject object = new JSONObject(jsonResponse);
            String linkJson = object.optString("link_json");
            if (CommonToolsUtils.isEmptyString(linkJson)) {
                operateBannerClosed = true;
                ((ActivityMainBinding) binding).contentLayout.setVisibility(View.GONE);
                ApiConfig.operateBannerShowing = false;
                RxEventBus.events().onNext(1023);
            } else if (hasOperateBanner) {
                showOperateBanner(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showEditError(ApiException exception) {
        // Errors are handled only while the purchase-success dialog is open; otherwise nothing
        // happens, including hideLoading.
        if (purchaseSuccessDialog != null && purchaseSuccessDialog.isShowing()) {
            // Error code 10000003 offers merging into the existing account for the email typed in
            // the dialog; any other error is shown as a toast.
            if (exception.getError_code() == 10000003 /* 邮箱重复 */) {
                bindEmailDialog = new BindEmailMergeAccountDialog(this);
                bindEmailDialog.setEmail(purchaseSuccessDialog.getInputText());
                // Both callbacks are Kotlin function types, hence returning null.
                bindEmailDialog.onCloseClick = () -> {
                    bindEmailDialog.dismiss();
                    return null;
                };
                // Login is started for result with request code 101, which onActivityResult
                // handles by dismissing both dialogs.
                bindEmailDialog.onLoginClick = () -> {
                    Intent intent = new Intent(DanceMainActivity.this, LogInEmailActivity.class);
                    intent.putExtra("email", purchaseSuccessDialog.getInputText());
                    intent.putExtra("is_from_bind_email", true);
                    startActivityForResult(intent, 101);
                    return null;
                };
                // Dismissing the merge dialog shows the purchase dialog again unless the binding
                // already succeeded.
                bindEmailDialog.setOnDismissListener(new BindEmailDismissListener());
                EventTracker.trackPageView(10055, "");
                bindEmailDialog.show();
            } else {
                ToastUtils.showText(exception.getMessage());
            }
            hideLoading();
        }
    }

    /**
     * Returns true and records the time when more than 1000 ms passed since the last accepted
     * call; otherwise returns false and keeps the old time. Math.abs also accepts a clock that
     * moved backwards.
     */
    public final boolean isClickThrottled() {
        Calendar calendar = Calendar.getInstance();
        long millis = calendar.getTimeInMillis();
        if (Math.abs(millis - lastClickTime) > 1000L) {
            lastClickTime = millis;
            return true;
        }
        return false;
    }

    /**
     * Zero until the first accepted call, so the first call always returns true.
     */
    public long lastClickTime;

    /**
     * Recomputes the pay bar's visibility and mirrors it in ApiConfig.floatPayViewShowing; it does
     * nothing while the operation banner is active.
     */
    public final void updateFloatViewVisibility() {
        if (!hasOperateBanner) {
            FloatPayInfoView floatPayInfoView = ((ActivityMainBinding) binding).payInfoView;
            // Hidden on any tab other than home, except library for VIP users.
            if (currentTab != 0 && (!MemberManager.getInstance().isVip() || currentTab != 1)) {
                ApiConfig.floatPayViewShowing = false;
                floatPayInfoView.setVisibility(View.GONE);
            } else if (ApiConfig.floatViewSuppressed) {
                ApiConfig.floatPayViewShowing = false;
                floatPayInfoView.setVisibility(View.GONE);
            } else {
                // Without a forced-purchase template only non-VIP users would see it; with one,
                // the config of the manager in use (VIP, or FREE when free mode is on or for
                // non-VIP) must exist.
                if (floatPayInfoView.getForcedPurchaseData() == null) {
                    floatPayInfoView.setVisibility(MemberManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
                } else {
                    if (MemberManager.getInstance().isVip() && !freeForcedPurchase) {
                        floatPayInfoView.setVisibility(ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.VIP).loadConfig() != null ? View.VISIBLE : View.GONE);
                    } else {
                        floatPayInfoView.setVisibility(ForcePurchaseManager.getInstance(ForcePurchaseManager.Type.FREE).loadConfig() != null ? View.VISIBLE : View.GONE);
                    }
                }
                // This final check hides the bar for non-VIP users and on the home tab, so of the
                // cases above it can stay visible only for a VIP user on tab 1.
                if (!MemberManager.getInstance().isVip() || currentTab == 0) {
                    floatPayInfoView.setVisibility(View.GONE);
                }
                ApiConfig.floatPayViewShowing = floatPayInfoView.getVisibility() == View.VISIBLE;
            }
        }
    }

    // 显示运营配置浮动广告
    public final void showOperateBanner(JSONObject jsonObject) {
        // Renders the operation banner image and wires its close and click handlers from the
        // banner JSON.
        String imageUrl = jsonObject.optString("image");
        String linkJson = jsonObject.optString("link_json");
        int activityType = jsonObject.optInt("activity_type");
        int userType = jsonObject.optInt("user_type");
        int id = jsonObject.optInt("");
        EventTracker.trackBannerShow("", id, linkJson, userType, activityType);

        ImageView imageView = ((ActivityMainBinding) binding).imageSecond;
        ArrayList<PlayMessage> playMessages = CommonToolsUtils.playMessages;
        // 优先缓存
        String cachePath = DownloadManager.getDownloadDir();
        // The cached file name is the last URL path segment, e.g. an image URL ending in /a.png
        // looks for a.png in the download directory; a missing or empty file falls back to loading
        // the URL.
        String filename = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
        File file = new File(cachePath, filename);
        if (file.exists() && file.length() > 0L) {
            GlideUtils.loadImage(this, file.getAbsolutePath(), imageView);
        } else {
            GlideUtils.loadImage(this, imageUrl, imageView);
        }
        ((ActivityMainBinding) binding).imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View view) {
                // The close view records the close event and hides the banner permanently for this
                // version.
                EventTracker.trackBannerClose("", id, linkJson, userType, activityType);
                hideOperateBanner(DanceMainActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((ActivityMainBinding) binding).imageSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View view) {
                SourceReferUtils.getInstance().setSource(10002, 0);
                EventTracker.trackBannerClick("", id, linkJson, userType, activityType);

                // Links that need an in-app purchase keep the banner open and pass a callback that
                // hides it when the purchase screen is closed.
                boolean needsInAppPurchase = LinkJumpToPageManage.needsInAppPurchase(linkJson);
                // Kotlin function callback, hence returning null.
                Function0 onPurchaseClose = () -> {
                    hideOperateBanner(DanceMainActivity.this);
                    return null;
                };
                Intent intent = LinkJumpToPageManage.createJumpIntentWithParams(DanceMainActivity.this, linkJson,
                        activityType, userType, onPurchaseClose);
                if (intent != null) {
                    try {
                        intent.putExtra("source", 0);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Any other link hides the banner right after the jump, even when no intent could
                // be built.
                if (!needsInAppPurchase) {
                    hideOperateBanner(DanceMainActivity.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Closes the banner in the UI, saves the close flag that initViews compares with the stored
     * update time, and broadcasts event 1023.
     */
    public static void hideOperateBanner(DanceMainActivity mainActivity) {
        mainActivity.operateBannerClosed = true;
        ((ActivityMainBinding) mainActivity.binding).contentLayout.setVisibility(View.GONE);
        ApiConfig.operateBannerShowing = false;
        CommonCacheManager manager = CommonCacheManager.getInstance();
        manager.editor.putBoolean("operate_float_view_is_close", true);
        manager.save();
        RxEventBus.events().onNext(1023);
    }

    /**
     * Rebuilds the floating pay bar content, restarts its countdown and sets its click handler;
     * run after any forced-purchase template has been set on the view.
     */
    public final void updateFloatPayView() {
        FloatPayInfoView floatPayInfoView = ((ActivityMainBinding) binding).payInfoView;
        // 倒计时
        CountDownTimer countDownTimer = floatPayInfoView.countDownTimer;
        // Any running countdown is stopped first so two timers never update the same view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            floatPayInfoView.countDownTimer = null;
        }
        // Without a forced-purchase template the plain layout is used, and its countdown runs
        // toward the stored purchase end time.
        if (floatPayInfoView.forcedPurchaseData == null) {
            // While the operation banner is showing the visibility is left as it is.
            if (!ApiConfig.operateBannerShowing) {
                floatPayInfoView.setVisibility(MemberManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
            }
            // Inflates and attaches the layout into the pay view, so the views below are found
            // inside it.
            floatPayInfoView.clContainer = LayoutInflater.from(floatPayInfoView.getContext()).inflate(R.layout.activity_dance_main, floatPayInfoView, true);
            TextView countDownView = floatPayInfoView.findViewById(R.id.dance_main_view);
            TextView titleView = floatPayInfoView.findViewById(R.id.tv_title);
            View closeView = floatPayInfoView.findViewById(R.id.iv_close);
            titleView.setText(R.string.calories_unit);
            // An end time of 0 or one already past hides the countdown text; otherwise a timer
            // runs for the remaining milliseconds.
            if (PurchaseManager.getInstance().prefs.getLong("purchase_count_down_end_time", 0L) - System.currentTimeMillis() <= 0L) {
                countDownView.setVisibility(View.GONE);
            } else {
                floatPayInfoView.countDownTimer = new FloatPayCountDownTimer(floatPayInfoView,
                        PurchaseManager.getInstance().prefs.getLong("purchase_count_down_end_time", 0L) - System.currentTimeMillis(),
                        countDownView).start();
            }
            closeView.setOnClickListener(new SignUpClearOrHomeTask(floatPayInfoView, 1));
        } else {
            // With a template, VIP and non-VIP users get different layouts and the tag image
            // depends on whether the device language is Chinese.
            floatPayInfoView.clContainer = LayoutInflater.from(floatPayInfoView.getContext())
                    .inflate(MemberManager.getInstance().isVip() ? R.layout.activity_dance_main_3 : R.layout.activity_dance_main_2, floatPayInfoView, true);
            ImageView tagView = floatPayInfoView.findViewById(R.id.container);
            View closeView = floatPayInfoView.findViewById(R.id.iv_close);
            tagView.setImageResource(ResourceUtils.isChinese(this) ? R.drawable.ic_float_pay_tag_chinese : R.drawable.ic_float_pay_tag);
            TextView countDownView = floatPayInfoView.findViewById(R.id.dance_main_view);
            TextView titleView = floatPayInfoView.findViewById(R.id.tv_title);
            ForcePurchaseManager.Type freeType = ForcePurchaseManager.Type.FREE;
            // The manager is chosen as elsewhere: VIP unless free mode (FREE popup type 8) is on
            // or the user is not VIP.
            boolean freeMode = ForcePurchaseManager.getInstance(freeType).getPopupType() == 8;
            ForcePurchaseManager manager = ForcePurchaseManager.getInstance(MemberManager.getInstance().isVip() && !freeMode
                    ? ForcePurchaseManager.Type.VIP : freeType);
            ForcedPurchaseConfigTemplate template = floatPayInfoView.forcedPurchaseData;
            // Remaining countdown for this template, kept by the manager since initViews started
            // it.
            long remainingTime = manager.getCountDownRemaining(template.getId());
            String label;
            // With exactly one product the label is its discount, e.g. a discount that rounds up
            // to 40 gives "-40%"; with several it is the first product's label; with none it is
            // empty.
            if (!template.getSkuList().isEmpty()) {
                if (template.getSkuList().size() == 1) {
                    PurchaseBean bean = template.getSkuList().get(0);
                    label = "-" + SkuInfoHelper.parseSkuInfo(bean.getProductId(), bean.getProductPrice()).getDiscountPercentCeil() + "%";
                } else {
                    label = template.getSkuList().get(0).getLabel();
                }
            } else {
                label = "";
            }
            int templateType = template.getTemplateType();
            // Types 101 and 102 use fixed title and offer strings; others use the template's float
            // bar text and the label.
            if (templateType != 101 && templateType != 102) {
                titleView.setText(template.getFloatBarText());
                countDownView.setText(label);
            } else {
                titleView.setText(R.string.float_pay_title);
                label = floatPayInfoView.getContext().getString(R.string.float_pay_limited_offer);
                countDownView.setText(label);
            }
            // Types 7 and 8 overwrite the text set just above; type 8 takes its label from the
            // countdown title.
            if (templateType == 7) {
                titleView.setText(R.string.float_pay_special_offer_title);
                label = floatPayInfoView.getContext().getString(R.string.float_pay_limited_offer);
                countDownView.setText(label);
            }
            if (templateType == 8) {
                titleView.setText(template.getFloatBarText());
                label = template.getCountDown().getTitle();
                countDownView.setText(label);
            }
            closeView.setOnClickListener(new ForcePurchaseClickTask(floatPayInfoView, manager));
            // The timer shows the label together with the countdown only while time remains;
            // otherwise the label stays static.
            if (remainingTime > 0L) {
                floatPayInfoView.countDownTimer = new CountdownTextTimer(remainingTime, countDownView, label).start();
            }
        }
        // Recorded before the check below, so it reflects the visibility chosen by the branches
        // above.
        ApiConfig.floatPayInfoShown = ((ActivityMainBinding) binding).payInfoView.getVisibility() == View.VISIBLE;

        boolean floatViewAllowed;
        // The bar stays visible only for VIP users away from the home tab; in every other case it
        // is hidden here.
        if (MemberManager.getInstance().isVip() && currentTab != 0) {
            floatViewAllowed = true;
        } else {
            ((ActivityMainBinding) binding).payInfoView.setVisibility(View.GONE);
            floatViewAllowed = false;
        }

        // Show events are tracked only while no operation banner is active, with the template id
        // and popup type when there is a template.
        if (!hasOperateBanner && floatViewAllowed) {
            try {
                if (((ActivityMainBinding) binding).payInfoView.getForcedPurchaseData() == null) {
                    EventTracker.trackFloatPayShow(0, "", "");
                } else {
                    ForcePurchaseManager.Type type = MemberManager.getInstance().isVip() && !freeForcedPurchase ? ForcePurchaseManager.Type.VIP : ForcePurchaseManager.Type.FREE;
                    EventTracker.trackFloatPayShow(0, "",
                            ((ActivityMainBinding) binding).payInfoView.getForcedPurchaseData().getId() + "-"
                                    + ForcePurchaseManager.getInstance(type).getPopupType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((ActivityMainBinding) binding).payInfoView.getClContainer().setOnClickListener(new AbstractAction() {
            @Override
            public final void onAction() {
                // Without a template the click opens the regular purchase screen; with one it
                // opens the forced-purchase screen for that template.
                if (((ActivityMainBinding) binding).payInfoView.getForcedPurchaseData() == null) { // 普通内购
                    EventTracker.trackFloatPayClick(0, "", "");

                    Intent intent = NavigationIntents.buildInAppPurchaseIntent(DanceMainActivity.this);
                    intent.putExtra("source_scene", "");
                    startActivity(intent);
                    SourceReferUtils.getInstance().setSource(10002, 0);
                } else {
                    PurchaseManager purchaseManager = PurchaseManager.getInstance();
                    long showTime = forcedPurchaseShowTime;
                    SharedPreferences.Editor editor = purchaseManager.editor;
                    // A show time of 0 stores 0 as the end time; otherwise the end time is set
                    // once to 30 minutes (1800000 ms) after the show time, e.g. a show time of
                    // 1000000 gives 2800000, and an existing value is kept.
                    if (showTime == 0L) {
                        editor.putLong("purchase_count_down_end_time", showTime);
                    } else if (purchaseManager.prefs.getLong("purchase_count_down_end_time", 0L) == 0L) {
                        editor.putLong("purchase_count_down_end_time", showTime + 1800000L);
                    }
                    // commit() writes synchronously, so the end time is saved before the purchase
                    // screen opens.
                    editor.commit();
                    ForcedPurchaseConfigTemplate configTemplate = ((ActivityMainBinding) binding).payInfoView.getForcedPurchaseData();

                    ForcePurchaseManager.Type type = MemberManager.getInstance().isVip() && !freeForcedPurchase ? ForcePurchaseManager.Type.VIP : ForcePurchaseManager.Type.FREE;
                    EventTracker.trackFloatPayClick(0, "", configTemplate.getId() + "-" + ForcePurchaseManager.getInstance(type).getPopupType());

                    // 传来源
                    SourceReferUtils.getInstance().setSource(10029, configTemplate.getId());

                    // Opened from a click, so the last argument is true and the auto-increment
                    // extra is false, unlike the automatic launch in initViews.
                    Intent intentTarget = NavigationIntents.buildForcedPurchaseIntent(DanceMainActivity.this, configTemplate, type, true);
                    if (intentTarget != null) {
                        intentTarget.putExtra("source_scene", "");
                        intentTarget.putExtra("COUNT_AUTO_INCREMENT", false);
                        startActivity(intentTarget);
                    }
                }
            }
        });
    }

    @Override
    public final void startPay(String outTradeNo, Purchase purchase) {
        // Sends the purchase receipt with the order number to the subscribe endpoint; a null
        // purchase sends nothing.
        if (purchase == null) {
            return;
        }
        String amount = String.valueOf(PurchaseManager.getInstance().getProductPrice(SkuInfoHelper.getProductId(purchase)));
        String productId = SkuInfoHelper.getProductId(purchase);
        String purchaseJson = purchase.getOriginalJson();
        String purchaseSignature = purchase.getSignature();
        HttpParams subParams = PurchasePresenter.buildReceiptParams(productId, amount, outTradeNo, purchaseJson, purchaseSignature);
        SubscribeCallback subscribeCallBack = new SubscribeCallback(subscribePresenter, "", "");
        // Retry is enabled on this request, and the result goes to the subscribe presenter's
        // callback.
        EasyHttp.post("subscribe/setSubscribeInfo").params(subParams).openTheRetry().execute(null, subscribeCallBack);
    }

    @Override
    public final void onPurchaseSuccess(Purchase purchase) {
        // Logs the purchase, then asks the subscribe presenter to create a pre-order for its
        // product id and price, passing the purchase along.
        Logger.logPurchase(purchase);
        String amount = String.valueOf(PurchaseManager.getInstance().getProductPrice(SkuInfoHelper.getProductId(purchase)));
        HttpParams purchaseParams = PurchasePresenter.buildSkuParams(SkuInfoHelper.getProductId(purchase), amount);
        subscribePresenter.createPreOrder(purchaseParams, purchase);
    }

    @Override
    public final void onCancel() {
        // A cancelled purchase clears the loading state and records action 98.
        hideLoading();
        EventTracker.trackAction(98);
    }

    @Override
    public final void onFailed() {
        hideLoading();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 登录成功
        if (resultCode == RESULT_OK && requestCode == 101) {
            // Request code 101 is the login started from the merge dialog; success closes both
            // dialogs.
            if (purchaseSuccessDialog != null) {
                purchaseSuccessDialog.dismiss();
            }
            if (bindEmailDialog != null) {
                bindEmailDialog.dismiss();
            }
        }
    }

    @Override
    public final void onPurchaseSuccess() {
        // Posts event 1002 on the bus so subscribers can react to the completed purchase.
        RxEventBus.events().onNext(1002);
        hideLoading();
    }

    @Override
    public final void onSuccess() {
        // Notification load and data-change callbacks both recount unread messages.
        syncNotificationUnread();
    }

    @Override
    public final void showEditSuccess(String response) {
        // Only acts while the purchase dialog is open; the flag is set before dismiss so the merge
        // dialog's listener does not show it again.
        if (purchaseSuccessDialog != null && purchaseSuccessDialog.isShowing()) {
            hideLoading();
            purchaseSuccessDismissed = true;
            purchaseSuccessDialog.dismiss();
        }
    }

    @Override
    public final void onDataChanged() {
        syncNotificationUnread();
    }

    @Override
    public final void onRecommendSession(RecommendListBean bodyBean) {
    }

    @Override
    public final void showUserDetail(String onStart) {
    }

    /**
     * Dismiss listener for the merge-account dialog, registered in showEditError.
     */
    private class BindEmailDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Once binding succeeded, closing the merge dialog must not bring back the purchase
            // dialog.
            if (purchaseSuccessDismissed) return;
            purchaseSuccessDialog.show();
        }
    }

    /**
     * Double back to exit: presses less than 3 seconds apart close the app, e.g. presses at 10000
     * and 12500 ms exit, while one at 14000 ms only shows the hint again.
     */
    @Override
    public final void onBackPressed() {
        try {
            long now = System.currentTimeMillis();
            long delta = now - lastBackPressTime;
            if (delta < 3000L) {
                // The launch flag is cleared before finishing so the next start is handled as a
                // new launch.
                ApiConfig.hasLaunched = false;
                super.finish();
                // Finishes this activity, then asks the activity stack manager to exit the app.
                ActivityStackManager.Holder.INSTANCE.exitApp();
            } else {
                ToastUtils.showRes(R.string.double_back_to_exit);
                lastBackPressTime = now;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        try {
            super.onDestroy();
            // Stops the pending 3-second report if it has not fired.
            if (delayDisposable != null && !delayDisposable.isDisposed()) {
                delayDisposable.dispose();
            }
            // Clears the billing listener so the manager no longer refers to this activity.
            PurchaseManager2.getInstance(this).purchaseListener = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards permission results to each of the home, library, progress and profile fragments
     * that has been created.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限申请结果回调给 Fragment
        if (homeFragment != null) {
            homeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (libraryFragment != null) {
            libraryFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (progressFragment != null) {
            progressFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (profileFragment != null) {
            profileFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
