/*
 * Builds an onboarding purchase screen with a muted promo video, a list of purchase options and
 * three gradient views that pulse behind the buy button. setupPurchaseViews sets it up in order.
 * It picks the main title from the cached motivation and plays the video from an already copied
 * file, or copies it from assets first. It then reorders the options, wires a listener that keeps
 * the base-class selectedIndex, selectedSku and refer source in step with the list, and posts
 * animator setup for later. The pulse is a chain of goldHandler messages 1 to 3, which onPause
 * stops and onResume restarts through the throttled restartGoldAnimation while animating is true.
 * inflateBinding builds the view binding by hand and throws, naming the first required view it
 * cannot find.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityVideoPurchaseBinding;
import dance.fit.zumba.weightloss.danceburn.ob.view.MaxHeightScrollView;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObPageVideoSkuConfig;
import dance.fit.zumba.weightloss.danceburn.onboarding.listener.OnSkuClickListener;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.BaseObPurchaseSkuView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuHorizontalView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuVerticalView;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.ObPurchaseFailedRedeemConfig;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.CopyAssetsVideoCallbacks;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;
import dance.fit.zumba.weightloss.danceburn.view.CornerFrameLayout;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import app.AppContextHolder;
import utils.DensityUtils;
import util.FileUtils;
import storage.DownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fills the base screen's view getters from ActivityVideoPurchaseBinding; binding is cast on each
 * use, so it must hold the object of that type that inflateBinding returns.
 */
public class PurchaseVideoActivity extends BasePurchaseVideoActivity {

    /**
     * Index of the first option in the option lists, used when reordering them in
     * setupPurchaseViews.
     */
    public static final int ZERO = 0;

    /**
     * While true, onPause clears the gold views and cancels goldAnimator, and onResume calls
     * restartGoldAnimation.
     */
    public boolean animating;
    /**
     * Wall-clock time of the last restart that passed the one-second throttle; it starts at 0, so
     * the first call passes.
     */
    public long lastClickTime;
    /**
     * Each of these three sets is started on its own gold view by goldHandler, so they must be
     * assigned before message 1 is sent.
     */
    public AnimationSet firstGoldAnimation;
    public AnimationSet secondGoldAnimation;
    public AnimationSet thirdGoldAnimation;
    /**
     * Cancelled in onPause whenever animating is true, so it must be non-null by then.
     */
    public ObjectAnimator goldAnimator;

    // Chains the three gold animations one after another
    public final Handler goldHandler = new Handler(Looper.myLooper()) {
        // The handler runs on the looper of the thread that builds the activity. Message what 1
        // starts goldView1 and queues what 2 for 600 ms later. What 2 starts goldView2 and queues
        // what 3 for 1200 ms later, and what 3 starts goldView3 and ends the chain. The pulses
        // begin at 0, 600 and 1800 ms, and since each set repeats every 1800 ms, the third starts
        // one full cycle after the first.
        @Override
        public final void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            Object obj = message.obj;
            // Messages without the marker string in obj do nothing beyond the super call; the what
            // code picks the step.
            if (obj instanceof String && obj == "GOLD_ANI_REPEAT") {
                // A new Message is built because the looper recycles the one being handled once
                // handleMessage returns, so that one cannot be re-sent.
                Message nextMessage = new Message();
                nextMessage.obj = "GOLD_ANI_REPEAT";
                int what = message.what;
                PurchaseVideoActivity activity = PurchaseVideoActivity.this;
                if (what == 1) {
                    ((ActivityVideoPurchaseBinding) activity.binding).goldView1.startAnimation(activity.firstGoldAnimation);
                    nextMessage.what = 2;
                    sendMessageDelayed(nextMessage, 600L);
                } else if (what == 2) {
                    ((ActivityVideoPurchaseBinding) activity.binding).goldView2.startAnimation(activity.secondGoldAnimation);
                    nextMessage.what = 3;
                    sendMessageDelayed(nextMessage, 1200L);
                } else if (what == 3) {
                    ((ActivityVideoPurchaseBinding) activity.binding).goldView3.startAnimation(activity.thirdGoldAnimation);
                }
            }
        }
    };

    /**
     * Builds one gold pulse sized from the bottom button: the view grows by 32 dp in width and in
     * height about its centre while fading from 0.36 alpha to 0 over 1800 ms, restarting forever.
     * The button must already be measured, since a width or height of 0 makes the float division
     * give an infinite scale.
     */
    public static AnimationSet createGoldAnimation(PurchaseVideoActivity activity) {
        int goldWidth = ((ActivityVideoPurchaseBinding) activity.binding).bottomButtonView.getWidth();
        int goldHeight = ((ActivityVideoPurchaseBinding) activity.binding).bottomButtonView.getHeight();

        int imgStartWidth = goldWidth;
        int imgEndScale = DensityUtils.dp2px(activity, 32);
        // Example: if 32 dp is 96 px and the button is 300 px wide, the X factor is (96 + 300) /
        // 300 = 1.32; a 150 px height gives a Y factor of (150 + 96) / 150 = 1.64.
        float goldScale = (float) (imgEndScale + imgStartWidth) / imgStartWidth;

        // Passing true makes the children use the set's interpolator, which is set to linear
        // below, so alpha and scale change together at a constant rate.
        AnimationSet animationSet = new AnimationSet(true);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.36f, 0.0f);
        alphaAnimation.setDuration(1800);
        // Both children repeat infinitely with RESTART, so the pulse runs until clearAnimation is
        // called on the view.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);

        // The pivots are 0.5 relative to the view itself, so the growth is centred on the gold
        // view.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, goldScale, 1, (float)(goldHeight+imgEndScale)/goldHeight, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.RESTART);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new LinearInterpolator());

        return animationSet;
    }

    /**
     * Hands the base class skuListLayout, the same layout that setupPurchaseViews adds the option
     * view to.
     */
    @Override
    public final RLinearLayout getPriceBlockLayout() {
        return ((ActivityVideoPurchaseBinding) binding).skuListLayout;
    }

    @Override
    public final LinearLayout getSkuListLayout() {
        return ((ActivityVideoPurchaseBinding) binding).bottomLayout;
    }

    @Override
    public final CustomGothamBookTextView getTitleTextView() {
        return ((ActivityVideoPurchaseBinding) binding).titleText;
    }

    /**
     * subtitleText is the view bound from the book_text_third id.
     */
    @Override
    public final CustomGothamBookTextView getSubtitleTextView() {
        return ((ActivityVideoPurchaseBinding) binding).subtitleText;
    }

    // Restarts the gold animations at most once per second
    public final void restartGoldAnimation() {
        // Calendar.getInstance().getTimeInMillis() is the current wall-clock time, and comparing
        // the absolute gap also lets a call through when the clock has moved back by over a
        // second. Example: after a restart at t, a call at t + 400 ms is dropped and a call at t +
        // 1001 ms runs.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        if (Math.abs(timeInMillis - lastClickTime) > 1000L) {
            lastClickTime = timeInMillis;
            ((ActivityVideoPurchaseBinding) binding).goldView1.clearAnimation();
            ((ActivityVideoPurchaseBinding) binding).goldView2.clearAnimation();
            ((ActivityVideoPurchaseBinding) binding).goldView3.clearAnimation();
            ((ActivityVideoPurchaseBinding) binding).animatedImage.clearAnimation();
            ((ActivityVideoPurchaseBinding) binding).animatedImage.setAnimation(null);
            // Message 1 is sent without delay, so goldHandler starts the chain from goldView1 on
            // its next dispatch; the three gold sets must be built by now.
            Message message = new Message();
            message.obj = "GOLD_ANI_REPEAT";
            message.what = 1;
            Handler handler = goldHandler;
            handler.sendMessage(message);
            // StartVideoRunnable is posted on the same handler 500 ms after the chain begins, so
            // it runs between the first pulse start (0 ms) and the second (600 ms).
            handler.postDelayed(new StartVideoRunnable(this), 500L);
        }
    }

    /**
     * The banner is purchaseButtonLayout, whose visibility onPositionSelected ties to whether the
     * countdown text is empty.
     */
    @Override
    public final RLinearLayout getBannerLayout() {
        return ((ActivityVideoPurchaseBinding) binding).purchaseButtonLayout;
    }

    /**
     * The countdown text is discountText; its current text decides the banner visibility after a
     * countdown starts.
     */
    @Override
    public final FontRTextView getCountdownTextView() {
        return ((ActivityVideoPurchaseBinding) binding).discountText;
    }

    /**
     * The back icon handed to the base class is the view bound from the iv_close id.
     */
    @Override
    public final ImageView getBackIcon() {
        return ((ActivityVideoPurchaseBinding) binding).backgroundImage;
    }

    /**
     * This button's measured size also sets the size of the gold pulse in createGoldAnimation.
     */
    @Override
    public final ObBottomButtonView getBottomButtonView() {
        return ((ActivityVideoPurchaseBinding) binding).bottomButtonView;
    }

    /**
     * Runs the setup in a fixed order: title, video, option lists, option view and listener, then
     * layout margins and the posted animator setup. The option lists are reordered before setData,
     * so the view's positions match the skuList indexes the listener uses.
     */
    @Override
    public final void setupPurchaseViews() {
        // The config must be non-null; its group and main title template are read here.
        ObPageVideoSkuConfig config = PurchaseManager.getInstance().getObPageVideoSkuConfig();
        if (config.getGroup() == 1) {
            EventTracker.logEvent(54, "");
        } else {
            EventTracker.logEvent(54, "");
        }
        // The motivation string is searched by substring with contains below, so it must be
        // non-null.
        String motivation = MemberManager.getInstance().getMotivation();
        // Outside the alternate page, the title comes from the config template with a goal filled
        // in; on the alternate page it is a fixed string per goal. Every path ends with
        // setTextSize(1, 24), and unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the title is 24 dp.
        if (!isAlternatePage) {
            // TextUtils.isEmpty treats null and an empty template alike, so either falls back to
            // the default title resource.
            if (TextUtils.isEmpty(config.getMain_title())) {
                ((ActivityVideoPurchaseBinding) binding).mainTitleText.setText(R.string.page_ob_purchase_main_title);
            } else {
                // Replace the #goal# placeholder with the goal the user picked
                String main_title = config.getMain_title();
                // The default-title flag forces the lose-weight wording. Otherwise the first goal
                // the motivation contains, in this order, wins, so a motivation holding both the
                // lose-weight and reduce-fat strings gets lose weight. If none match, the #goal#
                // marker stays in the text.
                if (CommonCacheManager.getInstance().isUseDefaultTitle()) {
                    main_title = main_title.replace("#goal#", getString(R.string.ob_main_title_goal_lose_weight));
                } else if (motivation.contains(getString(R.string.ob_s_goal_lose_weight))) {
                    main_title = main_title.replace("#goal#", getString(R.string.ob_main_title_goal_lose_weight));
                } else if (motivation.contains(getString(R.string.ob_s_goal_reduce_fat))) {
                    main_title = main_title.replace("#goal#", getString(R.string.ob_main_title_goal_reduce_fat));
                } else if (motivation.contains(getString(R.string.ob_s_goal_improve_health))) {
                    main_title = main_title.replace("#goal#", getString(R.string.ob_main_title_goal_improve_health));
                } else if (motivation.contains(getString(R.string.ob_s_goal_boost_energy))) {
                    main_title = main_title.replace("#goal#", getString(R.string.ob_main_title_goal_boost_energy));
                } else if (motivation.contains(getString(R.string.ob_motivation_menu_0))) {
                    main_title = main_title.replace("#goal#", getString(R.string.ob_main_title_goal_manage_stress));
                }
                // The finished title is set with its marked part highlighted at size 24 by
                // highlightMarkedText.
                CommonToolsUtils.highlightMarkedText(((ActivityVideoPurchaseBinding) binding).mainTitleText, main_title, Color.parseColor(""),24);
            }
        } else {
            // On the alternate page the default-title flag picks the plain default title.
            // Otherwise the first matching pair of motivation strings picks one of four fixed
            // titles, and with no match the text is left as it was.
            if (CommonCacheManager.getInstance().isUseDefaultTitle()) {
                ((ActivityVideoPurchaseBinding) binding).mainTitleText.setText(R.string.page_ob_purchase_main_title);
            } else {
                if (motivation.contains(getString(R.string.ob_motivation_menu_1)) || motivation.contains(getString(R.string.ob_motivation_menu_2))) {
                    CommonToolsUtils.highlightMarkedText(((ActivityVideoPurchaseBinding) binding).mainTitleText, getString(R.string.page_ob_purchase_new_main_lose_weight), Color.parseColor(""),24);
                } else if (motivation.contains(getString(R.string.ob_motivation_menu_3)) || motivation.contains(getString(R.string.ob_motivation_menu_4))) {
                    CommonToolsUtils.highlightMarkedText(((ActivityVideoPurchaseBinding) binding).mainTitleText, getString(R.string.page_ob_purchase_new_main_reduce_fat), Color.parseColor(""),24);
                } else if (motivation.contains(getString(R.string.ob_motivation_menu_5)) || motivation.contains(getString(R.string.ob_s_goal_improve_health))) {
                    CommonToolsUtils.highlightMarkedText(((ActivityVideoPurchaseBinding) binding).mainTitleText, getString(R.string.page_ob_purchase_new_main_improve_health), Color.parseColor(""),24);
                } else if (motivation.contains(getString(R.string.ob_s_goal_boost_energy)) || motivation.contains(getString(R.string.ob_motivation_menu_6))) {
                    CommonToolsUtils.highlightMarkedText(((ActivityVideoPurchaseBinding) binding).mainTitleText, getString(R.string.page_ob_purchase_new_main_boost_energy), Color.parseColor(""),24);
                }
            }
        }
        ((ActivityVideoPurchaseBinding) binding).mainTitleText.setTextSize(1, 24);
        // Exceptions from the video steps are caught and printed, so a video failure does not stop
        // the option list setup that follows.
        try {
            ((ActivityVideoPurchaseBinding) binding).videoPlayView.setVolume(0f);
            String videoPath = DownloadManager.getDownloadDir() + "ob_purchase_video.mp4";
            File videoSrc = new File(videoPath);
            VideoCopyErrorAction copyErrorAction = new VideoCopyErrorAction();
            PurchaseVideoCoverSetter playVideoAction = new PurchaseVideoCoverSetter(this, videoSrc);
            File copyVideoDir = FileUtils.getFileDir(AppContextHolder.appContext, "yogavideo");
            File copyVideoSrc = new File(copyVideoDir, "ob_purchase_video.mp4");
            // If the copy in the app's yogavideo directory exists, the video action runs at once;
            // otherwise the asset is copied first, with CopyAssetsVideoCallbacks holding both the
            // video action and copyErrorAction.
            if (copyVideoSrc.exists()) {
                playVideoAction.invoke();
            } else {
                CommonToolsUtils.copyAssetVideo(new CopyAssetsVideoCallbacks(playVideoAction, copyErrorAction), "ob_purchase_video.mp4");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        BaseObPurchaseSkuView skuView;
        // skuList and skuListCopy come from two separate calls and are reordered the same way
        // below, so an index picks the same option in both.
        skuList = PurchaseManager.getInstance().getObPurchaseConfigs(isAlternatePage);
        skuListCopy = PurchaseManager.getInstance().getObPurchaseConfigs(isAlternatePage);
        // When the redeem config is null, redeemSkuList is left as it was.
        ObPurchaseFailedRedeemConfig failedRedeemConfig = PurchaseManager.getInstance().getCheckstandRedeemConfig(isAlternatePage);
        if (failedRedeemConfig != null) {
            List<PurchaseBean> recomSkuList = failedRedeemConfig.getSku_list();
            if (recomSkuList != null) {
                // The redeem options mirror the order of the option list below: with two options
                // they keep order 0, 1, otherwise they become 2, 0, 1. The recommended list must
                // hold at least two entries, or three in the second case, or get throws
                // IndexOutOfBoundsException.
                if (skuList.size() == 2) {
                    redeemSkuList.add(recomSkuList.get(0));
                    redeemSkuList.add(recomSkuList.get(1));
                } else {
                    redeemSkuList.add(recomSkuList.get(2));
                    redeemSkuList.add(recomSkuList.get(0));
                    redeemSkuList.add(recomSkuList.get(1));
                }
            }
        }
        // Two or more options use the horizontal view. With three or more, the first three are
        // rearranged so index 2 comes first, e.g. [A, B, C] becomes [C, A, B], and options past
        // the third are dropped.
        if (skuList.size() >= 2) {
            ObPurchaseSkuHorizontalView horizontalView = new ObPurchaseSkuHorizontalView(this);
            skuView = horizontalView;
            horizontalView.setStyle();
            ArrayList<PurchaseBean> tempM = new ArrayList<>();
            ArrayList<PurchaseBean> tempP = new ArrayList<>();
            if (skuList.size() == 2) {
                tempM.add(skuList.get(ZERO));
                tempM.add(skuList.get(1));
                tempP.add(skuListCopy.get(ZERO));
                tempP.add(skuListCopy.get(1));
            } else {
                tempM.add(skuList.get(2));
                tempM.add(skuList.get(ZERO));
                tempM.add(skuList.get(1));
                tempP.add(skuListCopy.get(2));
                tempP.add(skuListCopy.get(ZERO));
                tempP.add(skuListCopy.get(1));
            }
            // The fields now hold the reordered lists, which the listener indexes by view
            // position. The gold gradient and the new styles for the bottom button and horizontal
            // view are applied only in this branch.
            skuList = tempM;
            skuListCopy = tempP;
            ((ActivityVideoPurchaseBinding) binding).goldView1.getHelper().setBackgroundColors(getResources().getIntArray(R.array.ob_main_items_gradient_color));
            ((ActivityVideoPurchaseBinding) binding).goldView2.getHelper().setBackgroundColors(getResources().getIntArray(R.array.ob_main_items_gradient_color));
            ((ActivityVideoPurchaseBinding) binding).goldView3.getHelper().setBackgroundColors(getResources().getIntArray(R.array.ob_main_items_gradient_color));
            ((ActivityVideoPurchaseBinding) binding).bottomButtonView.setNewStyle();
            horizontalView.setNewStyle();
        } else {
            // Zero or one option uses the vertical view, with the list left in its fetched order.
            skuView = new ObPurchaseSkuVerticalView(this);
        }
        // Full audit mode puts both the option view and the bottom button in audit state;
        // otherwise the option view leaves it and the bottom button follows the partial audit
        // flag.
        if (CommonCacheManager.getInstance().isGoogleAudit()) {
            skuView.setGoogleAuditState(true);
            ((ActivityVideoPurchaseBinding) binding).bottomButtonView.setGoogleAuditState(true);
        } else {
            skuView.setGoogleAuditState(false);
            ((ActivityVideoPurchaseBinding) binding).bottomButtonView.setGoogleAuditState(CommonCacheManager.getInstance().isPartialGoogleAudit());
        }
        ((ActivityVideoPurchaseBinding) binding).skuListLayout.addView(skuView);
        // The listener reads skuList, selectedIndex and binding when it is called, so it sees the
        // reordered lists assigned above.
        skuView.setOnSkuClickListener(new OnSkuClickListener() {
            @Override
            public final void onAction() {
                // A direct purchase from an option click is skipped on the alternate page and in
                // either audit mode.
                if (isAlternatePage) {
                    return;
                }
                if (CommonCacheManager.getInstance().isGoogleAudit() || CommonCacheManager.getInstance().isPartialGoogleAudit()) {
                    return;
                }
                // Only when the cached ob_click_action preference is 2 does a click start the
                // purchase; a missing value reads as 0.
                boolean checked = CommonCacheManager.getInstance().preferences.getInt("ob_click_action", 0) == 2;
                if (checked) {
                    startPurchase();
                }
            }

            @Override
            public final void onPositionSelected(int lastSelectedIndex) {
                // lastSelectedIndex is a position in the view, which matches skuList because
                // setData is given that same list.
                selectedIndex = lastSelectedIndex;
                selectedSku = skuList.get(lastSelectedIndex);
                if (isAlternatePage) {
                    // The alternate page records its own page source with id 10000. The normal
                    // page uses source 10000 with id 100001 when the option has coupon animation
                    // 1, else 100002.
                    SourceReferUtils.getInstance().setSource(getPageSource(), 10000);
                } else {
                    SourceReferUtils.getInstance().setSource(10000, selectedSku.getCouponAnimation() == 1 ? 100001 : 100002);
                }
                // extra is non-empty only when coupon animation is 1 and getIsGiveBaseVip is not
                // 1, in which case it is a fixed label string.
                String extra = selectedSku.getCouponAnimation() == 1 ? (selectedSku.getIsGiveBaseVip() == 1 ? "" : "挽回态_无买赠") : "";
                // The position is logged one-based, so the first option is reported as 1.
                EventTracker.logPurchaseEvent(10006, selectedIndex + 1, selectedSku.getProductId(), SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id, extra, "", 2);
                // The countdown and banner are driven only for the horizontal view.
                if (skuView instanceof ObPurchaseSkuHorizontalView) {
                    // getCountDown is used as an end time in epoch milliseconds, and the button
                    // counts down the remaining time; e.g. an end time 90000 ms after now starts a
                    // 90 s countdown. A value of 0 or less starts it with 0 and hides the banner.
                    if (selectedSku.getCountDown() > 0) {
                        ((ActivityVideoPurchaseBinding) binding).bottomButtonView.startCountDown(selectedSku.getCountDown() - System.currentTimeMillis());
                        ((ActivityVideoPurchaseBinding) binding).purchaseButtonLayout.setVisibility(((ActivityVideoPurchaseBinding) binding).discountText.getText().toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        ((ActivityVideoPurchaseBinding) binding).bottomButtonView.startCountDown(0);
                        ((ActivityVideoPurchaseBinding) binding).purchaseButtonLayout.setVisibility(View.INVISIBLE);
                    }
                }

                // The button shows the free-trial text when the parsed SKU info reports a free
                // trial under the current audit flags; otherwise it shows the plain pay label.
                if (SkuInfoHelper.parseSkuInfo(selectedSku.getProductId(), selectedSku.getProductPrice())
                        .isFreeTrial(CommonCacheManager.getInstance().isGoogleAudit() || CommonCacheManager.getInstance().isPartialGoogleAudit())) {
                    ((ActivityVideoPurchaseBinding) binding).tvPurchase.setText(R.string.ob_purchase_bottom_btn_text);
                } else {
                    ((ActivityVideoPurchaseBinding) binding).tvPurchase.setText(R.string.pay_sure);
                }
            }

            @Override
            public final void onSkuSelected(NewSkuInfo newSkuInfo) {
                // The base refresh runs before the price text is set from the newly parsed SKU
                // info.
                refreshPurchaseInfo();
                ((ActivityVideoPurchaseBinding) binding).priceText.setText(PriceFormatter.formatPrice(newSkuInfo));
            }
        });

        // The listener is set before setData, so any selection that setData reports reaches it.
        skuView.setData(skuList, isAlternatePage);

        // Screens with density 2.0 or less get smaller margins; e.g. at density 2.0 the purchase
        // text margin is 10 dp = 20 px instead of 20 dp.
        float density = DensityUtils.getDensity(this);
        final boolean isSmallDevice = density <= 2.0F;
        ConstraintLayout.LayoutParams bottomButtonLp = (ConstraintLayout.LayoutParams) ((ActivityVideoPurchaseBinding) binding).tvPurchase.getLayoutParams();
        // Layout params are changed and set back so the new margin takes effect. The frame and
        // corner layouts are then shown, and SetupAnimatorRunnable is posted to the frame
        // container so it runs on a later main-thread pass, after this setup returns.
        bottomButtonLp.bottomMargin = DensityUtils.dp2px(this, isSmallDevice ? 10 : 20);
        ((ActivityVideoPurchaseBinding) binding).tvPurchase.setLayoutParams(bottomButtonLp);
        ((ActivityVideoPurchaseBinding) binding).frameContainer.setVisibility(View.VISIBLE);
        ((ActivityVideoPurchaseBinding) binding).cornerLayout.setVisibility(View.VISIBLE);
        ((ActivityVideoPurchaseBinding) binding).frameContainer.post(new SetupAnimatorRunnable(this));
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ((ActivityVideoPurchaseBinding) binding).bottomButtonView.getLayoutParams();
        // The bottom button margin is 12 dp on small screens and 16 dp otherwise; the scroll view
        // below uses 10 dp and 16 dp.
        lp.bottomMargin = DensityUtils.dp2px(this, isSmallDevice ? 12 : 16);
        ((ActivityVideoPurchaseBinding) binding).bottomButtonView.setLayoutParams(lp);

        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) ((ActivityVideoPurchaseBinding) binding).scrollView.getLayoutParams();
        lp2.bottomMargin = DensityUtils.dp2px(this, isSmallDevice ? 10 : 16);
        ((ActivityVideoPurchaseBinding) binding).scrollView.setLayoutParams(lp2);
    }

    /**
     * Pauses the video and, while animating, stops the gold pulse and the animator so they do not
     * run while the screen is paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // The inner video view may be null, hence the check before pausing.
        DYVideoView videoView = ((ActivityVideoPurchaseBinding) binding).videoPlayView.videoView;
        if (null != videoView) {
            videoView.pause();
        }
        if (animating) {
            ((ActivityVideoPurchaseBinding) binding).goldView1.clearAnimation();
            ((ActivityVideoPurchaseBinding) binding).goldView2.clearAnimation();
            ((ActivityVideoPurchaseBinding) binding).goldView3.clearAnimation();
            ((ActivityVideoPurchaseBinding) binding).animatedImage.clearAnimation();
            // goldAnimator must be non-null whenever animating is true.
            goldAnimator.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        DYVideoView videoView = ((ActivityVideoPurchaseBinding) binding).videoPlayView.videoView;
        // Starts playback when the inner video view is not already playing.
        if (null == videoView || !videoView.isPlaying()) {
            ((ActivityVideoPurchaseBinding) binding).videoPlayView.videoView.start();
        }
        // The restart goes through restartGoldAnimation, so it is subject to the one-second
        // throttle.
        if (animating) {
            restartGoldAnimation();
        }
    }

    /**
     * Builds ActivityVideoPurchaseBinding by hand. Each required view is looked up in turn, and
     * missingId is set to the id about to be checked, so when a lookup returns null the exception
     * names that view. The layout is inflated without a parent and is not attached.
     */
    @Override
    public final ViewBinding inflateBinding(@NonNull @NotNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_video_purchase, null, false);
        int missingId = R.id.gold_view1;
        RView goldView1 = (RView) ViewBindings.findChildViewById(view, R.id.gold_view1);
        if (goldView1 != null) {
            missingId = R.id.gold_view2;
            RView goldView2 = (RView) ViewBindings.findChildViewById(view, R.id.gold_view2);
            if (goldView2 != null) {
                missingId = R.id.gold_view3;
                RView goldView3 = (RView) ViewBindings.findChildViewById(view, R.id.gold_view3);
                if (goldView3 != null) {
                    missingId = R.id.tv_purchase;
                    FontRTextView tvPurchase = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_purchase);
                    if (tvPurchase != null) {
                        missingId = R.id.corner_layout;
                        CornerFrameLayout cornerLayout = (CornerFrameLayout) ViewBindings.findChildViewById(view, R.id.corner_layout);
                        if (cornerLayout != null) {
                            // The root view must be a ConstraintLayout; it is passed to the
                            // binding twice, as root and as rootLayout.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            missingId = R.id.frame_container;
                            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_container);
                            if (frameContainer != null) {
                                missingId = R.id.animated_image;
                                ImageView animatedImage = (ImageView) ViewBindings.findChildViewById(view, R.id.animated_image);
                                if (animatedImage != null) {
                                    missingId = R.id.iv_close;
                                    ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                                    if (backgroundImage != null) {
                                        missingId = R.id.selected_icon;
                                        // selected_icon and cover_image must exist, but they are
                                        // not kept in the binding.
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.selected_icon) != null) {
                                            missingId = R.id.cover_image;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.cover_image) != null) {
                                                missingId = R.id.linear_first;
                                                // Field names differ from ids here: linear_first
                                                // becomes purchaseButtonLayout and linear_second
                                                // becomes skuListLayout.
                                                RLinearLayout purchaseButtonLayout = (RLinearLayout) ViewBindings.findChildViewById(view,
                                                        R.id.linear_first);
                                                if (purchaseButtonLayout != null) {
                                                    missingId = R.id.linear_second;
                                                    RLinearLayout skuListLayout = (RLinearLayout) ViewBindings.findChildViewById(view,
                                                            R.id.linear_second);
                                                    if (skuListLayout != null) {
                                                        missingId = R.id.sku_list_layout;
                                                        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                R.id.sku_list_layout);
                                                        if (bottomLayout != null) {
                                                            missingId = R.id.bottom_button;
                                                            ObBottomButtonView bottomButtonView = (ObBottomButtonView) ViewBindings.findChildViewById(view,
                                                                    R.id.bottom_button);
                                                            if (bottomButtonView != null) {
                                                                missingId = R.id.scroll_view;
                                                                MaxHeightScrollView scrollView = (MaxHeightScrollView) ViewBindings.findChildViewById(view,
                                                                        R.id.scroll_view);
                                                                if (scrollView != null) {
                                                                    missingId = R.id.text_second;
                                                                    FontRTextView discountText = (FontRTextView) ViewBindings.findChildViewById(view,
                                                                            R.id.text_second);
                                                                    if (discountText != null) {
                                                                        missingId = R.id.copyright_text;
                                                                        CustomGothamBookTextView titleText = (CustomGothamBookTextView) ViewBindings.findChildViewById(view,
                                                                                R.id.copyright_text);
                                                                        if (titleText != null) {
                                                                            missingId = R.id.bottom_view;
                                                                            CustomGothamBookTextView priceText = (CustomGothamBookTextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.bottom_view);
                                                                            if (priceText != null) {
                                                                                missingId = R.id.book_text_third;
                                                                                CustomGothamBookTextView subtitleText = (CustomGothamBookTextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.book_text_third);
                                                                                if (subtitleText != null) {
                                                                                    missingId = R.id.tv_title;
                                                                                    FontRTextView mainTitleText = (FontRTextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.tv_title);
                                                                                    if (mainTitleText != null) {
                                                                                        missingId = R.id.video_play_view;
                                                                                        PLBaseVideoPlayView videoPlayView = (PLBaseVideoPlayView) ViewBindings.findChildViewById(view,
                                                                                                R.id.video_play_view);
                                                                                        if (videoPlayView != null) {
                                                                                            return new ActivityVideoPurchaseBinding(rootLayout,
                                                                                                    goldView1, goldView2, goldView3, tvPurchase, cornerLayout,
                                                                                                    rootLayout, frameContainer, animatedImage, backgroundImage, purchaseButtonLayout,
                                                                                                    skuListLayout, bottomLayout, bottomButtonView, scrollView, discountText,
                                                                                                    titleText, priceText, subtitleText, mainTitleText, videoPlayView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns missingId into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same ConstraintLayout that is the binding's root view.
     */
    @Override
    public final ConstraintLayout getRootLayout() {
        return ((ActivityVideoPurchaseBinding) binding).rootLayout;
    }
}
