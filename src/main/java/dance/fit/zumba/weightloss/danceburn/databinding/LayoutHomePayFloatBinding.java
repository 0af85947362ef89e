/*
 * Holds the seven views that the layout_home_pay_float layout must contain, typed as
 * FontRTextView, ImageView and LinearLayout, together with its ConstraintLayout root. inflate
 * builds the tree and calls bind. bind resolves each id in turn and throws on the first one
 * absent, so an instance always has every reference set.
 */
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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LayoutHomePayFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView cslTitle;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivPartyPal;

  /**
   * A LinearLayout found under ll_root, separate from rootView; getRoot returns rootView, not this
   * view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FontRTextView tvCountDown;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvTitleDate;

  public LayoutHomePayFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView cslTitle, @NonNull ImageView ivDiscount, @NonNull ImageView ivPartyPal,
      @NonNull LinearLayout llRoot, @NonNull FontRTextView tvCountDown,
      @NonNull FontRTextView tvTitle, @NonNull FontRTextView tvTitleDate) {
    this.rootView = rootView;
    this.cslTitle = cslTitle;
    this.ivDiscount = ivDiscount;
    this.ivPartyPal = ivPartyPal;
    this.llRoot = llRoot;
    this.tvCountDown = tvCountDown;
    this.tvTitle = tvTitle;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePayFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePayFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only shapes the root's layout
    // parameters. The block below attaches the root explicitly and needs a non-null parent when
    // asked to.
    View root = inflater.inflate(R.layout.layout_home_pay_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePayFloatBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the throw after the block can report which one failed.
    int id;
    missingId: {
      // Lookups run in field order, so with two ids missing only the first is reported, for
      // example csl_title before tv_title.
      id = R.id.csl_title;
      FontRTextView cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.iv_party_pal;
      ImageView ivPartyPal = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyPal == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      FontRTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      FontRTextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; all seven locals are non-null at
      // this point.
      return new LayoutHomePayFloatBinding((ConstraintLayout) rootView, cslTitle, ivDiscount,
          ivPartyPal, llRoot, tvCountDown, tvTitle, tvTitleDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
