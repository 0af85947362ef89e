package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

/**
 * getRoot returns rootView. secondRelativeLayout is a separate RelativeLayout held alongside it.
 */
public final class ActivityReOb4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  /**
   * Both RelativeLayout parameters share a type, so a swapped call compiles but binds the wrong
   * views.
   */
  public ActivityReOb4Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout secondRelativeLayout,
      @NonNull CustomGothamMediumTextView mediumTextView) {
    this.rootView = rootView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.mediumTextView = mediumTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReOb4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReOb4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_re_ob4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReOb4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.second_relative_layout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.medium_text_view;
      CustomGothamMediumTextView mediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView == null) {
        break missingId;
      }

      return new ActivityReOb4Binding((RelativeLayout) rootView, secondRelativeLayout,
          mediumTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
