/*
 * Binds in_app_purchase_privilege_item, a ConstraintLayout root with six required descendants:
 * three RView layers, an icon image and title and description texts. bind looks them up in order
 * and stops at the first missing id with a NullPointerException naming it. Otherwise it builds an
 * instance whose final fields stay bound to that tree for its lifetime.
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

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class InAppPurchasePrivilegeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RView colorView;

  @NonNull
  public final RView iconBackground;

  @NonNull
  public final RView itemBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FontRTextView tvDescription;

  @NonNull
  public final FontRTextView tvTitle;

  public InAppPurchasePrivilegeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView colorView, @NonNull RView iconBackground, @NonNull RView itemBackground,
      @NonNull ImageView ivIcon, @NonNull FontRTextView tvDescription,
      @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.iconBackground = iconBackground;
    this.itemBackground = itemBackground;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppPurchasePrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppPurchasePrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // keeping the layout root as the return value.
    View root = inflater.inflate(R.layout.in_app_purchase_privilege_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppPurchasePrivilegeItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means the lookup for the current id returned null; the code after
    // the block turns that id into the error.
    missingId: {
      id = R.id.color_view;
      // The local's declared type decides the cast inside findChildViewById, so a view of the
      // wrong class here throws ClassCastException, not the missing-view error.
      RView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.icon_background;
      RView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.item_background;
      RView itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontRTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Lookups search only the descendants of the given root, so reusing the tv_title id name in
      // other layouts does not clash here.
      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new InAppPurchasePrivilegeItemBinding((ConstraintLayout) rootView, colorView,
          iconBackground, itemBackground, ivIcon, tvDescription, tvTitle);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
