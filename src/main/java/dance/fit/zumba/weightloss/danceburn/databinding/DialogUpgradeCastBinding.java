/*
 * Inflates an upgrade dialog layout and binds two text views under its ConstraintLayout root.
 * inflate calls bind, which looks up tv_day_bg and then tv_upgrade and throws a
 * NullPointerException naming the first one missing.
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
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogUpgradeCastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomGothamMediumTextView tvCancel;

  @NonNull
  public final FontRTextView tvUpgrade;

  public DialogUpgradeCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGothamMediumTextView tvCancel, @NonNull FontRTextView tvUpgrade) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Overrides with the narrower ConstraintLayout return type, so callers get the layout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true; the root is inflated unattached and added
   * afterwards.
   */
  @NonNull
  public static DialogUpgradeCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upgrade_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeCastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with ID tv_day_bg is stored in tvCancel; id is updated before each lookup so the
      // error path reports whichever step failed.
      id = R.id.tv_day_bg;
      CustomGothamMediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      FontRTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogUpgradeCastBinding((ConstraintLayout) rootView, tvCancel, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
