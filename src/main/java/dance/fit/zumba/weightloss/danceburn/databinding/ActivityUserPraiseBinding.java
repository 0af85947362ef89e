/*
 * Exposes the views of the activity_user_praise layout through typed final fields. inflate builds
 * the layout and passes its root to bind, which also works on a root inflated elsewhere. bind
 * resolves six children by ID and constructs the object only if every one is found. Otherwise it
 * throws with the resource name of the first ID that was absent.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityUserPraiseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind fills this from the ID user_praise_nested_scroll_view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontRTextView tvSecondHint;

  @NonNull
  public final FontRTextView tvRate;

  /**
   * bind fills this from the ID goal_title.
   */
  @NonNull
  public final FontRTextView tvTip;

  @NonNull
  public final FontRTextView tvFirstHint;

  /**
   * No checks here; bind is the only path that verifies each view exists.
   */
  public ActivityUserPraiseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull NestedScrollView scrollView, @NonNull FontRTextView tvSecondHint,
      @NonNull FontRTextView tvRate, @NonNull FontRTextView tvTip,
      @NonNull FontRTextView tvFirstHint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.scrollView = scrollView;
    this.tvSecondHint = tvSecondHint;
    this.tvRate = tvRate;
    this.tvTip = tvTip;
    this.tvFirstHint = tvFirstHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_praise, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPraiseBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which ID is reported: with both tv_rate and tv_first_hint absent, the
    // block breaks at tv_rate.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.user_praise_nested_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_second_hint;
      FontRTextView tvSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      FontRTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.goal_title;
      FontRTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_first_hint;
      FontRTextView tvFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityUserPraiseBinding((ConstraintLayout) rootView, ivClose, scrollView,
          tvSecondHint, tvRate, tvTip, tvFirstHint);
    }
    // id holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
