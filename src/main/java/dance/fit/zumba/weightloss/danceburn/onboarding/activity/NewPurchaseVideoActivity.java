/*
 * Builds and runs a video-backed subscription screen: it inflates and checks the view binding,
 * lays out the title, background video, SKU picker, review banner and bottom button, and reacts to
 * SKU selection by updating fields the base purchase activity reads, such as selectedIndex and
 * selectedSku. SKU lists from PurchaseManager are reordered the same way so that one picker index
 * points at matching entries in skuList, skuListCopy and redeemSkuList. Lifecycle callbacks pause
 * and resume the video and the gold pulse effect. The pulse runs when startGoldAnimation posts a
 * message chain to GoldAnimationHandler, which starts three ring animations in turn, while
 * repeatAnimator starts 500 ms after each accepted call; goldAnimationSet1 to 3 and repeatAnimator
 * must be assigned before either path runs.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import analytics.EventTracker;
import app.AppContextHolder;
import utils.DensityUtils;
import utils.FileUtils;
import storage.DownloadManager;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityNewVideoPurchaseBinding;
import dance.fit.zumba.weightloss.danceburn.ob.view.MaxHeightScrollView;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObPageVideoSkuConfig;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.StoreCommentBean;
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
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.PLBaseVideoPlayView;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class NewPurchaseVideoActivity extends BasePurchaseVideoActivity {

    /**
     * Bound to the looper of the thread that constructs the activity, so the ring animations it
     * starts run on that thread, the one that owns the views.
     */
    public final GoldAnimationHandler animationHandler = new GoldAnimationHandler(Looper.myLooper());
    /**
     * The three sets are played on goldView1, goldView2 and goldView3 in turn by
     * GoldAnimationHandler; createGoldAnimationSet builds one set of the required shape.
     */
    public AnimationSet goldAnimationSet1;
    public AnimationSet goldAnimationSet2;
    public AnimationSet goldAnimationSet3;
    /**
     * Started 500 ms after each accepted startGoldAnimation call, and cancelled in onPause when
     * animationRunning is true, so it must not be null in that state.
     */
    public ObjectAnimator repeatAnimator;
    /**
     * Acts as the switch for lifecycle handling: when true, onPause clears every pulse animation
     * and onResume starts them again through startGoldAnimation.
     */
    public boolean animationRunning;
    /**
     * Starts at 0, so the first startGoldAnimation call always passes the 1000 ms check, since the
     * current epoch time is far larger than 1000.
     */
    public long lastAnimationTime;   // 上一次动画开始的时间

    @Override
    public final ViewBinding inflateBinding(@NonNull @NotNull LayoutInflater inflater) {
        // Inflated with no parent and without attaching; the root must be a ConstraintLayout,
        // because it is cast to one further down.
        View rootView = inflater.inflate(R.layout.activity_new_video_purchase, null, false);
        // Keeps the id of the lookup in progress, so that when a lookup fails the exception after
        // the block can name that view.
        int id;
        // Each required view is looked up in order. The first missing one breaks out of this block
        // to the exception, and only a complete set reaches the return inside it.
        missingId:
        {
            id = R.id.new_video_purchase_banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.gold_view1;
            RView goldView1 = ViewBindings.findChildViewById(rootView, id);
            if (goldView1 == null) {
                break missingId;
            }
            id = R.id.gold_view2;
            RView goldView2 = ViewBindings.findChildViewById(rootView, id);
            if (goldView2 == null) {
                break missingId;
            }
            id = R.id.gold_view3;
            RView goldView3 = ViewBindings.findChildViewById(rootView, id);
            if (goldView3 == null) {
                break missingId;
            }
            id = R.id.tv_purchase;
            FontRTextView purchaseButtonText = ViewBindings.findChildViewById(rootView, id);
            if (purchaseButtonText == null) {
                break missingId;
            }
            id = R.id.corner_layout;
            CornerFrameLayout cornerLayout = ViewBindings.findChildViewById(rootView, id);
            if (cornerLayout == null) {
                break missingId;
            }
            // The same root is passed to the binding twice: once as its root view and once as the
            // rootLayout field used by the constraint code.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.frame_container;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.animated_image;
            ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
            if (lightImage == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }
            // These two views are only checked for presence before the binding is built.
            id = R.id.selected_icon;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.new_video_purchase_image;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.linear_first;
            RLinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
            if (countdownLayout == null) {
                break missingId;
            }
            id = R.id.linear_second;
            RLinearLayout skuContainer = ViewBindings.findChildViewById(rootView, id);
            if (skuContainer == null) {
                break missingId;
            }
            id = R.id.sku_list_layout;
            LinearLayout skuListLayout = ViewBindings.findChildViewById(rootView, id);
            if (skuListLayout == null) {
                break missingId;
            }
            id = R.id.bottom_button;
            ObBottomButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.touch_view;
            View touchView = ViewBindings.findChildViewById(rootView, id);
            if (touchView == null) {
                break missingId;
            }
            id = R.id.text_second;
            FontRTextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }
            id = R.id.copyright_text;
            CustomGothamBookTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.bottom_view;
            CustomGothamBookTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.new_video_purchase_text;
            CustomGothamMediumTextView mediumText = ViewBindings.findChildViewById(rootView, id);
            if (mediumText == null) {
                break missingId;
            }
            id = R.id.book_text_third;
            CustomGothamBookTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.title;
            FontRTextView mainTitleText = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleText == null) {
                break missingId;
            }
            id = R.id.videoView;
            PLBaseVideoPlayView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.view_mask;
            RView commentBackground = ViewBindings.findChildViewById(rootView, id);
            if (commentBackground == null) {
                break missingId;
            }
            // The arguments follow the binding constructor's parameter order, so adding or
            // removing a view means changing the lookups and this call together.
            return new ActivityNewVideoPurchaseBinding(rootLayout, banner, goldView1, goldView2, goldView3,
                    purchaseButtonText, cornerLayout, rootLayout, frameLayout, lightImage, backImage,
                    countdownLayout, skuContainer, skuListLayout, bottomButton, scrollView, touchView,
                    countdownText, titleText, priceText, mediumText, subtitleText, mainTitleText, videoView,
                    commentBackground);
        }
        // Resolves the failed id to its full resource name, for example a name ending in
        // "id/tv_purchase", so the message shows which view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs the base pause logic first, then pauses the inner player. The pulse is stopped only
     * when animationRunning is set, which keeps it from being cancelled before it was ever
     * created.
     */
    @Override
    public final void onPause() {
        super.onPause();
        DYVideoView playerView = ((ActivityNewVideoPurchaseBinding) binding).videoView.videoView;
        if (playerView != null) {
            playerView.pause();
        }
        if (animationRunning) {
            ((ActivityNewVideoPurchaseBinding) binding).goldView1.clearAnimation();
            ((ActivityNewVideoPurchaseBinding) binding).goldView2.clearAnimation();
            ((ActivityNewVideoPurchaseBinding) binding).goldView3.clearAnimation();
            ((ActivityNewVideoPurchaseBinding) binding).lightImage.clearAnimation();
            repeatAnimator.cancel();
        }
    }

    /**
     * Starts playback when the inner player is not already playing. The pulse restart goes through
     * startGoldAnimation, so a resume within 1000 ms of the last accepted start skips the restart.
     */
    @Override
    public final void onResume() {
        super.onResume();
        DYVideoView playerView = ((ActivityNewVideoPurchaseBinding) binding).videoView.videoView;
        if (playerView == null || !playerView.isPlaying()) ((ActivityNewVideoPurchaseBinding) binding).videoView.videoView.start();
        if (animationRunning) startGoldAnimation();
    }

    /**
     * Supplies the countdown row (linear_first) for the base class's banner-layout hook.
     */
    @Override
    public final RLinearLayout getBannerLayout() {
        return ((ActivityNewVideoPurchaseBinding) binding).countdownLayout;
    }

    @Override
    public final FontRTextView getCountdownTextView() {
        return ((ActivityNewVideoPurchaseBinding) binding).countdownText;
    }

    /**
     * Hands the SKU container (linear_second) to the base class; setupPurchaseViews also adds the
     * SKU picker into it.
     */
    @Override
    public final RLinearLayout getPriceBlockLayout() {
        return ((ActivityNewVideoPurchaseBinding) binding).skuContainer;
    }

    @Override
    public final ImageView getBackIcon() {
        return ((ActivityNewVideoPurchaseBinding) binding).backImage;
    }

    /**
     * Configures the whole screen in a fixed order: constraints and title, video, SKU lists and
     * picker, touch refresh, margins, pulse setup, and then the review banner on the main page
     * only.
     */
    @Override
    public final void setupPurchaseViews() {
        // Cloned from the live root, so the set starts from the inflated constraints and changes
        // only the video ratio and the title's top margin. On a pad the margin is 32 dp and the
        // title size 38; on a phone the size stays 22 and the margin is 16 dp when the screen
        // ratio is at most 2, or 24 dp otherwise.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(((ActivityNewVideoPurchaseBinding) binding).rootLayout);
        int titleTextSize = 22;
        if (isPad()) {
            constraintSet.setDimensionRatio(R.id.videoView, "");
            constraintSet.setMargin(R.id.title, ConstraintSet.TOP, DensityUtils.dpToPx(32));
            titleTextSize = 38;
        } else {
            if (DensityUtils.getScreenRatio(this) <= 2) {
                constraintSet.setDimensionRatio(R.id.videoView, "");
                constraintSet.setMargin(R.id.title, ConstraintSet.TOP, DensityUtils.dpToPx(16));
            } else {
                constraintSet.setDimensionRatio(R.id.videoView, "");
                constraintSet.setMargin(R.id.title, ConstraintSet.TOP, DensityUtils.dpToPx(24));
            }
        }
        // The delayed transition has to begin before applyTo, so that the constraint change
        // animates instead of snapping into place.
        TransitionManager.beginDelayedTransition(((ActivityNewVideoPurchaseBinding) binding).rootLayout);
        constraintSet.applyTo(((ActivityNewVideoPurchaseBinding) binding).rootLayout);

        // 记录实验组/对照组支付页面展示
        ObPageVideoSkuConfig config = PurchaseManager.getInstance().getObPageVideoSkuConfig();
        if (config.getGroup() == 1) {
            EventTracker.trackEvent(54, "");
        } else {
            EventTracker.trackEvent(54, "");
        }

        // The member info string is searched with contains for each goal string in turn, and the
        // first match decides the wording.
        String memberInfo = MemberManager.getInstance().getMemberInfo();
        // On the main page the configured title is a template whose "#goal#" marker becomes the
        // matched goal text. For example, a template "Reach your #goal#" with member info
        // containing the reduce-fat goal string becomes "Reach your " plus the reduce-fat goal
        // text. When no goal matches, the marker is left unchanged.
        if (!isAlternatePage) {
            if (TextUtils.isEmpty(config.getMain_title())) {
                ((ActivityNewVideoPurchaseBinding) binding).mainTitleText.setText(R.string.purchase_main_title_default);
            } else {
                String mainTitle = config.getMain_title();
                // useDefaultTitle takes priority over member info and always fills in the
                // lose-weight goal text.
                if (CommonCacheManager.getInstance().useDefaultTitle()) {
                    mainTitle = mainTitle.replace("#goal#", getString(R.string.purchase_goal_lose_weight));
                } else if (memberInfo.contains(getString(R.string.member_goal_lose_weight))) {
                    mainTitle = mainTitle.replace("#goal#", getString(R.string.purchase_goal_lose_weight));
                } else if (memberInfo.contains(getString(R.string.member_goal_reduce_fat))) {
                    mainTitle = mainTitle.replace("#goal#", getString(R.string.purchase_goal_reduce_fat));
                } else if (memberInfo.contains(getString(R.string.member_goal_tone_up))) {
                    mainTitle = mainTitle.replace("#goal#", getString(R.string.purchase_goal_tone_up));
                } else if (memberInfo.contains(getString(R.string.member_goal_boost_energy))) {
                    mainTitle = mainTitle.replace("#goal#", getString(R.string.purchase_goal_boost_energy));
                } else if (memberInfo.contains(getString(R.string.body_shape_target_4))) {
                    mainTitle = mainTitle.replace("#goal#", getString(R.string.purchase_goal_improve_health));
                }
                // Renders the marked part of the title in a highlight colour at the size chosen
                // above.
                CommonToolsUtils.highlightMarkedText(((ActivityNewVideoPurchaseBinding) binding).mainTitleText, mainTitle, Color.parseColor(""), titleTextSize);
            }
        } else {
            if (CommonCacheManager.getInstance().useDefaultTitle()) {
                ((ActivityNewVideoPurchaseBinding) binding).mainTitleText.setText(R.string.purchase_main_title_default);
            } else if (memberInfo.contains(getString(R.string.member_goal_weight_loss)) || memberInfo.contains(getString(R.string.member_goal_slim_down))) {
                CommonToolsUtils.highlightMarkedText(((ActivityNewVideoPurchaseBinding) binding).mainTitleText, getString(R.string.purchase_video_title_lose_weight), Color.parseColor(""), titleTextSize);
            } else if (memberInfo.contains(getString(R.string.member_goal_shape_up)) || memberInfo.contains(getString(R.string.rate_select_rating_tip))) {
                CommonToolsUtils.highlightMarkedText(((ActivityNewVideoPurchaseBinding) binding).mainTitleText, getString(R.string.purchase_video_title_tone), Color.parseColor(""), titleTextSize);
            } else if (memberInfo.contains(getString(R.string.member_goal_stay_fit)) || memberInfo.contains(getString(R.string.member_goal_tone_up))) {
                CommonToolsUtils.highlightMarkedText(((ActivityNewVideoPurchaseBinding) binding).mainTitleText, getString(R.string.purchase_video_title_health), Color.parseColor(""), titleTextSize);
            } else if (memberInfo.contains(getString(R.string.member_goal_boost_energy)) || memberInfo.contains(getString(R.string.member_goal_more_energy))) {
                CommonToolsUtils.highlightMarkedText(((ActivityNewVideoPurchaseBinding) binding).mainTitleText, getString(R.string.purchase_video_title_energy), Color.parseColor(""), titleTextSize);
            }
        }

        ((ActivityNewVideoPurchaseBinding) binding).mainTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);

        // Covers all of the video setup: any exception is printed, and the SKU and layout setup
        // that follows still runs.
        try {
            ((ActivityNewVideoPurchaseBinding) binding).videoView.setVolume(0f);
            // A downloaded copy of this URL is preferred over the bundled video.
            String video = config.getVideoUrl();
            // 优先播放已下载的视频，否则使用内置视频
            loadVideo:
            {
                // The local name is whatever follows the last "/". For example, a URL ending in
                // "clips/intro.mp4" is looked up as "intro.mp4" in the download directory.
                if (!TextUtils.isEmpty(video)) {
                    String dir = DownloadManager.getVideoDir();
                    String fileName = video.substring(video.lastIndexOf("/") + 1);
                    File videoFile = new File(dir, fileName);
                    // A zero-length file is treated as not downloaded and falls through to the
                    // bundled video.
                    if (videoFile.exists() && videoFile.length() > 0) {
                        ((ActivityNewVideoPurchaseBinding) binding).videoView.setCoverView(videoFile);
                        ((ActivityNewVideoPurchaseBinding) binding).videoView.setVideoPath(videoFile.getAbsolutePath());
                        ((ActivityNewVideoPurchaseBinding) binding).videoView.setVideoLooper(true);
                        ((ActivityNewVideoPurchaseBinding) binding).videoView.videoView.start();
                        // Leaves the labelled block, so the bundled-video fallback below is
                        // skipped.
                        break loadVideo;
                    }
                }
                // Fallback to a bundled asset, with its own file for pads.
                String fileName = "video_purchase3.mp4";
                if (isPad()) {
                    fileName = "video_purchase2_pad.mp4";
                }
                String dir = DownloadManager.getVideoDir();
                File videoFile = new File(dir + fileName);
                VideoCopyErrorAction downloadListener = new VideoCopyErrorAction();
                NewPurchaseVideoCoverSetter coverSetter = new NewPurchaseVideoCoverSetter(this, videoFile);
                // When the asset is already in the "yogavideo" storage directory, the cover and
                // player are set up right away. Otherwise the asset is copied first, with the
                // cover setter and the error action both handed to the copy callbacks.
                if (new File(FileUtils.getStorageDir(AppContextHolder.context, "yogavideo"), fileName).exists()) {
                    coverSetter.invoke();
                } else {
                    CommonToolsUtils.copyAssetVideo(new CopyAssetsVideoCallbacks(coverSetter, downloadListener), fileName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both lists are fetched by separate calls and then reordered in the same way, so they
        // share indices.
        skuList = PurchaseManager.getInstance().getObPurchaseConfigs(isAlternatePage);
        skuListCopy = PurchaseManager.getInstance().getObPurchaseConfigs(isAlternatePage);
        // Redeem SKUs follow the same order as the picker: two entries stay in order, and
        // otherwise the list is read as [2, 0, 1]. The redeem list needs at least as many entries
        // as that branch reads.
        ObPurchaseFailedRedeemConfig purchaseFailedRedeemConfig = PurchaseManager.getInstance().getCheckstandRedeemConfig(isAlternatePage);
        if (purchaseFailedRedeemConfig != null) {
            List<PurchaseBean> purchaseBeanList = purchaseFailedRedeemConfig.getSku_list();
            if (purchaseBeanList != null) {
                if (skuList.size() == 2) {
                    redeemSkuList.add(purchaseBeanList.get(0));
                    redeemSkuList.add(purchaseBeanList.get(1));
                } else {
                    redeemSkuList.add(purchaseBeanList.get(2));
                    redeemSkuList.add(purchaseBeanList.get(0));
                    redeemSkuList.add(purchaseBeanList.get(1));
                }
            }
        }

        final BaseObPurchaseSkuView purchaseSkuView;
        // Two or more SKUs use the horizontal picker, and fewer use the vertical one with the list
        // order unchanged. For three SKUs [A, B, C] the shown order becomes [C, A, B]. With two,
        // the order stays [A, B].
        if (skuList.size() >= 2) {
            purchaseSkuView = new ObPurchaseSkuHorizontalView(this);
            ((ObPurchaseSkuHorizontalView) purchaseSkuView).setStyle();

            // The else branch reads indices 2, 0 and 1, so it needs at least three entries, and
            // any entries after the third are dropped.
            ArrayList<PurchaseBean> list = new ArrayList<>();
            ArrayList<PurchaseBean> failedList = new ArrayList<>();
            if (skuList.size() == 2) {
                list.add(skuList.get(0));
                list.add(skuList.get(1));

                failedList.add(skuListCopy.get(0));
                failedList.add(skuListCopy.get(1));
            } else {
                list.add(skuList.get(2));
                list.add(skuList.get(0));
                list.add(skuList.get(1));

                failedList.add(skuListCopy.get(2));
                failedList.add(skuListCopy.get(0));
                failedList.add(skuListCopy.get(1));
            }

            // Replacing the fields means every later lookup by selectedIndex, including the ones
            // in the listener, uses the reordered positions.
            skuList = list;
            skuListCopy = failedList;

            ((ActivityNewVideoPurchaseBinding) binding).goldView1.getHelper().setBackgroundColors(getResources().getIntArray(R.array.purchase_gold_card_gradient));
            ((ActivityNewVideoPurchaseBinding) binding).goldView2.getHelper().setBackgroundColors(getResources().getIntArray(R.array.purchase_gold_card_gradient));
            ((ActivityNewVideoPurchaseBinding) binding).goldView3.getHelper().setBackgroundColors(getResources().getIntArray(R.array.purchase_gold_card_gradient));

            ((ActivityNewVideoPurchaseBinding) binding).bottomButton.setNewStyle();

            ((ObPurchaseSkuHorizontalView) purchaseSkuView).setNewStyle();
        } else {
            purchaseSkuView = new ObPurchaseSkuVerticalView(this);
        }

        // Google audit mode puts both the picker and the bottom button into audit state. Otherwise
        // only the button can be in audit state, following isBottomButtonAudit.
        if (CommonCacheManager.getInstance().isGoogleAudit()) {
            purchaseSkuView.setGoogleAuditState(true);
            ((ActivityNewVideoPurchaseBinding) binding).bottomButton.setGoogleAuditState(true);
        } else {
            purchaseSkuView.setGoogleAuditState(false);
            ((ActivityNewVideoPurchaseBinding) binding).bottomButton.setGoogleAuditState(CommonCacheManager.getInstance().isBottomButtonAudit());
        }
        ((ActivityNewVideoPurchaseBinding) binding).skuContainer.addView(purchaseSkuView);
        // The callbacks read skuList when they fire, so they see the reordered list assigned
        // above.
        purchaseSkuView.setOnSkuClickListener(new OnSkuClickListener() {
            @Override
            public void onPositionSelected(int position) {
                // The position refers to the reordered skuList; selectedSku is then read from that
                // same list.
                selectedIndex = position;
                selectedSku = skuList.get(selectedIndex);

                if (isAlternatePage) {
                    // Sets the purchase source. The alternate page uses its page source with id
                    // 10000. The main page uses source 10000 with id 100001 when the SKU's coupon
                    // animation flag is 1, and 100002 otherwise.
                    SourceReferUtils.getInstance().setSource(getPageSource(), 10000);
                } else {
                    SourceReferUtils.getInstance().setSource(10000, skuList.get(selectedIndex).getCouponAnimation() == 1 ? 100001 : 100002);
                }
                // 埋点打点
                String couponAnimation = skuList.get(selectedIndex).getCouponAnimation() == 1 ? skuList.get(selectedIndex).getIsGiveBaseVip() == 1 ? "" : "挽回态_无买赠" : "";
                // Reports the click with a 1-based position, so the first card is reported as 1.
                EventTracker.trackPurchaseClick(10006, selectedIndex + 1, skuList.get(selectedIndex).getProductId(), SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id, couponAnimation, "", 2);

                // 是否显示倒计时
                if (purchaseSkuView instanceof ObPurchaseSkuHorizontalView) {
                    // The countdown value is treated as an absolute end time in milliseconds, and
                    // the button receives the time left. For example, an end of 1,000,060,000 at a
                    // now of 1,000,000,000 gives 60,000 ms. The countdown row is shown only when
                    // its text is not empty once the countdown has started.
                    if (skuList.get(selectedIndex).getCountDown() > 0) {
                        ((ActivityNewVideoPurchaseBinding) binding).bottomButton.startCountDown(skuList.get(selectedIndex).getCountDown() - System.currentTimeMillis());
                        ((ActivityNewVideoPurchaseBinding) binding).countdownLayout.setVisibility(TextUtils.isEmpty(((ActivityNewVideoPurchaseBinding) binding).countdownText.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                    } else {
                        ((ActivityNewVideoPurchaseBinding) binding).bottomButton.startCountDown(0);
                        ((ActivityNewVideoPurchaseBinding) binding).countdownLayout.setVisibility(View.INVISIBLE);
                    }
                }

                // Builds SKU info from the product id and price. When isFreeTrial is true for the
                // current audit flags, the button reads as a free trial; otherwise it reads as a
                // subscription.
                if (SkuInfoHelper.parseSkuInfo(skuList.get(selectedIndex).getProductId(), skuList.get(selectedIndex).getProductPrice())
                        .isFreeTrial(CommonCacheManager.getInstance().isGoogleAudit() || CommonCacheManager.getInstance().isBottomButtonAudit())) {
                    ((ActivityNewVideoPurchaseBinding) binding).purchaseButtonText.setText(R.string.purchase_button_free_trial);
                } else {
                    ((ActivityNewVideoPurchaseBinding) binding).purchaseButtonText.setText(R.string.purchase_button_subscribe);
                }
            }

            @Override
            public void onAction() {
                // A tap starts checkout directly only on the main page, with both audit flags off
                // and the "ob_click_action" preference equal to 2. The default of 0 never triggers
                // it.
                if (!isAlternatePage) {
                    if (!CommonCacheManager.getInstance().isGoogleAudit() && !CommonCacheManager.getInstance().isBottomButtonAudit()) {
                        if (CommonCacheManager.getInstance().preferences.getInt("ob_click_action", 0) == 2) {
                            startPurchase();
                        }
                    }
                }
            }

            @Override
            public void onSkuSelected(NewSkuInfo newSkuInfo) {
                // Refreshes the purchase info first, then shows the selected SKU's formatted
                // price.
                refreshPurchaseInfo();
                ((ActivityNewVideoPurchaseBinding) binding).priceText.setText(PriceFormatter.formatPrice(newSkuInfo));
            }
        });
        // The listener is attached before the data is set, so any selection reported while the
        // data loads is handled.
        purchaseSkuView.setData(skuList, isAlternatePage);

        ((ActivityNewVideoPurchaseBinding) binding).touchView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Refreshes the purchase info each time a finger lifts. Returning false leaves the
                // event unconsumed, so the touch continues through normal handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    refreshPurchaseInfo();
                }
                return false;
            }
        });

        // A screen ratio of at most 2 counts as small, which gives bottom margins of 10, 12 and 10
        // dp instead of 20, 16 and 16 dp. The animate runnable is posted to frameLayout so that it
        // runs after the current layout pass, when sizes such as the bottom button's are known.
        boolean smallScreen = DensityUtils.getScreenRatio(this) <= 2;
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) ((ActivityNewVideoPurchaseBinding) binding).purchaseButtonText.getLayoutParams();
        params1.bottomMargin = DensityUtils.dp2px(this, smallScreen ? 10f : 20f);
        ((ActivityNewVideoPurchaseBinding) binding).purchaseButtonText.setLayoutParams(params1);
        ((ActivityNewVideoPurchaseBinding) binding).frameLayout.setVisibility(View.VISIBLE);
        ((ActivityNewVideoPurchaseBinding) binding).cornerLayout.setVisibility(View.VISIBLE);
        ((ActivityNewVideoPurchaseBinding) binding).frameLayout.post(new NewPurchaseAnimateRunnable(this));

        // Applying the changed params through setLayoutParams is what makes the new margin take
        // effect.
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) ((ActivityNewVideoPurchaseBinding) binding).bottomButton.getLayoutParams();
        params2.bottomMargin = DensityUtils.dp2px(this, smallScreen ? 12f : 16f);
        ((ActivityNewVideoPurchaseBinding) binding).bottomButton.setLayoutParams(params2);

        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) ((ActivityNewVideoPurchaseBinding) binding).scrollView.getLayoutParams();
        params3.bottomMargin = DensityUtils.dp2px(this, smallScreen ? 10f : 16f);
        ((ActivityNewVideoPurchaseBinding) binding).scrollView.setLayoutParams(params3);

        // The main page only gets three fixed five-star reviews from string resources in a banner
        // that changes page every 5000 ms with swiping turned off. It also hides mediumText and
        // gives the review background a height of 86 dp and a gradient.
        if (!isAlternatePage) {
            List<StoreCommentBean.Comments> commentList = new ArrayList<>();

            StoreCommentBean.Comments comments1 = new StoreCommentBean.Comments();
            comments1.setAuthor("-Sunnyday");
            comments1.setStar(5);
            comments1.setContent(getString(R.string.purchase_comment_1));
            commentList.add(comments1);

            StoreCommentBean.Comments comments2 = new StoreCommentBean.Comments();
            comments2.setAuthor("-Maplefox");
            comments2.setStar(5);
            comments2.setContent(getString(R.string.purchase_comment_2));
            commentList.add(comments2);

            StoreCommentBean.Comments comments3 = new StoreCommentBean.Comments();
            comments3.setAuthor("-Riverlark");
            comments3.setStar(5);
            comments3.setContent(getString(R.string.purchase_comment_3));
            commentList.add(comments3);

            // The lifecycle observer lets the banner follow this activity's lifecycle while it
            // loops.
            RateBannerAdapter commentBannerAdapter = new RateBannerAdapter(commentList);
            ((ActivityNewVideoPurchaseBinding) binding).banner.addBannerLifecycleObserver(this).setLoopTime(5000).setUserInputEnabled(false).setAdapter(commentBannerAdapter);

            ((ActivityNewVideoPurchaseBinding) binding).mediumText.setVisibility(View.GONE);

            // The review background is resized from code here to fit the banner.
            ConstraintLayout.LayoutParams params2C = (ConstraintLayout.LayoutParams) ((ActivityNewVideoPurchaseBinding) binding).commentBackground.getLayoutParams();
            params2C.height = DensityUtils.dp2px(this, 86f);
            ((ActivityNewVideoPurchaseBinding) binding).commentBackground.setLayoutParams(params2C);
            ((ActivityNewVideoPurchaseBinding) binding).commentBackground.getHelper().setBackgroundColors(getResources().getIntArray(R.array.purchase_comment_background_gradient));

        }
    }

    @Override
    public final LinearLayout getSkuListLayout() {
        return ((ActivityNewVideoPurchaseBinding) binding).skuListLayout;
    }

    @Override
    public final CustomGothamBookTextView getTitleTextView() {
        return ((ActivityNewVideoPurchaseBinding) binding).titleText;
    }

    @Override
    public final CustomGothamBookTextView getSubtitleTextView() {
        return ((ActivityNewVideoPurchaseBinding) binding).subtitleText;
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        return ((ActivityNewVideoPurchaseBinding) binding).rootLayout;
    }

    @Override
    public final ObBottomButtonView getBottomButtonView() {
        return ((ActivityNewVideoPurchaseBinding) binding).bottomButton;
    }

    public static final int DEFAULT_ID = 0;

    /**
     * Builds one ring effect that grows the view so it is 32 dp larger than the bottom button in
     * each direction, while fading it from 0.36 to 0 alpha over 1800 ms, repeating forever. It
     * needs a laid-out button with a non-zero size.
     */
    public static AnimationSet createGoldAnimationSet(NewPurchaseVideoActivity activity) {
        int textWidth = ((ActivityNewVideoPurchaseBinding) activity.binding).bottomButton.getWidth();
        int textHeight = ((ActivityNewVideoPurchaseBinding) activity.binding).bottomButton.getHeight();
        // Worked example: at density 3, 32 dp is 96 px. A 300 by 150 px button then scales by 396
        // / 300 = 1.32 in width and by 246 / 150 = 1.64 in height.
        int textAddLength = DensityUtils.dp2px(activity, 32f);
        // Passing true makes the set's interpolator apply to both children, so the fade and the
        // growth stay in step.
        AnimationSet animationSet = new AnimationSet(true);
        Animation alphaAnimation = new AlphaAnimation(0.36f, 0.0f);
        alphaAnimation.setDuration(1800);   // 动画持续时间
        alphaAnimation.setRepeatCount(Animation.INFINITE);   // 动画循环次数（无限循环）
        alphaAnimation.setRepeatMode(Animation.RESTART);  // 动画循环模式

        // Both pivots are at 0.5 relative to the view itself, so the ring grows from its centre.
        Animation scaleAnimation = new ScaleAnimation(1.0f, (float) (textWidth + textAddLength) / (float) textWidth, 1.0f, (float) (textHeight + textAddLength) / (float) textHeight, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1800); // 动画持续时间
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.RESTART);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        animationSet.setInterpolator(new LinearInterpolator());

        return animationSet;
    }

    /**
     * 开始金色循环动画
     */
    public final void startGoldAnimation() {
        // Acts as a debounce: calls 1000 ms or less after the last accepted one are ignored.
        // Taking the absolute value also lets a clock that went backwards start the pulse again.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (Math.abs(currentTime - lastAnimationTime) > 1000) {
            lastAnimationTime = currentTime;

            ((ActivityNewVideoPurchaseBinding) binding).goldView1.clearAnimation();
            ((ActivityNewVideoPurchaseBinding) binding).goldView2.clearAnimation();
            ((ActivityNewVideoPurchaseBinding) binding).goldView3.clearAnimation();
            ((ActivityNewVideoPurchaseBinding) binding).lightImage.clearAnimation();
            ((ActivityNewVideoPurchaseBinding) binding).lightImage.setAnimation(null);
            // A message with what equal to 1 starts the handler chain, and the string in obj is
            // the tag the handler checks before acting.
            Message message = new Message();
            message.obj = "GOLD_ANI_REPEAT";
            message.what = 1;
            animationHandler.sendMessage(message);
            // Posted on the same handler without waiting for the ring chain, so repeatAnimator
            // starts about 500 ms after the first ring.
            animationHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    repeatAnimator.start();
                }
            }, 500);
        }
    }

    /**
     * Shows one review per banner page by binding its author and content text.
     */
    public final class RateBannerAdapter extends BannerAdapter<StoreCommentBean.Comments, RateBannerAdapter.ViewHolder> {
        public RateBannerAdapter(List<StoreCommentBean.Comments> dataList) {
            super(dataList);
        }

        @Override
        public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is forced to fill the banner in both directions, overriding the params of
            // the inflated layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_new_purchase_video, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(view);
        }

        @Override
        public void onBindView(ViewHolder holder, StoreCommentBean.Comments data, int position, int size) {
            // The banner calls this for each page it shows, so only the two text fields change
            // between pages.
            holder.authorView.setText(data.getAuthor());
            final String content = data.getContent();
            holder.contentView.setText(content);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final FontRTextView contentView;
            public final FontRTextView authorView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // The review content is shown in the view with id title, and the author in the
                // view with id author.
                contentView = itemView.findViewById(R.id.title);
                authorView = itemView.findViewById(R.id.author);
            }
        }
    }

    /**
     * Runs the staggered ring sequence, one step per message, each step scheduling the next.
     */
    class GoldAnimationHandler extends Handler {

        public GoldAnimationHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only tagged messages act. Step 1 starts ring 1 and schedules step 2 after 1000 - 400
            // = 600 ms. Step 2 starts ring 2 and schedules step 3 after 2000 - 800 = 1200 ms. Step
            // 3 starts ring 3 and ends the chain, so the rings begin at 0, 600 and 1800 ms.
            if (msg.obj instanceof String && msg.obj == "GOLD_ANI_REPEAT") {
                // A new message is needed for each step, since the one being handled is recycled
                // by the looper once this method returns.
                Message tMsg = new Message();
                tMsg.obj = "GOLD_ANI_REPEAT";
                if (msg.what == 1) {
                    ((ActivityNewVideoPurchaseBinding) binding).goldView1.startAnimation(goldAnimationSet1);
                    tMsg.what = 2;
                    sendMessageDelayed(tMsg, 1000 - 100 * 4);
                } else if (msg.what == 2) {
                    ((ActivityNewVideoPurchaseBinding) binding).goldView2.startAnimation(goldAnimationSet2);
                    tMsg.what = 3;
                    sendMessageDelayed(tMsg, 1000 * 2 - 100 * 8);
                } else if (msg.what == 3) {
                    ((ActivityNewVideoPurchaseBinding) binding).goldView3.startAnimation(goldAnimationSet3);
                }
            }
        }
    }
}
