/*
 * Launch screen that decides where the app starts. initData handles launcher re-entries and
 * home-screen shortcuts and decodes a deep-link query into ApiConfig. It then branches: users who
 * have already reached home wait 2 s and go to login or the main activity, while others see a
 * splash video whose done callback picks web onboarding, main or the questionnaire. Logged-out
 * users who have not reached home also get delayed register tasks, and logged-in users load the
 * start config. onWebUserInfoLoaded stores web onboarding data that the video callback reads, and
 * the lifecycle methods mute, unmute and release the splash video.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gyf.immersionbar.BarHide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import analytics.EventTracker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import util.ActivityStackManager;
import app.AppConfig;
import app.AppearanceConfig;
import http.CommonRequestParams;
import mvp.BasePresenter;
import rxbus.RxEventBus;
import source.ApiConfig;
import toast.ToastUtils;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.SplashActivityBinding;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.login.contract.AppStartConfigContract;
import dance.fit.zumba.weightloss.danceburn.login.contract.GetUserDetailContract;
import dance.fit.zumba.weightloss.danceburn.login.contract.RegisterContract;
import dance.fit.zumba.weightloss.danceburn.login.presenter.AppStartConfigPresenter;
import dance.fit.zumba.weightloss.danceburn.login.presenter.RegisterPresenter;
import dance.fit.zumba.weightloss.danceburn.login.presenter.UserDetailPresenter;
import dance.fit.zumba.weightloss.danceburn.maintab.view.VideoSplashView2;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity2.ObQuestionOptionActivity;
import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Serves as the view for three contracts. Their presenters are created in createPresenter and
 * report back through the callbacks below.
 */
public class SplashActivity extends BaseMvpActivity implements RegisterContract.IView, AppStartConfigContract.IView, GetUserDetailContract.IView {

    /**
     * Set once, when the class is initialised. initData compares it with the current time to tell
     * whether the first frame is still inside the first 2000 ms.
     */
    public static final long launchTime = System.currentTimeMillis();

    @Override
    public final boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public final void initIntent(Intent intent) {

    }

    @Override
    public final void showUserDetail(String userDetail) {

    }

    @Override
    public final ViewBinding inflateBinding(@NonNull @NotNull LayoutInflater inflater) {
        // Inflated without a parent, so the layout's own root is used and cast to ConstraintLayout
        // for the binding.
        View rootView = inflater.inflate(R.layout.splash_activity, null, false);
        // id of the first required child that is missing, reported in the exception below
        int missingId = R.id.splash_layout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.splash_layout);
        if (contentLayout != null) {
            missingId = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
            if (adContainer != null) {
                missingId = R.id.view_two;
                // The logo view is only checked for presence. The binding receives the root, the
                // content layout and the ad container.
                ImageView splashLogo = ViewBindings.findChildViewById(rootView, R.id.view_two);
                if (splashLogo != null) {
                    return new SplashActivityBinding((ConstraintLayout) rootView, contentLayout, adContainer);
                }
            }
        }
        // missingId holds the last id tried. For example, if ad_container is absent, the exception
        // names ad_container, not view_two.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initImmersionBar() {
        // Hides both the status bar and the navigation bar for the full-screen splash.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
    }

    @Override
    public final void initData() {
        // When the app already has a task and this is a plain launcher MAIN intent, finishing here
        // returns the user to the existing task instead of restarting the launch flow.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        // These extras are written by addShortcuts. ShortcutIndex is position plus one, so 1 means
        // the first shortcut.
        boolean isShortcutOpen = getIntent().getBooleanExtra("isShortcutOpen", false);
        if (isShortcutOpen) {
            String shortcutName = getIntent().getStringExtra("ShortcutName");
            EventTracker.trackEvent(0, 100048, "", shortcutName);
            int index = getIntent().getIntExtra("ShortcutIndex", 0);

            if (index == 1) {
                RxEventBus.getSubject().onNext(1);
            }
            // The activity list is cast to LinkedList, so it must be one. With two or more
            // activities the app is already running, and the splash just closes after posting
            // event 1 for index 1. Otherwise index 1 is kept in ApiConfig.shortcutType for the
            // cold start.
            int activitySize = ((LinkedList) ActivityStackManager.ActivityStackManagerHolder.instance.getActivityList()).size();
            if (activitySize >= 2) {

                finish();
                return;
            } else {
                if (index == 1) {
                    ApiConfig.shortcutType = 1;
                }
            }
        }
        AppearanceConfig.getInstance();
        AppearanceConfig.applyConfig();

        // Only the query text before the first '&' is Base64-decoded as UTF-8; for a query a&b,
        // only a is decoded. The result goes into ApiConfig.deepLinkData with launchSource 2. A
        // null query or bad Base64 is caught and only printed.
        try {
            String scheme = getIntent().getScheme();
            boolean isGoogleDeeplink =
                    !TextUtils.isEmpty(scheme) && "".equals(scheme);
            Uri data = getIntent().getData();
            if (data != null && isGoogleDeeplink) {
                String path = data.getQuery();
                if (path.contains("&")) {
                    path = path.split("&")[0];
                }
                if (!TextUtils.isEmpty(path)) {
                    byte[] input = Base64.decode(path.getBytes(), Base64.DEFAULT);
                    ApiConfig.deepLinkData = new String(input, "UTF-8");
                    ApiConfig.launchSource = 2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These fields must be set before the delayed tasks are scheduled, because those tasks and
        // gotoMainActivity read them later.
        memberManager = MemberManager.getInstance();
        cacheManager = CommonCacheManager.getInstance();

        // Logged-out users who have not reached home get UserRegisterTask after 500 ms and
        // SplashDelayTask after 3500 ms, both on the main thread. Logged-out users who have
        // reached home schedule nothing here.
        if (memberManager.isLoggedOut()) {
            if (!cacheManager.preferences.getBoolean("isEnterHome", false)) {
                AndroidSchedulers.mainThread().createWorker().schedule(new UserRegisterTask(this), 500L, TimeUnit.MILLISECONDS);

                AndroidSchedulers.mainThread().createWorker().schedule(new SplashDelayTask(this), 3500L, TimeUnit.MILLISECONDS);
            }

        } else {
            // Logged-in users tag crash reports with their user id, request the start config, and
            // get SplashHomeCheckTask after 2500 ms.
            FirebaseCrashlytics.getInstance().setUserId(memberManager.getUserId());

            registerPresenter.loadStartAppConfig();

            AndroidSchedulers.mainThread().createWorker().schedule(new SplashHomeCheckTask(this), 2500L, TimeUnit.MILLISECONDS);
        }
        // The advertising id is fetched on an io worker only when no id is cached. The read just
        // below does not wait for that fetch.
        if (TextUtils.isEmpty(cacheManager.getGaid())) {
            Schedulers.io().createWorker().schedule(new GaidFetchTask());
        }
        String gadi = cacheManager.getGaid();
        try {
            JSONObject obj = new JSONObject();
            obj.put("", gadi);
            SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Crash reports get the device ABI list as Arrays.toString text such as [arm64-v8a,
        // armeabi-v7a], the app language, and a tablet flag of 1 or 0.
        String[] abis = Build.SUPPORTED_ABIS;
        String s = abis == null ? "" : Arrays.toString(abis);
        FirebaseCrashlytics.getInstance().setCustomKey("", s);
        FirebaseCrashlytics.getInstance().setCustomKey("language", AppConfig.getLanguage());
        FirebaseCrashlytics.getInstance().setCustomKey("xxx", CommonToolsUtils.isTablet() ? "1" : "0");
        if (cacheManager.preferences.getBoolean("isEnterHome", false)) {
            // Applies only on API levels above S, and only while initData runs within 2000 ms of
            // launchTime: for example, 1500 ms after launchTime qualifies and 2500 ms does not.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S && System.currentTimeMillis() - launchTime < 2000) {
                View content = findViewById(android.R.id.content);
                // Holds the first frame back unless the activity was restarted for a language or dark mode change
                content.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                boolean isNeedDelay = getIntent().getBooleanExtra("is_change_lang", false)
                                        || getIntent().getBooleanExtra("is_change_dark_mode", false);
                                // The listener removes itself only when it lets the frame draw.
                                // Otherwise it stays registered and keeps returning false.
                                if (isNeedDelay) {
                                    content.getViewTreeObserver().removeOnPreDrawListener(this);
                                }
                                return isNeedDelay;
                            }
                        });
            }
            // The login state is read again after 2000 ms, not reused from earlier, so a change in
            // between decides the target.
            AndroidSchedulers.mainThread().createWorker().schedule(new Runnable() {
                @Override
                public void run() {
                    if (memberManager.isLoggedOut()) {
                        if (!isFinishing()) {
                            Intent intent = new Intent();
                            intent.setClass(SplashActivity.this, LogInEmailActivity.class);
                            SplashActivity.this.startActivity(intent);
                            SplashActivity.this.finish();
                        }

                    } else {
                        gotoMainActivity();
                    }
                }
            }, 2000L, TimeUnit.MILLISECONDS);
        } else {
            ((SplashActivityBinding) binding).contentLayout.setVisibility(View.GONE);
            ((SplashActivityBinding) binding).adContainer.setVisibility(View.VISIBLE);

            ((SplashActivityBinding) binding).adContainer.removeAllViews();
            // Path for users who have not yet reached home: the static layout is hidden and the ad
            // container emptied before the video view is added to it below.
            EventTracker.trackPageView(10113, "");
            EventTracker.trackAction(173, "");
            splashVideoView = new VideoSplashView2(this);
            splashVideoView.startPlay();
            // Runs when the splash video reports it is done, and does nothing once the activity is
            // finishing.
            splashVideoView.setOnDone(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (!isFinishing()) {
                        // webObUserInfo is set by onWebUserInfoLoaded. If it is non-empty, web
                        // onboarding takes priority over the completed-onboarding check.
                        if (!TextUtils.isEmpty(webObUserInfo)) {
                            Intent intent = new Intent(SplashActivity.this, WebObUserInfoActivity.class);
                            intent.putExtra("web_ob_user_info", webObUserInfo);
                            intent.putExtra("is_from_splash", true);
                            startActivity(intent);
                            finish();
                        } else {
                            // Users who finished onboarding go to the main activity. Others get
                            // the questionnaire screen with isSplashNewStyle set.
                            if (MemberManager.getInstance().isObCompleted()) {
                                gotoMainActivity();
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(SplashActivity.this, ObQuestionOptionActivity.class);
                                intent.putExtra("isSplashNewStyle", true);
                                startActivity(intent);
                            }
                        }
                    }

                    return null;
                }
            });
            ((SplashActivityBinding) binding).adContainer.addView(splashVideoView);
        }

        // Any Throwable from shortcut setup is reported, so a shortcut failure cannot stop the
        // launch flow.
        try {
            addShortcuts();
        } catch (Throwable e) {
            ExceptionReporter.reportException(e);
        }
    }

    /**
     * Set only on the path for users who have not reached home. It stays null otherwise, which is
     * why the lifecycle methods check for null.
     */
    public VideoSplashView2 splashVideoView;

    public static final int DEFAULT_INT = 0;

    @Override
    public final BasePresenter createPresenter() {
        // initData calls loadStartAppConfig on this field, so createPresenter must have run before
        // initData. The returned RegisterPresenter is the one the base class keeps.
        registerPresenter = new AppStartConfigPresenter();
        registerPresenter.attachView(this);
        appConfigPresenter = new UserDetailPresenter();
        appConfigPresenter.attachView(this);
        return new RegisterPresenter();
    }

    public AppStartConfigPresenter registerPresenter;

    public UserDetailPresenter appConfigPresenter;

    public MemberManager memberManager;

    public CommonCacheManager cacheManager;

    /**
     * Returns early when the activity is already finishing, so a second delayed task cannot start
     * the main activity twice.
     */
    public final void gotoMainActivity() {
        if (isFinishing()) {
            return;
        }
        appConfigPresenter.getUserDetail();

        Intent intent = new Intent();
        intent.setClass(SplashActivity.this, DanceMainActivity.class);
        // Push data from the launching intent is passed on unchanged. Its presence alone marks the
        // launch source as 1.
        PushInfo pushInfo = getIntent().getParcelableExtra("FROM_PUSH_DATA");
        if (pushInfo != null) {
            ApiConfig.launchSource = 1;
        }
        intent.putExtra("FROM_PUSH_DATA", pushInfo);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Builds four dynamic shortcuts, on API 25 and above only. Entries 0 to 2 reopen this activity
     * with ACTION_VIEW, and entry 3 is a feedback email. Each carries the extras that initData
     * reads back.
     */
    public final void addShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

            List<ShortcutInfo> shortcutlist = new ArrayList<ShortcutInfo>();
            // shorts and icons are paired by index and must stay the same length, because the loop
            // runs over shorts and reads icons[i].
            int[] shorts = {R.string.short_cut_words_1, R.string.short_cut_words_2, R.string.short_cut_words_3, R.string.short_cut_words_4};
            int[] icons = {R.drawable.ic_session_play_n, R.drawable.ic_all_plans, R.drawable.vector_heart_fill, R.drawable.ic_downloads};
            for (int i = 0; i < shorts.length; i++) {
                String tag = getString(shorts[i]);

                Intent shortcutIntent = null;
                // Index 3 is the fourth shortcut, which gets ShortcutIndex 4 below.
                if (i == 3) {
                    String gmailAddress = getResources().getString(R.string.feedback_email_address);
                    String message = CommonToolsUtils.buildFeedbackInfo(SplashActivity.this, null);
                    try {

                        // A version code other than -1 means Gmail is installed, so the intent
                        // targets Gmail directly.
                        if (CommonToolsUtils.getAppVersionCode(SplashActivity.this, "com.google.android.gm") != -1) {
                            shortcutIntent = new Intent(Intent.ACTION_SEND);
                            shortcutIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{gmailAddress});
                            shortcutIntent.putExtra(Intent.EXTRA_SUBJECT, "Valuable advice from dancefit user");
                            shortcutIntent.putExtra(Intent.EXTRA_TEXT, message);
                            shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shortcutIntent.setType("plain/text");
                            PackageManager pManager = getPackageManager();

                            List<ResolveInfo> appsList = pManager.queryIntentActivities(shortcutIntent, 0);

                            String className = null;

                            // Picks the first Gmail activity with a non-empty class name that
                            // accepts this send intent.
                            for (ResolveInfo resolveInfo : appsList) {
                                String packageName = resolveInfo.activityInfo.packageName;

                                if ("com.google.android.gm".equals(packageName)) {

                                    className = resolveInfo.activityInfo.name;

                                    if (className == null || className.isEmpty()) {
                                        continue;
                                    }

                                    break;
                                }
                            }

                            shortcutIntent.setClassName("com.google.android.gm", className);
                        } else {
                            // Gmail is not installed: plain send intent for any mail app

                            shortcutIntent = new Intent(Intent.ACTION_SEND);

                            shortcutIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{gmailAddress});
                            shortcutIntent.putExtra(Intent.EXTRA_SUBJECT, "Valuable advice from dancefit user");
                            shortcutIntent.putExtra(Intent.EXTRA_TEXT, message);
                            shortcutIntent.setType("image/*");
                            shortcutIntent.setType("message/rfc822");

                        }
                    } catch (Exception e) {
                        // On failure the user sees a feedback error toast, and this one shortcut
                        // is left out while the others are still built.
                        e.printStackTrace();
                        ToastUtils.show(R.string.feedback_error);
                        shortcutIntent = null;
                    }

                    if (shortcutIntent == null) {
                        continue;
                    }
                } else {
                    shortcutIntent = new Intent();
                    shortcutIntent.setClass(this, SplashActivity.class);
                    shortcutIntent.setAction(Intent.ACTION_VIEW);
                }

                // CLEAR_TOP together with the isShortcutOpen extra lets initData tell a shortcut
                // launch from a normal one.
                shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                shortcutIntent.putExtra("isShortcutOpen", true);
                shortcutIntent.putExtra("ShortcutIndex", i + 1);
                // The name is taken from the English string so tracking gets the same label in
                // every locale.
                shortcutIntent.putExtra("ShortcutName", CommonToolsUtils.getStringInEnglish(this, shorts[i]));
                shortcutlist.add(
                        ShortcutBuilderFactory.createShortcutBuilder(this, tag)
                                .setShortLabel(tag)
                                .setIcon(Icon.createWithResource(this, icons[i]))
                                .setIntent(shortcutIntent)
                                .setRank(i)
                                .build());
            }
            // The full list is set only when fewer dynamic shortcuts exist than the per-activity
            // limit. For example, with a limit of 5, four existing shortcuts are replaced and five
            // are kept.
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            List<ShortcutInfo> temp = shortcutManager.getDynamicShortcuts();
            if (temp.size() < shortcutManager.getMaxShortcutCountPerActivity() || temp.isEmpty()) {
                shortcutManager.setDynamicShortcuts(shortcutlist);
            }
        }
    }


    @Override
    public final void onConfigLoaded() {

    }

    @Override
    public final void onSplashStop() {

    }

    /**
     * Marks the splash view as released, mutes it, releases its player and MediaPlayer, and clears
     * the reference. Every error is swallowed so teardown cannot crash.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (splashVideoView != null) {
                PLBaseVideoPlayView videoView = splashVideoView.videoView;
                try {
                    splashVideoView.isReleased = true;
                    videoView.setVolume(0.0F);
                    videoView.setRelease();
                    MediaPlayer mediaPlayer = splashVideoView.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    splashVideoView.mediaPlayer = null;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Mutes the splash video while the activity is paused. onResume restores full volume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (splashVideoView != null) {
                splashVideoView.videoView.setVolume(0.0F);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Restores full volume that onPause set to zero. It does nothing when no splash video exists.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (splashVideoView != null) {
                splashVideoView.videoView.setVolume(1.0F);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Every startActivity call from this activity goes through here. A failure, such as no
     * matching activity, is reported instead of crashing the launch.
     */
    @Override
    public final void startActivity(Intent intent) {

        try {
            super.startActivity(intent);
        } catch (Exception e) {
            ExceptionReporter.reportException(e);
        }

    }

    /**
     * Refreshes the common request parameters and reloads the start config before parsing,
     * whatever the parse result.
     */
    @Override
    public final void onWebUserInfoLoaded(int code, String userInfo) {
        try {
            CommonRequestParams.applyCommonParams();
            registerPresenter.loadStartAppConfig();

            JSONObject userInfoObj = new JSONObject(userInfo);
            int isWebUser = userInfoObj.optInt("is_web_user");
            // Only a response with is_web_user equal to 1 and a web_ob_info object goes further.
            // Invalid JSON is caught and printed.
            if (isWebUser != 1) return;
            ApiConfig.deepLinkData = "";
            JSONObject webObUserInfo = userInfoObj.optJSONObject("web_ob_info");
            if (webObUserInfo == null) return;
            if (isFinishing()) {
                return;
            }
            // The stored JSON text is read by the video done callback. Setting IS_FINISHED on the
            // splash view happens only when that view exists.
            this.webObUserInfo = webObUserInfo.toString();
            if (splashVideoView != null) {
                splashVideoView.IS_FINISHED = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty means there is no web onboarding data, and the done callback then falls back to the
     * onboarding check.
     */
    public String webObUserInfo = "";
}
