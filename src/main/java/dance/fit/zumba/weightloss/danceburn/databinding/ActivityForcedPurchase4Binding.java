/*
 * Binds R.layout.activity_forced_purchase4, rooted at a ConstraintLayout, to twelve final fields.
 * Both inflate overloads feed bind, which resolves eleven children in a fixed order starting with
 * title_text. If one is absent, bind throws a NullPointerException naming the first absent ID;
 * otherwise it constructs the binding. Every field of a returned binding therefore refers to a
 * real view.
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

public final class ActivityForcedPurchase4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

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

  /**
   * Arguments are stored in the fields of the same name, in order. The six FontRTextViews and two
   * ImageViews share types, so a swap compiles but misroutes views.
   */
  public ActivityForcedPurchase4Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout footerLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull FontRTextView textOne,
      @NonNull FontRTextView textTwo, @NonNull FontRTextView textThree,
      @NonNull FontRTextView textFour, @NonNull FontRTextView textFive,
      @NonNull FontRTextView textSix) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityForcedPurchase4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root element's XML layout params are ignored,
    // and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcedPurchase4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind. With attachToRoot
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_forced_purchase4, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcedPurchase4Binding bind(@NonNull View rootView) {
    // Always holds the ID just looked up, so the code after the block knows which view failed.
    int id;
    // A break skips the return and reaches the throw below. Only a full pass through every lookup
    // builds a binding.
    missingId: {
      // title_text is checked first, so if it is missing, it is reported ahead of any other absent
      // view.
      id = R.id.title_text;
      // findChildViewById returns null when no descendant has the ID. The cast to the declared
      // type on assignment throws ClassCastException if the view is of another class.
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout. Another root type fails
      // with ClassCastException instead of the missing-view message.
      return new ActivityForcedPurchase4Binding((ConstraintLayout) rootView, titleText,
          contentLayout, footerLayout, firstImage, secondImage, textOne, textTwo, textThree,
          textFour, textFive, textSix);
    }
    // Example: if text_three is absent, the seven lookups before it pass and id equals
    // R.id.text_three. The message then ends with that view's full name, of the form
    // package:id/text_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
