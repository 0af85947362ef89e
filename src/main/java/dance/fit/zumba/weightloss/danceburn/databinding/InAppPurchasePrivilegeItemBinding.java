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
  public final ImageView ivIcon;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvDescription;

  @NonNull
  public final RView iconBackground;

  @NonNull
  public final RView itemBackground;

  public InAppPurchasePrivilegeItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.colorView = rootView.findViewById(R.id.color_view);
    this.ivIcon = rootView.findViewById(R.id.iv_icon);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.tvDescription = rootView.findViewById(R.id.tv_description);
    this.iconBackground = rootView.findViewById(R.id.icon_background);
    this.itemBackground = rootView.findViewById(R.id.item_background);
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
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_app_purchase_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppPurchasePrivilegeItemBinding bind(@NonNull View rootView) {
    return new InAppPurchasePrivilegeItemBinding((ConstraintLayout) rootView);
  }
}
