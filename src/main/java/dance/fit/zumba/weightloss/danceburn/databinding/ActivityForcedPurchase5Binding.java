/*
 * Binds R.layout.activity_forced_purchase5, rooted at a ConstraintLayout, to seventeen final
 * fields, including a CountDownView2 and text views in three fonts. Both inflate overloads pass
 * the inflated view to bind. bind resolves sixteen children in a fixed order, from count_down_view
 * to bold_text. The first one absent causes a NullPointerException naming its ID, and the
 * constructor runs only once every lookup has succeeded.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView2;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityForcedPurchase5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CountDownView2 countDownView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final FontRTextView textOne;

  @NonNull
  public final FontRTextView textTwo;

  @NonNull
  public final FontRTextView textThree;

  @NonNull
  public final FontRTextView textFour;

  @NonNull
  public final CustomGothamBlackTextView blackText;

  @NonNull
  public final FontRTextView textFive;

  @NonNull
  public final FontRTextView textSix;

  @NonNull
  public final FontRTextView textSeven;

  @NonNull
  public final FontRTextView textEight;

  @NonNull
  public final CustomGothamBoldTextView boldText;

  /**
   * The fourth parameter, secondImage, is stored in ivClose, because bind passes it the view found
   * under R.id.iv_close. blackText sits between textFour and textFive, so the text parameters are
   * not one unbroken run; keep this exact order.
   */
  public ActivityForcedPurchase5Binding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView2 countDownView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull FontRTextView textOne, @NonNull FontRTextView textTwo,
      @NonNull FontRTextView textThree, @NonNull FontRTextView textFour,
      @NonNull CustomGothamBlackTextView blackText, @NonNull FontRTextView textFive,
      @NonNull FontRTextView textSix, @NonNull FontRTextView textSeven,
      @NonNull FontRTextView textEight, @NonNull CustomGothamBoldTextView boldText) {
    this.rootLayout = rootView;
    this.countDownView = countDownView;
    this.firstImage = firstImage;
    this.ivClose = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.blackText = blackText;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.boldText = boldText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityForcedPurchase5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root element's XML layout params are ignored, and the returned
    // view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcedPurchase5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not the parent. bind needs that
    // root to find its children under it.
    View root = inflater.inflate(R.layout.activity_forced_purchase5, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly. bind runs
    // after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcedPurchase5Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID whose view was missing.
    int id;
    // Any break inside jumps past the return to the throw below. Completing the block always
    // yields a binding.
    missingId: {
      id = R.id.count_down_view;
      // findChildViewById returns null for an absent ID. The implicit cast to CountDownView2
      // throws ClassCastException if a view of another class carries that ID.
      CountDownView2 countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // The local is named secondImage, but the ID is iv_close, and the value ends up in the
      // ivClose field.
      id = R.id.iv_close;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.first_layout;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.text_one;
      FontRTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      FontRTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      FontRTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      FontRTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // The black_text lookup sits between text_four and text_five, so a layout missing both
      // black_text and text_five reports black_text.
      id = R.id.black_text;
      CustomGothamBlackTextView blackText = ViewBindings.findChildViewById(rootView, id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.text_five;
      FontRTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      FontRTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      FontRTextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_eight;
      FontRTextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.bold_text;
      CustomGothamBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Arguments follow the
      // constructor's order exactly, with blackText after textFour.
      return new ActivityForcedPurchase5Binding((ConstraintLayout) rootView, countDownView,
          firstImage, secondImage, thirdImage, firstLayout, secondLayout, textOne, textTwo,
          textThree, textFour, blackText, textFive, textSix, textSeven, textEight, boldText);
    }
    // Example: if text_six is missing, the eleven lookups before it pass and id equals
    // R.id.text_six. The message ends with that view's full name, of the form package:id/text_six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
