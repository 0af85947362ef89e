/*
 * Runs the subscription screen. initView reads stored prefs and ObConfig to build the SKU list
 * view, time the close button, adjust the banner ratio on some screens, and start a countdown and
 * title color animation when opened from onboarding. It then picks a banner from a JSON config: a
 * static image, or a cached GIF or looping video. It also sends tracking events. The countdown is
 * paused on pause, destroy, pay success and before a purchase starts, and resumed in onResume and
 * onInitData. Back presses and purchase results of subType 3 both go through
 * navigateAfterPurchase, which returns home or finishes back into the onboarding flow.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityPurchaseBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.dialog.ObPurchaseRedeemDialog;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.BaseObPurchaseSkuView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObGenerButtonView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuVerticalView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuView;
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.view.BaseVideoPlayView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import callback.SkuClickListener;
import callback.DelayedFinishTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import bus.RxEventBus;
import buyaction.PurchaseButtonClickListener;
import closeaction.ViewClickListener;
import contract.LoadingView;
import image.ImageLoader;
import mvp.BasePresenter;
import presenter.PurchasePresenter;
import storage.StorageDirs;
import task.ScheduleExecutor;
import textaction.DescriptionClickListener;
import textaction.OriginalPriceClickListener;
import tools.ActivityStack;
import tools.ScreenUtils;
import track.EventTracker;
import track.TrackerUtil;
import util.AppPrefs;
import util.ObConfig;
import util.TextColorAnimator;
import util.UserPrefs;

/**
 * 订阅页面
 */
public class PurchaseActivity extends BasePurchaseActivity implements LoadingView {
    /**
     * Default for the "DetailSkuStyle" pref, so a missing key selects the vertical SKU view.
     */
    public static final int FLAG_NONE = 0;
    /**
     * Dismissed in navigateAfterPurchase before the activity finishes, if it is still showing.
     */
    public ObPurchaseRedeemDialog redeemDialog;
    /**
     * Replaced in initView by ObConfig's list, which may be reordered for the new style.
     */
    public List<PurchaseBean> skuList = new ArrayList<>();
    public Context context;
    /**
     * Read in onPurchaseResult; while null, a subType 2 result starts no purchase.
     */
    public PurchaseBean selectedPurchase;
    public boolean isPaymentPending;
    public boolean isDialogShowing;
    public int skuStyle;

    @Override
    public void onInitData() {
        // Clears any loading state and resumes the countdown through stopCountDown, which calls
        // resume rather than stopping.
        hideLoading();
        stopCountDown();
    }

    @Override
    public void initView() {
        context = this;

        // Any positive stored value picks the horizontal ObPurchaseSkuView; zero, a negative value
        // or a missing key picks the vertical view.
        boolean isNewStyle = 0 < UserPrefs.get().prefs.getInt("DetailSkuStyle", FLAG_NONE);

        // 添加sku
        skuList = ObConfig.getInstance().getPurchaseList();
        BaseObPurchaseSkuView purchaseSkuView = null;
        if (isNewStyle) {
            purchaseSkuView = new ObPurchaseSkuView(this);
            EventTracker.track(401, "");

            // 重新排列sku，默认商品放中间
            if (skuList.size() == 3) {
                List<PurchaseBean> newSkuList = new ArrayList<>();
                PurchaseBean defaultPurchase = null;
                for (PurchaseBean purchaseBean : skuList) {
                    if (purchaseBean.getIsDefault() == 1) {
                        defaultPurchase = purchaseBean;
                    } else {
                        newSkuList.add(purchaseBean);
                    }
                }
                if (defaultPurchase != null) {
                    newSkuList.add(1, defaultPurchase);
                }

                skuList = newSkuList;
            }
        } else {
            purchaseSkuView = new ObPurchaseSkuVerticalView(this);
            EventTracker.track(401, "");
        }
        ((ActivityPurchaseBinding) binding).benefitLayout.addView(purchaseSkuView);
        // The click listener is set before setData, so every item built from the list can report
        // clicks.
        purchaseSkuView.setOnSkuClickListener(new SkuClickListener(this));

        purchaseSkuView.setData(skuList);


        int showMode = AppPrefs.get().getShowMode();
        int showSeconds = AppPrefs.get().getDelaySeconds();
        // The direct-show flag wins over showMode. Only showMode 2 delays, and in that branch the
        // close image is not made visible here.
        if (AppPrefs.get().isDirectShow()) {
            // 直接展示关闭按钮
            ((ActivityPurchaseBinding) binding).closeImage.setVisibility(View.VISIBLE);
            EventTracker.track(404, "now");
        } else if (showMode == 2) {
            // 延时关闭关闭按钮
            ScheduleExecutor.get().getExecutor().schedule(new DelayedFinishTask(this), showSeconds, TimeUnit.SECONDS);
        } else {
            // 直接展示关闭按钮
            ((ActivityPurchaseBinding) binding).closeImage.setVisibility(View.VISIBLE);
            EventTracker.track(404, "now");
        }

        // 根据状态栏高度设置关闭按钮的上边距
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ActivityPurchaseBinding) binding).closeImage.getLayoutParams();
        int statusbarHeight = ScreenUtils.getStatusBarHeight(this);
        // The status bar is transparent (see isTransparentStatusBar), so the close button's top
        // margin is 18dp plus the status bar height to keep it below the bar.
        layoutParams.topMargin = ScreenUtils.dpToPx(18f) + statusbarHeight;
        ((ActivityPurchaseBinding) binding).closeImage.setLayoutParams(layoutParams);

        ((ActivityPurchaseBinding) binding).closeImage.setOnClickListener(new ViewClickListener(this));

        ((ActivityPurchaseBinding) binding).purchaseButton.setOnClickListener(new PurchaseButtonClickListener(this));

        ((ActivityPurchaseBinding) binding).descriptionText.setOnClickListener(new DescriptionClickListener(this));

        ((ActivityPurchaseBinding) binding).originalPriceText.setOnClickListener(new OriginalPriceClickListener(this));

        ((ActivityPurchaseBinding) binding).buyButtonText.setText(getString(R.string.purchase_enjoy_now));

        float screenRatio = ScreenUtils.getScreenRatio(this);
        boolean isNewBottom = false;
        // 1.7777778 is 16:9. Screens at or below that ratio get the new bottom layout only when
        // the default_lower_screen_navbar resource is false.
        if (screenRatio <= 1.7777778f && !getResources().getBoolean(R.bool.default_lower_screen_navbar)) {
            isNewBottom = true;
        }

        // The extra defaults to false, so callers that omit it get no countdown and no ratio
        // change.
        boolean isFormOb = getIntent().getBooleanExtra("is_form_ob", false);
        // 如果是1.77的比例，就需要修改banner的比例
        if (isNewBottom && isFormOb) {
            // Clones the current constraints of contentLayout, clears the ratio on the banner and
            // video so their size comes from their other constraints, then applies the change with
            // an animated transition.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(((ActivityPurchaseBinding) binding).contentLayout);
            // 清除尺寸比例
            constraintSet.setDimensionRatio(R.id.bannerImage, "");
            constraintSet.setDimensionRatio(R.id.videoView, "");
            TransitionManager.beginDelayedTransition(((ActivityPurchaseBinding) binding).contentLayout);
            constraintSet.applyTo(((ActivityPurchaseBinding) binding).contentLayout);
        }


        // 从OB页面进入，显示倒计时，同时标题颜色渐变
        if (isFormOb) {
            ((ActivityPurchaseBinding) binding).priceLayout.setVisibility(View.VISIBLE);
            ((ActivityPurchaseBinding) binding).countDown.start(180000L);
            // Animates the title text from the light blue color to the darker blue; posting it
            // queues the start on the title view's message queue.
            TextColorAnimator animator = new TextColorAnimator(((ActivityPurchaseBinding) binding).titleText, getResources().getColor(R.color.color_A4D2FF),
                    getResources().getColor(R.color.color_1B97FF));
            ((ActivityPurchaseBinding) binding).titleText.post(animator);
        }

        // The default of 1 keeps the star divider hidden; only a stored value of exactly 2 shows
        // it, and the hide-star-rate switch overrides that.
        int starrate = AppPrefs.get().prefs.getInt("detail_star_rate", 1);
        boolean showStar = starrate == 2;
        // 隐藏计费点开关的控制
        boolean hideStarRate = AppPrefs.get().isHideStarRate();
        if (hideStarRate) {
            showStar = false;
        }

        if (showStar) {
            ((ActivityPurchaseBinding) binding).divider.setVisibility(View.VISIBLE);
            EventTracker.track(406, "");
        } else {
            ((ActivityPurchaseBinding) binding).divider.setVisibility(View.GONE);
            EventTracker.track(406, "");
        }


        // 获取广告配置
        String creativeConfig = ObConfig.getInstance().prefs.getString("ob_top_creative_config", "");
        boolean creativeLoadSuccess = false;
        if (!TextUtils.isEmpty(creativeConfig)) {
            try {
                JSONObject jsonObject = new JSONObject(creativeConfig);
                // Plan 1 always shows the static image. Any other plan chooses by creative_type: 0
                // is static, 1 is a GIF, and any other value is a video.
                int plan = jsonObject.optInt("plan");
                if (plan == 1) {
                    // a方案，静态
                    showStaticCreative();
                    creativeLoadSuccess = true;
                } else {
                    // b方案
                    // 决定素材url
                    int creativeType = jsonObject.optInt("creative_type");
                    String creativeUrl = "";
                    if (creativeType == 0) {
                        showStaticCreative();
                        creativeLoadSuccess = true;
                    } else {
                        // Type 2 always uses the male asset. Otherwise gender code 2 picks male
                        // and anything else picks female, falling back to the male asset when the
                        // chosen URL is empty.
                        if (creativeType == 2) {
                            // 全部用男性素材
                            creativeUrl = jsonObject.optString("male_creative");
                        } else {
                            // 判断性别
                            int gender = UserPrefs.get().getGenderCode();
                            if (gender == 2) {
                                // 男
                                creativeUrl = jsonObject.optString("male_creative");
                            } else {
                                creativeUrl = jsonObject.optString("female_creative");
                            }

                            if (TextUtils.isEmpty(creativeUrl)) {
                                // 如果女性创意为空，用男性
                                creativeUrl = jsonObject.optString("male_creative");
                            }
                        }

                        if (!TextUtils.isEmpty(creativeUrl)) {
                            String dir;
                            // 判断是否加载GIF
                            if (creativeType == 1) {
                                // GIFs are read from the creative directory and videos from the
                                // video directory. Both are local caches, and nothing is
                                // downloaded here.
                                dir = StorageDirs.getCreativeDir();
                            } else {
                                // 去读取本地缓存
                                dir = StorageDirs.getVideoDir();
                            }
                            // Uses the text after the last slash as the cached file name, so
                            // "a/b/clip.mp4" becomes "clip.mp4". A URL with no slash gives -1 + 1
                            // = 0 and uses the whole string.
                            String fileName = creativeUrl.substring(creativeUrl.lastIndexOf("/") + 1);
                            File gifFile = new File(dir, fileName);

                            // Only an existing, non-empty cached file counts as loaded. A missing
                            // or empty file leaves creativeLoadSuccess false, and the static
                            // banner is shown further down.
                            if (gifFile.exists() && gifFile.length() > 0) {
                                // The "2" marks a cached media banner, where showStaticCreative
                                // sends "1".
                                EventTracker.track(402, "2", creativeUrl);
                                creativeLoadSuccess = true;
                                // 本地媒体文件存在
                                if (creativeType == 1) {
                                    // GIF
                                    // 隐藏视频
                                    ((ActivityPurchaseBinding) binding).videoView.setVisibility(View.GONE);
                                    ((ActivityPurchaseBinding) binding).overlayView.setVisibility(View.INVISIBLE);

                                    ImageLoader.load(this, gifFile.getAbsolutePath(), ((ActivityPurchaseBinding) binding).bannerImage);
                                } else {
                                    // 视频
                                    // 隐藏图片
                                    ((ActivityPurchaseBinding) binding).bannerImage.setVisibility(View.INVISIBLE);
                                    // With a video, the overlay follows the star divider switch.
                                    // With a GIF, the overlay is always hidden.
                                    if (showStar) {
                                        ((ActivityPurchaseBinding) binding).overlayView.setVisibility(View.VISIBLE);
                                    } else {
                                        ((ActivityPurchaseBinding) binding).overlayView.setVisibility(View.INVISIBLE);
                                    }


                                    ((ActivityPurchaseBinding) binding).videoView.setCoverView(gifFile);
                                    ((ActivityPurchaseBinding) binding).videoView.setVideoPath(gifFile.getAbsolutePath());
                                    ((ActivityPurchaseBinding) binding).videoView.setVideoLooper(true);
                                    // The inner player may be null, so playback starts only when
                                    // it exists.
                                    DYVideoView videoView = ((ActivityPurchaseBinding) binding).videoView.dyVideoView;
                                    if (videoView != null) {
                                        videoView.start();
                                    }
                                }
                            }
                        }


                    }
                }
            } catch (Exception e) {
                // A malformed JSON config lands here with creativeLoadSuccess still false, so the
                // static banner fallback below still runs.
                e.printStackTrace();
            }


        }

        // Ensures the banner area shows something whenever no cached GIF or video was shown and no
        // static path ran.
        if (!creativeLoadSuccess) {
            showStaticCreative();
        }

        int trackPlan = ObConfig.getInstance().prefs.getInt("TrackChannelPlan", 1);
        if (trackPlan == 1) {
            EventTracker.track(405, "");
        } else {
            EventTracker.track(405, "");
        }

        // Sends the referral source and source id for event 10006 before the page-level tracking.
        String source = SourceReferUtils.getInstance().getSourceRefer().source;
        String sourceId = SourceReferUtils.getInstance().getSourceRefer().source_id;
        EventTracker.trackReferral(10006, source, sourceId);
        EventTracker.track(409, "");

        TrackerUtil.trackPage("");

    }

    @Override
    public boolean isTransparentStatusBar() {
        // A transparent status bar is why initView pushes the close button down by the status bar
        // height.
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public ViewBinding inflateBinding(@NonNull @NotNull LayoutInflater inflater) {
        // Inflates with no parent. The root is the ConstraintLayout itself, passed twice to the
        // binding as both root and contentLayout.
        View rootView = inflater.inflate(R.layout.activity_purchase, null, false);
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // 逐个查找子控件，缺失时记录对应的id
        int id = R.id.countDown;
        CountDownView countDown = ViewBindings.findChildViewById(rootView, R.id.countDown);
        if (countDown != null) {
            id = R.id.closeImage;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.closeImage);
            if (closeImage != null) {
                id = R.id.bannerImage;
                ImageView bannerImage = ViewBindings.findChildViewById(rootView, R.id.bannerImage);
                if (bannerImage != null) {
                    id = R.id.priceLayout;
                    LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, R.id.priceLayout);
                    if (priceLayout != null) {
                        id = R.id.benefitLayout;
                        LinearLayout benefitLayout = ViewBindings.findChildViewById(rootView, R.id.benefitLayout);
                        if (benefitLayout != null) {
                            id = R.id.purchaseButton;
                            ObGenerButtonView purchaseButton = ViewBindings.findChildViewById(rootView, R.id.purchaseButton);
                            if (purchaseButton != null) {
                                id = R.id.overlayView;
                                RView overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayView);
                                if (overlayView != null) {
                                    id = R.id.titleText;
                                    CustomGothamBoldTextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
                                    if (titleText != null) {
                                        id = R.id.divider;
                                        CustomGothamMediumTextView divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                        if (divider != null) {
                                            id = R.id.originalPriceText;
                                            CustomGothamBookTextView originalPriceText = ViewBindings.findChildViewById(rootView, R.id.originalPriceText);
                                            if (originalPriceText != null) {
                                                id = R.id.tipText;
                                                CustomGothamBookTextView tipText = ViewBindings.findChildViewById(rootView, R.id.tipText);
                                                if (tipText != null) {
                                                    id = R.id.buyButtonText;
                                                    FontRTextView buyButtonText = ViewBindings.findChildViewById(rootView, R.id.buyButtonText);
                                                    if (buyButtonText != null) {
                                                        id = R.id.descriptionText;
                                                        CustomGothamBookTextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.descriptionText);
                                                        if (descriptionText != null) {
                                                            id = R.id.videoView;
                                                            BaseVideoPlayView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
                                                            if (videoView != null) {
                                                                // Reached only when all fifteen child views were
                                                                // found.
                                                                return new ActivityPurchaseBinding(contentLayout, contentLayout,
                                                                        countDown, closeImage, bannerImage, priceLayout, benefitLayout,
                                                                        purchaseButton, overlayView, titleText, divider, originalPriceText,
                                                                        tipText, buyButtonText, descriptionText, videoView);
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
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Fails fast when the layout lacks any required view, instead of returning a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        // initView and navigateAfterPurchase cast the presenter back to PurchasePresenter, so this
        // return type must stay PurchasePresenter.
        return new PurchasePresenter();
    }

    @Override
    public void onSkuPaySuccess() {
        // Freezes the countdown once payment succeeds, so it does not keep running behind the
        // result.
        pauseCountDown();
    }

    @Override
    public void onBackPressedAction() {
        // Leaves the screen first, then posts event 1002 on the shared Rx bus.
        navigateAfterPurchase();
        RxEventBus.get().onNext(1002);
    }

    /**
     * 暂停倒计时
     */
    public final void pauseCountDown() {
        ((ActivityPurchaseBinding) binding).countDown.pause();
    }

    /**
     * 根据是否完成onboarding来返回界面
     */
    public final void navigateAfterPurchase() {
        // Users who finished onboarding go home, and the presenter is moved to step 3. Other users
        // stay in the onboarding flow.
        if (UserPrefs.get().hasCompletedOnboarding()) {
            navigateToHome();
            ((PurchasePresenter) presenter).goToStep(3);
        } else {
            // Calls keep on the shared stack for each onboarding screen before this one finishes,
            // so the onboarding flow is kept behind it.
            ActivityStack activityStack = ActivityStack.ActivityStackHolder.instance;
            activityStack.keep(LetsGoActivity.class);
            activityStack.keep(ObQuestionOptionActivity.class);
            activityStack.keep(NewObQuestionOptionActivity.class);
            activityStack.keep(ObWelcomeGuideActivity.class);
            activityStack.keep(ObNewWelcomeGuideActivity.class);
            activityStack.keep(ObGenerateActivity.class);
            activityStack.keep(ObNewGenerateActivity.class);
            // Starts the main screen only if it is not already active, so a second instance is not
            // created.
            if (!activityStack.isActive(DanceMainActivity.class)) {
                startActivity(new Intent(this, DanceMainActivity.class));
            }
            // Dismisses a showing redeem dialog before finish so its window is not left attached
            // to a finishing activity.
            if (redeemDialog != null && redeemDialog.isShowing()) {
                redeemDialog.dismiss();
            }
            finish();
        }
    }

    /**
     * Resumes the countdown despite its name. It is called from onResume and onInitData.
     */
    public final void stopCountDown() {
        ((ActivityPurchaseBinding) binding).countDown.resume();
    }

    /**
     * 处理creative方案，使用静态图片
     */
    public final void showStaticCreative() {
        // Shows the bundled product banner with the video hidden and the overlay invisible. It can
        // run twice when a static plan is chosen and the later fallback also runs.
        EventTracker.track(402, "1", "");
        // 隐藏视频
        ((ActivityPurchaseBinding) binding).videoView.setVisibility(View.GONE);
        ((ActivityPurchaseBinding) binding).overlayView.setVisibility(View.INVISIBLE);
        ((ActivityPurchaseBinding) binding).bannerImage.setImageResource(R.drawable.product_banner);
    }

    @Override
    public void onPurchaseResult(String result, int subType) {
        // Only subTypes 2 and 3 are handled; any other value is ignored.
        switch (subType) {
            case 2:
                if (selectedPurchase != null) {
                    pauseCountDown();
                    // Pauses the countdown, then starts the purchase with the selected SKU's
                    // product id and price.
                    startPurchase(selectedPurchase.getProductId(), selectedPurchase.getProductPrice());
                }
                break;
            case 3:
                // Clears the loading state before leaving, so no spinner remains if navigation
                // keeps this screen.
                hideLoading();
                navigateAfterPurchase();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is paused after the base class teardown runs.
        pauseCountDown();
    }

    /***
     * 界面进入后台
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pauses the countdown while the screen is in the background; onResume restarts it.
        pauseCountDown();
    }

    /**
     * 界面恢复前台
     */
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause, so time in the background is not counted.
        stopCountDown();
    }
}
