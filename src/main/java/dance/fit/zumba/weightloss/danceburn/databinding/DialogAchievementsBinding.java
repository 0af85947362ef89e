/*
 * Holds typed references to the views of the dialog_achievements layout: badge, value, title, tips
 * and header texts, a close icon and an action text. Beside these sit a second set of
 * share-prefixed badge, title, value and tips views and a ScreenshotView. inflate loads the layout
 * and hands the root to bind. bind resolves every child by id in field order and either builds the
 * instance or throws naming the first missing id.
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
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * No state beyond the final view fields, so one instance belongs to a single inflated dialog tree.
 */
public final class DialogAchievementsBinding implements ViewBinding {
  /**
   * The view bind received and getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by cl_root like any child, so it is a separate object from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Found under iv1; this class only stores it.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  /**
   * The share-prefixed views are separate objects from ivBadge, tvTitle, tvValue and tvTips, so
   * setting one does not change its counterpart.
   */
  @NonNull
  public final ImageView ivShareBadge;

  @NonNull
  public final FontRTextView rtvAction;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final FontRTextView tvHeader;

  @NonNull
  public final FontRTextView tvShareTips;

  @NonNull
  public final FontRTextView tvShareTitle;

  @NonNull
  public final FontRTextView tvShareValue;

  @NonNull
  public final FontRTextView tvTips;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvValue;

  /**
   * Parameter order must match the call at the end of bind. The run of FontRTextView parameters
   * lets a swap compile while binding the wrong view.
   */
  public DialogAchievementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView iv1, @NonNull ImageView ivBadge,
      @NonNull ImageView ivClose, @NonNull ImageView ivShareBadge, @NonNull FontRTextView rtvAction,
      @NonNull ScreenshotView screenshotView, @NonNull FontRTextView tvHeader,
      @NonNull FontRTextView tvShareTips, @NonNull FontRTextView tvShareTitle,
      @NonNull FontRTextView tvShareValue, @NonNull FontRTextView tvTips,
      @NonNull FontRTextView tvTitle, @NonNull FontRTextView tvValue) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.iv1 = iv1;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.ivShareBadge = ivShareBadge;
    this.rtvAction = rtvAction;
    this.screenshotView = screenshotView;
    this.tvHeader = tvHeader;
    this.tvShareTips = tvShareTips;
    this.tvShareTitle = tvShareTitle;
    this.tvShareValue = tvShareValue;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_achievements, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchievementsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share_badge;
      ImageView ivShareBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBadge == null) {
        break missingId;
      }

      id = R.id.rtv_action;
      FontRTextView rtvAction = ViewBindings.findChildViewById(rootView, id);
      if (rtvAction == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      ScreenshotView screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.tv_header;
      FontRTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_share_tips;
      FontRTextView tvShareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTips == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      FontRTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_value;
      FontRTextView tvShareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShareValue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      FontRTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontRTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogAchievementsBinding((ConstraintLayout) rootView, clRoot, iv1, ivBadge,
          ivClose, ivShareBadge, rtvAction, screenshotView, tvHeader, tvShareTips, tvShareTitle,
          tvShareValue, tvTips, tvTitle, tvValue);
    }
    // Example: with tv_share_value missing, the lookups through tv_share_title succeed and id
    // stops at tv_share_value. The message then ends in :id/tv_share_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
