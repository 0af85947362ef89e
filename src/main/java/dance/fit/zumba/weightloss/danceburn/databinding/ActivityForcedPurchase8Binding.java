/*
 * Gathers the views of one screen into final fields that are set once by the constructor and never
 * reassigned. Both the root and bottomLayout are RConstraintLayout, while contentLayout is a plain
 * ConstraintLayout. A CountDownView, two images, two RViews and seven FontRTextView fields make up
 * the rest. getRoot exposes the root through the ViewBinding interface as a plain View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityForcedPurchase8Binding implements ViewBinding {
  /**
   * Same class as bottomLayout, so a caller must pick by field name rather than by type. getRoot
   * returns this one.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RConstraintLayout bottomLayout;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FontRTextView textFirst;

  @NonNull
  public final FontRTextView textSecond;

  @NonNull
  public final RView viewFirst;

  @NonNull
  public final RView viewSecond;

  @NonNull
  public final FontRTextView textThird;

  @NonNull
  public final FontRTextView textFourth;

  @NonNull
  public final FontRTextView textFifth;

  @NonNull
  public final FontRTextView textSixth;

  @NonNull
  public final FontRTextView textSeventh;

  public ActivityForcedPurchase8Binding(@NonNull RConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RConstraintLayout bottomLayout,
      @NonNull CountDownView countDownView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull FontRTextView textFirst,
      @NonNull FontRTextView textSecond, @NonNull RView viewFirst, @NonNull RView viewSecond,
      @NonNull FontRTextView textThird, @NonNull FontRTextView textFourth,
      @NonNull FontRTextView textFifth, @NonNull FontRTextView textSixth,
      @NonNull FontRTextView textSeventh) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.countDown = countDownView;
    this.ivClose = imageFirst;
    this.ivCover = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
  }

  /**
   * Returns rootView widened to View. A caller needing RConstraintLayout methods should read the
   * field instead of casting this result.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForcedPurchase8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForcedPurchase8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forced_purchase8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForcedPurchase8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.text_first;
      FontRTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      FontRTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.view_first;
      RView viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_second;
      RView viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      FontRTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      FontRTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      FontRTextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      FontRTextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      FontRTextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      return new ActivityForcedPurchase8Binding((RConstraintLayout) rootView, contentLayout,
          bottomLayout, countDownView, imageFirst, imageSecond, textFirst, textSecond, viewFirst,
          viewSecond, textThird, textFourth, textFifth, textSixth, textSeventh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
