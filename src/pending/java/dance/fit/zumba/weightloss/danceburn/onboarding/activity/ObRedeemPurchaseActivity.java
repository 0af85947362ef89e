/*
 * Shows a one-product redeem offer during onboarding and runs its purchase flow. bindPriceViews
 * reads the purchase settings from ObConfig and resolves SKU details from them. It then fills the
 * price texts, starts a countdown and wires the close, pay and countdown-finish listeners.
 * inflateBinding builds the view binding by finding each required child view, and it fails fast if
 * one is absent. Callbacks from BasePurchaseActivity drive what happens next: a cancel or retry
 * resets the countdown, and a completed purchase leads to navigateAfterPurchase. The countdown is
 * stopped in onPause and onDestroy and reset again in onResume.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.databinding.ObActivityRedeemPurchaseBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseUtil;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import listeners.CloseClickListener;
import listeners.CountDownFinishListener;
import listeners.PayClickListener;

import common.ObConfig;
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils;
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter;
import common.UserPrefs;

import rxbus.RxEventBus;

import mvpview.LoadingView;

import mvp.BasePresenter;

import presenter.PurchasePresenter;

import analytics.AnalyticsHelper;

import stack.ActivityStack;

/**
 * Reads its binding and presenter through the inherited binding and presenter fields, and casts
 * them to ObActivityRedeemPurchaseBinding and PurchasePresenter.
 */
public class ObRedeemPurchaseActivity extends BasePurchaseActivity implements LoadingView {

  /**
   * Read only by onDialogAction, whose null check means action 2 starts no purchase while this is
   * unset; bindPriceViews uses its own local bean instead.
   */
  public PurchaseBean purchaseBean;

  @Override
  public void onPurchaseRetry() {
    // Unlike onPurchaseCancel, a retry also hides the loading indicator before the countdown is
    // reset.
    hideLoading();
    restartCountDown();
  }

  @Override
  public void bindPriceViews() {
    // This local shadows the field, so the field is left as it was.
    PurchaseBean purchaseBean = ObConfig.getInstance().getPurchaseBean();

    // Currency symbol, current price and original price are all taken from the SKU matched by
    // product id and price.
    NewSkuInfo skuInfo = PurchaseUtil.getSkuInfo(purchaseBean.getProductId(), purchaseBean.getProductPrice());
    ((ObActivityRedeemPurchaseBinding) binding).footerText.setText(purchaseBean.getConversionPriceUnit());
    ((ObActivityRedeemPurchaseBinding) binding).discountText.setText(skuInfo.getSymbol());
    // The symbol is shown on its own in discountText, so every occurrence of it is removed from
    // the converted price; for example "$9.99" with symbol "$" becomes "9.99".
    String priceText = purchaseBean.getConversionPrice(skuInfo);
    String replace = priceText.replace(skuInfo.getSymbol(), "");
    ((ObActivityRedeemPurchaseBinding) binding).priceText.setText(replace);
    // Only a value of exactly 1 shows the struck-through line price with its unit; any other value
    // uses GONE, so the view takes no space in the layout.
    if (purchaseBean.getIsShowPriceConversion() == 1) {
      ((ObActivityRedeemPurchaseBinding) binding).subtitleText.setVisibility(View.VISIBLE);
      ((ObActivityRedeemPurchaseBinding) binding).subtitleText.setText(PriceFormatter.strikethrough(purchaseBean.getLinePrice(skuInfo) + purchaseBean.getConversionPriceUnit()));
    } else {
      ((ObActivityRedeemPurchaseBinding) binding).subtitleText.setVisibility(View.GONE);
    }

    // Same 1-or-hide rule: the original price is shown struck through, with the symbol in front.
    if (purchaseBean.getIsShowScribingPrice() == 1) {
      ((ObActivityRedeemPurchaseBinding) binding).titleText.setText(PriceFormatter.strikethrough(skuInfo.getSymbol() + skuInfo.getOriginalPrice()));
      ((ObActivityRedeemPurchaseBinding) binding).titleText.setVisibility(View.VISIBLE);
    } else {
      ((ObActivityRedeemPurchaseBinding) binding).titleText.setVisibility(View.GONE);
    }
    ((ObActivityRedeemPurchaseBinding) binding).redeemButton.setText(skuInfo.getSymbol() + skuInfo.getPrice() + PriceTextUtils.getPeriodHint(this, skuInfo));
    ((ObActivityRedeemPurchaseBinding) binding).originalPriceText.setText(PriceFormatter.formatSaving(skuInfo));
    ((ObActivityRedeemPurchaseBinding) binding).countDown.setTextColor(getResources().getColor(2131099694));
    ((ObActivityRedeemPurchaseBinding) binding).countDown.setDotColor(getResources().getColor(2131099877));
    ((ObActivityRedeemPurchaseBinding) binding).countDown.start(120 * 1000L);
    ((ObActivityRedeemPurchaseBinding) binding).bannerImage.setOnClickListener(new CloseClickListener(this));
    ((ObActivityRedeemPurchaseBinding) binding).contentLayout.setOnClickListener(new PayClickListener(this));
    ((ObActivityRedeemPurchaseBinding) binding).countDown.setCountDownFinishListener(new CountDownFinishListener(this));
    // Logs event 411 with a fixed label whenever the price views are bound.
    AnalyticsHelper.trackEvent(411, "测试组");
    // getSourceRefer is called twice, so source and source_id both come from whatever refer object
    // the singleton holds at this moment.
    AnalyticsHelper.trackSource(10007, SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id);
  }


  /**
   * Inflates with no parent, so the root gets no parent layout params; the root is later cast to
   * ConstraintLayout.
   */
  @Override
  public ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(2131493053, null, false);
    // Id of the view being looked up, reported if it is missing
    int missingId = 2131296381;
    // Each nested level first sets missingId to the id it is about to look up. As a result, when
    // any lookup returns null, missingId already names that view for the error message.
    RConstraintLayout constraintLayout = (RConstraintLayout) ViewBindings.findChildViewById(view, 2131296381);
    if (constraintLayout != null) {
      missingId = 2131296424;
      CountDownView countDownView = (CountDownView) ViewBindings.findChildViewById(view, 2131296424);
      if (countDownView != null) {
        missingId = 2131296573;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296573);
        if (imageView != null) {
          missingId = 2131296616;
          ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296616);
          if (imageView2 != null) {
            missingId = 2131296644;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296644);
            if (linearLayout != null) {
              missingId = 2131296647;
              LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296647);
              if (linearLayout2 != null) {
                missingId = 2131296652;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296652);
                if (linearLayout3 != null) {
                  missingId = 2131296653;
                  RLinearLayout rLinearLayout = (RLinearLayout) ViewBindings.findChildViewById(view, 2131296653);
                  if (rLinearLayout != null) {
                    missingId = 2131296662;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296662);
                    if (linearLayout4 != null) {
                      missingId = 2131296885;
                      FontRTextView fontRTextView = (FontRTextView) ViewBindings.findChildViewById(view, 2131296885);
                      if (fontRTextView != null) {
                        missingId = 2131297075;
                        CustomGothamBookTextView bookTextView = (CustomGothamBookTextView) ViewBindings.findChildViewById(view, 2131297075);
                        if (bookTextView != null) {
                          missingId = 2131297086;
                          CustomGothamBoldTextView boldTextView = (CustomGothamBoldTextView) ViewBindings.findChildViewById(view, 2131297086);
                          if (boldTextView != null) {
                            missingId = 2131297166;
                            CustomGothamMediumTextView mediumTextView = (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, 2131297166);
                            if (mediumTextView != null) {
                              missingId = 2131297173;
                              CustomGothamBlackTextView blackTextView = (CustomGothamBlackTextView) ViewBindings.findChildViewById(view, 2131297173);
                              if (blackTextView != null) {
                                missingId = 2131297183;
                                CustomGothamBookTextView bookTextView2 = (CustomGothamBookTextView) ViewBindings.findChildViewById(view, 2131297183);
                                if (bookTextView2 != null) {
                                  missingId = 2131297223;
                                  CustomGothamBlackTextView blackTextView2 = (CustomGothamBlackTextView) ViewBindings.findChildViewById(view, 2131297223);
                                  if (blackTextView2 != null) {
                                    missingId = 2131297240;
                                    FontRTextView fontRTextView2 = (FontRTextView) ViewBindings.findChildViewById(view, 2131297240);
                                    if (fontRTextView2 != null) {
                                      missingId = 2131297242;
                                      CustomGothamBlackTextView blackTextView3 = (CustomGothamBlackTextView) ViewBindings.findChildViewById(view, 2131297242);
                                      if (blackTextView3 != null) {
                                        // Arguments follow the lookup order above. Adding a view
                                        // needs a new nested lookup and a matching constructor
                                        // argument in the same position.
                                        return new ObActivityRedeemPurchaseBinding((ConstraintLayout) view,
                                            constraintLayout, countDownView, imageView, imageView2, linearLayout,
                                            linearLayout2, linearLayout3, rLinearLayout, linearLayout4,
                                            fontRTextView, bookTextView, boldTextView, mediumTextView, blackTextView,
                                            bookTextView2, blackTextView2, fontRTextView2, blackTextView3);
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
    // getResourceName turns the numeric id into a readable resource name; it throws
    // Resources.NotFoundException if the id is unknown.
    String resourceName = view.getResources().getResourceName(missingId);
    // Failing here stops the screen at inflation instead of at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public BasePresenter createPresenter() {
    // navigateAfterPurchase casts presenter to PurchasePresenter, so this must keep returning that
    // type.
    return new PurchasePresenter();
  }

  @Override
  public void onPurchaseCancel() {
    // A cancel only resets the countdown; it does not hide any loading indicator.
    restartCountDown();
  }

  @Override
  public void onPurchaseComplete() {
    // Navigation runs first, and then event 1002 is posted on RxEventBus.
    navigateAfterPurchase();
    RxEventBus.getInstance().onNext(1002);
  }

  /**
   * Shared by purchase completion and dialog action 3, and it branches on whether the stored user
   * is VIP.
   */
  public final void navigateAfterPurchase() {
    if (UserPrefs.getInstance().isVip()) {
      // The VIP path stays on this screen with loading shown and passes step 3 to the presenter.
      showLoading();
      ((PurchasePresenter) presenter).showStep(3);
    } else {
      ActivityStack activityStack = ActivityStack.Holder.INSTANCE;
      // Closes each listed onboarding activity so that none of them stays on the stack under the
      // main screen.
      activityStack.finishActivity(LetsGoActivity.class);
      activityStack.finishActivity(ObQuestionOptionActivity.class);
      activityStack.finishActivity(NewObQuestionOptionActivity.class);
      activityStack.finishActivity(ObWelcomeGuideActivity.class);
      activityStack.finishActivity(ObNewWelcomeGuideActivity.class);
      activityStack.finishActivity(ObGenerateActivity.class);
      activityStack.finishActivity(ObNewGenerateActivity.class);
      // The main screen is started only when it is not already on the stack, which avoids a second
      // copy.
      if (!activityStack.hasActivity(DanceMainActivity.class)) {
        startActivity(new Intent(this, DanceMainActivity.class));
      }
      // On the non-VIP path this screen always finishes, whether or not the main screen was just
      // started.
      finish();
    }
  }

  /**
   * Called from onResume, onPurchaseCancel and onPurchaseRetry.
   */
  public final void restartCountDown() {
    ((ObActivityRedeemPurchaseBinding) binding).countDown.reset();
  }

  @Override
  public void onDialogAction(String message, int action) {
    // Action 2 starts the purchase again with the stored bean's product id and price. Action 3
    // continues as if the purchase had completed, but without posting event 1002.
    if (action == 2) {
      if (purchaseBean != null) {
        startPurchase(purchaseBean.getProductId(), purchaseBean.getProductPrice());
      }
    } else if (action == 3) {
      // Loading is hidden first because the VIP path in navigateAfterPurchase shows it again.
      hideLoading();
      navigateAfterPurchase();
    }
  }

  @Override
  public void onDestroy() {
    // The countdown is stopped after the base class has finished its own teardown.
    super.onDestroy();
    ((ObActivityRedeemPurchaseBinding) binding).countDown.stop();
  }

  @Override
  public int getLayoutId() {
    return 2131099708;
  }

  @Override
  public void onPause() {
    // Stops the countdown while the screen is not in the foreground, and onResume resets it.
    super.onPause();
    ((ObActivityRedeemPurchaseBinding) binding).countDown.stop();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the first one after creation, so the countdown is reset
    // after bindPriceViews has started it.
    restartCountDown();
  }
}
