/*
 * Binds the dialog_quick_start_guide layout to its two text buttons and its ConstraintLayout root.
 * inflate builds the layout and bind fills a holder whose fields never change afterwards.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogQuickStartGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView rtvStartNow;

  @NonNull
  public final FontRTextView tvNotNow;

  public DialogQuickStartGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView rtvStartNow, @NonNull FontRTextView tvNotNow) {
    this.rootView = rootView;
    this.rtvStartNow = rtvStartNow;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickStartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no params to land in and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickStartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies layout params. When attachToParent
    // is true, the root is added explicitly below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_quick_start_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickStartGuideBinding bind(@NonNull View rootView) {
    int id;
    // The start-now lookup runs first. If both views are absent, the exception names rtv_start_now
    // and tv_not_now is never searched for.
    missingId: {
      id = R.id.rtv_start_now;
      FontRTextView rtvStartNow = ViewBindings.findChildViewById(rootView, id);
      if (rtvStartNow == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      FontRTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless rootView is the layout's ConstraintLayout root.
      return new DialogQuickStartGuideBinding((ConstraintLayout) rootView, rtvStartNow, tvNotNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
