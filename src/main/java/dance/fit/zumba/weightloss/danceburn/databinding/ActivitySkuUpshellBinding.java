/*
 * Holds typed references to the views of the activity_sku_upshell layout. The inflate overloads
 * inflate that layout and hand its root to bind. bind looks up each required child by ID in a
 * fixed order; it throws a NullPointerException naming the first one missing, and otherwise passes
 * them to the constructor. The constructor stores those views and then fills four more fields by
 * searching the root with findViewById. The root is cast to ConstraintLayout, while clContent uses
 * the library type RConstraintLayout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.NormalButton;

public final class ActivitySkuUpshellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnUpgrade holds the NormalButton with ID btn_continue.
   */
  @NonNull
  public final NormalButton btnUpgrade;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RConstraintLayout clContent;

  /**
   * Names and IDs cross here. tvSave holds the view with ID tv_discount, tvDiscount holds
   * sku_upshell_text, and tvPrice holds local_price_view.
   */
  @NonNull
  public final FontRTextView tvSave;

  @NonNull
  public final FontRTextView tvOriginalPrice;

  @NonNull
  public final FontRTextView tvPrice;

  @NonNull
  public final FontRTextView tvDiscount;

  /**
   * viewBackground and viewProgress are RView instances from the same widget library as clContent,
   * found by view_background and view_progress.
   */
  @NonNull
  public final RView viewBackground;

  @NonNull
  public final RView viewProgress;

  @NonNull
  public final FontRTextView tvTip;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final FrameLayout ctaLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FontRTextView closeButton;

  public ActivitySkuUpshellBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalButton btnUpgrade, @NonNull ImageView ivClose,
      @NonNull RConstraintLayout clContent, @NonNull FontRTextView tvSave,
      @NonNull FontRTextView tvOriginalPrice, @NonNull FontRTextView tvPrice,
      @NonNull FontRTextView tvDiscount, @NonNull RView viewBackground, @NonNull RView viewProgress,
      @NonNull FontRTextView tvTip, @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivClose = ivClose;
    this.clContent = clContent;
    this.tvSave = tvSave;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvDiscount = tvDiscount;
    this.viewBackground = viewBackground;
    this.viewProgress = viewProgress;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.heroImage = rootView.findViewById(R.id.hero_image);
    // findViewById searches the root and its whole subtree at construction time, so these fields
    // are filled even when the constructor is called directly. bind does not look them up, so they
    // never appear in its missing-view error.
    this.ctaLayout = rootView.findViewById(R.id.cta_layout);
    this.bottomLayout = rootView.findViewById(R.id.bottom_layout);
    this.closeButton = rootView.findViewById(R.id.close_button);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to the constructor, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivitySkuUpshellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuUpshellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout parameters. The root is
    // attached by hand below, before bind runs on it.
    View root = inflater.inflate(R.layout.activity_sku_upshell, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuUpshellBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so a break names the first missing view. If
    // tv_original_price is absent, btn_continue, iv_close, cl_content and tv_discount are found
    // first, and the later lookups never run.
    int id;
    missingId: {
      id = R.id.btn_continue;
      NormalButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.cl_content;
      RConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      FontRTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      FontRTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.local_price_view;
      FontRTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.sku_upshell_text;
      FontRTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.view_background;
      RView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_progress;
      RView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      FontRTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivitySkuUpshellBinding((ConstraintLayout) rootView, btnUpgrade, ivClose,
          clContent, tvSave, tvOriginalPrice, tvPrice, tvDiscount, viewBackground, viewProgress,
          tvTip, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
