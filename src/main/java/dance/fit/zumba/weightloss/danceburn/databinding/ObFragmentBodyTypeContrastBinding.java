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

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.view.ObBottomButtonView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

/**
 * rootLayout and contentLayout are both ConstraintLayout, and firstImage and secondImage are both
 * ImageView.
 */
public final class ObFragmentBodyTypeContrastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ObBottomButtonView bottomButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final CustomGothamMediumTextView titleText;

  /**
   * Arguments of the same type can be swapped without a compile error, so keep this order in step
   * with the fields.
   */
  public ObFragmentBodyTypeContrastBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ObBottomButtonView bottomButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull CustomGothamMediumTextView titleText) {
    this.rootLayout = rootLayout;
    this.bottomButton = bottomButton;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  /**
   * Returns rootLayout, not contentLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ObFragmentBodyTypeContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObFragmentBodyTypeContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ob_fragment_body_type_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObFragmentBodyTypeContrastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_button;
      ObBottomButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.title_text;
      CustomGothamMediumTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ObFragmentBodyTypeContrastBinding((ConstraintLayout) rootView, bottomButton,
          contentLayout, firstImage, secondImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
