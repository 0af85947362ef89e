/*
 * Binds inc_common_actionbar, a ConstraintLayout root with a back view, a back icon and a title
 * text. bind requires all three descendants and throws a NullPointerException naming the first one
 * missing. It stores the single title view in both title fields.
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

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class IncCommonActionbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FontRTextView title;

  @NonNull
  public final FontRTextView tvTitle;

  /**
   * title and tvTitle are separate parameters, so a direct caller may pass two views; bind always
   * passes the same one for both.
   */
  public IncCommonActionbarBinding(@NonNull ConstraintLayout rootView, @NonNull View back,
      @NonNull ImageView ivBack, @NonNull FontRTextView title, @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivBack = ivBack;
    // After bind, both fields point to one object, so text or visibility set through either shows
    // on the same view.
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncCommonActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncCommonActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_common_actionbar, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncCommonActionbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      // back is typed as plain View, so any view class carrying this id passes the check.
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      FontRTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The screens that include this bar name its one title view title or tvTitle.
      return new IncCommonActionbarBinding((ConstraintLayout) rootView, back, ivBack, title,
          title);
    }
    // id holds the last lookup tried, which is the one that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
