/*
 * Binds R.layout.activity_forced_purchase2, rooted at a ConstraintLayout, to thirteen final
 * fields. Both inflate overloads pass the inflated view to bind. bind resolves twelve children in
 * a fixed order, then either builds the binding or throws a NullPointerException naming the first
 * absent ID. Because the constructor runs only after all lookups succeed, every field of a
 * returned binding refers to a real view.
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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityForcedPurchase2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontRTextView textOne;

  @NonNull
  public final FontRTextView textTwo;

  @NonNull
  public final FontRTextView textThree;

  @NonNull
  public final FontRTextView textFour;

  @NonNull
  public final FontRTextView textFive;

  @NonNull
  public final FontRTextView textSix;

  @NonNull
  public final FontRTextView textSeven;

  /**
   * The sixth parameter, thirdImage, is stored in ivClose, not in a field of its own name. bind
   * passes it the view found under R.id.iv_close. The seven FontRTextViews must stay in
   * One-to-Seven order.
   */
  public ActivityForcedPurchase2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull FontRTextView textOne,
      @NonNull FontRTextView textTwo, @NonNull FontRTextView textThree,
      @NonNull FontRTextView textFour, @NonNull FontRTextView textFive,
      @NonNull FontRTextView textSix, @NonNull FontRTextView textSeven) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.ivClose = thirdImage;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityForcedPurchase2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root element's XML layout params are ignored, and the caller
    // must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcedPurchase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root and not the parent,
    // which is the view bind must receive. The parent, if given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_forced_purchase2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcedPurchase2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the ID that was not found.
    int id;
    // Any break in this labeled block jumps to the throw after it. Falling off the end never
    // happens, because the block ends in a return.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The local is named thirdImage but looked up as iv_close, which is why the field it fills
      // is ivClose.
      id = R.id.iv_close;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout. Another root type fails
      // with ClassCastException instead of the missing-view error.
      return new ActivityForcedPurchase2Binding((ConstraintLayout) rootView, contentLayout,
          headerLayout, firstImage, secondImage, thirdImage, textOne, textTwo, textThree, textFour,
          textFive, textSix, textSeven);
    }
    // Example: if text_five is missing, the nine lookups before it pass and id equals
    // R.id.text_five. The exception message ends with that view's full name, of the form
    // package:id/text_five.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
