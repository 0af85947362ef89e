/*
 * Gives typed access to one program card: a start area with a button and text, a cover and a
 * banner image, a more button, title and info text, two masks, a background view and an included
 * finished-state panel. bind looks up thirteen children in a fixed order, builds a
 * ProgramItemChildFinishLayoutBinding from the layout_finish include, and passes everything to the
 * constructor. The constructor stores them and also fetches a RecyclerView under R.id.banner
 * straight from the root, outside bind's checks.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class ProgramItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RView bgStart;

  /**
   * A nested binding whose root is the view found under R.id.layout_finish; the finished-state
   * text views are reached through it.
   */
  @NonNull
  public final ProgramItemChildFinishLayoutBinding layoutFinish;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final RadiusImageView ivBanner;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RConstraintLayout layoutItem;

  @NonNull
  public final FontRTextView tvStart;

  @NonNull
  public final FontRTextView tvInfo;

  @NonNull
  public final ConstraintLayout layoutStart;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final RView viewStatusMask;

  @NonNull
  public final RView viewMask;

  /**
   * Distinct from ivBanner: this is a RecyclerView read from R.id.banner in the constructor, while
   * ivBanner is a RadiusImageView from R.id.iv_banner.
   */
  @NonNull
  public final RecyclerView banner;

  /**
   * banner is not a parameter, so even a binding built directly fills it from rootView with
   * findViewById, which yields null when the tree has no R.id.banner view.
   */
  public ProgramItemLayoutBinding(@NonNull RConstraintLayout rootView, @NonNull RView bgStart,
      @NonNull ProgramItemChildFinishLayoutBinding layoutFinish, @NonNull ImageView btnStart,
      @NonNull RadiusImageView ivBanner, @NonNull ImageView btnMore, @NonNull ImageView ivCover,
      @NonNull RConstraintLayout layoutItem, @NonNull FontRTextView tvStart,
      @NonNull FontRTextView tvInfo, @NonNull ConstraintLayout layoutStart,
      @NonNull FontRTextView tvTitle, @NonNull RView viewStatusMask, @NonNull RView viewMask) {
    this.rootView = rootView;
    this.bgStart = bgStart;
    this.layoutFinish = layoutFinish;
    this.btnStart = btnStart;
    this.ivBanner = ivBanner;
    this.btnMore = btnMore;
    this.ivCover = ivCover;
    this.layoutItem = layoutItem;
    this.tvStart = tvStart;
    this.tvInfo = tvInfo;
    this.layoutStart = layoutStart;
    this.tvTitle = tvTitle;
    this.viewStatusMask = viewStatusMask;
    this.viewMask = viewMask;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.banner = rootView.findViewById(R.id.banner);
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees the card root; attachToParent set to
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.program_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_start;
      RView bgStart = ViewBindings.findChildViewById(rootView, id);
      if (bgStart == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      View layoutFinishView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishView == null) {
        break missingId;
      }
      // ProgramItemChildFinishLayoutBinding.bind casts the view it is given to RLinearLayout. The
      // view under R.id.layout_finish must therefore be one, or this call throws
      // ClassCastException rather than the missing-view error.
      ProgramItemChildFinishLayoutBinding layoutFinish = ProgramItemChildFinishLayoutBinding.bind(
          layoutFinishView);

      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RadiusImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // layoutItem is a descendant found by ID, so it is a separate object from the
      // RConstraintLayout root returned by getRoot.
      id = R.id.layout_item;
      RConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_start;
      FontRTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_info;
      FontRTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.layout_start;
      ConstraintLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_mask;
      RView viewStatusMask = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusMask == null) {
        break missingId;
      }

      id = R.id.view_mask;
      RView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root must be an RConstraintLayout for this cast to succeed.
      return new ProgramItemLayoutBinding((RConstraintLayout) rootView, bgStart, layoutFinish, btnStart, ivBanner, btnMore, ivCover, layoutItem, tvStart, tvInfo, layoutStart, tvTitle, viewStatusMask, viewMask);
    }
    // id still holds the first lookup that failed, for example R.id.bg_start when the background
    // view is missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
