/*
 * Binds the item_sc_continuous_session_label layout, whose root is itself the only view: a
 * FontRTextView. bind does no child lookups, so it never throws the missing-view exception.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemScContinuousSessionLabelBinding implements ViewBinding {
  @NonNull
  public final FontRTextView rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both fields.
   */
  @NonNull
  public final FontRTextView tvLabel;

  public ItemScContinuousSessionLabelBinding(@NonNull FontRTextView rootView,
      @NonNull FontRTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FontRTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScContinuousSessionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScContinuousSessionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_sc_continuous_session_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScContinuousSessionLabelBinding bind(@NonNull View rootView) {
    // The only failure is this cast, which throws ClassCastException if the view passed in is not
    // a FontRTextView.
    FontRTextView tvLabel = (FontRTextView) rootView;
    return new ItemScContinuousSessionLabelBinding((FontRTextView) rootView, tvLabel);
  }
}
