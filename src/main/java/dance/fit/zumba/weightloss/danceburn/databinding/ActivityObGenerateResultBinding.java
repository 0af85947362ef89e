package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;

/**
 * Holds fixed references to the views of one inflated layout. Every field is final and set only by
 * the constructor, so a binding never points at a different view later.
 */
public final class ActivityObGenerateResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ObBottomButtonView back;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  @NonNull
  public final CustomGothamBoldTextView secondBoldTextView;

  public ActivityObGenerateResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ObBottomButtonView bottomButton,
      @NonNull ImageView secondImageView, @NonNull LinearLayout linearLayout,
      @NonNull CustomGothamBoldTextView boldTextView,
      @NonNull CustomGothamBoldTextView secondBoldTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.back = bottomButton;
    this.secondImageView = secondImageView;
    this.linearLayout = linearLayout;
    this.boldTextView = boldTextView;
    this.secondBoldTextView = secondBoldTextView;
  }

  /**
   * Returns the same ConstraintLayout stored in rootView, typed only as View. Code that needs
   * ConstraintLayout methods can read rootView instead of casting.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObGenerateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObGenerateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ob_generate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObGenerateResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.back;
      ObBottomButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.bold_text_view;
      CustomGothamBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = R.id.second_bold_text_view;
      CustomGothamBoldTextView secondBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldTextView == null) {
        break missingId;
      }

      return new ActivityObGenerateResultBinding((ConstraintLayout) rootView, imageView,
          bottomButton, secondImageView, linearLayout, boldTextView, secondBoldTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
