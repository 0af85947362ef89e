/*
 * Binds the session_category_item layout to nine required child views under its ConstraintLayout
 * root. Both inflate overloads feed the new tree to bind, which looks up each child by id in a
 * fixed order. bind throws a NullPointerException naming the first missing one. Several fields are
 * read from ids with other names, so bind is the reference for which view each field holds.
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

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class SessionCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final RConstraintLayout layoutCover;

  @NonNull
  public final FontRTextView tvVip;

  @NonNull
  public final FontRTextView tvCornerMark;

  @NonNull
  public final FontRTextView tvTrial;

  @NonNull
  public final FontRTextView tvNew;

  @NonNull
  public final FontRTextView tvInfo;

  @NonNull
  public final FontRTextView tvTitle;

  public SessionCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RadiusImageView ivCover, @NonNull RConstraintLayout layoutCover,
      @NonNull FontRTextView tvVip, @NonNull FontRTextView tvCornerMark,
      @NonNull FontRTextView tvTrial, @NonNull FontRTextView tvNew, @NonNull FontRTextView tvInfo,
      @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivCover = ivCover;
    this.layoutCover = layoutCover;
    this.tvVip = tvVip;
    this.tvCornerMark = tvCornerMark;
    this.tvTrial = tvTrial;
    this.tvNew = tvNew;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives layout parameters from it while
    // returning the item root; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.session_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the child that was absent, and
    // children after it are not searched.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // ivCover comes from id cover_image and must be a RadiusImageView, or the assignment throws
      // ClassCastException.
      id = R.id.cover_image;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      RConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      // tvVip is read from the view with id tv_limit_time_free.
      id = R.id.tv_limit_time_free;
      FontRTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_corner_mark;
      FontRTextView tvCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerMark == null) {
        break missingId;
      }

      id = R.id.tv_trial;
      FontRTextView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      id = R.id.tv_new;
      FontRTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // tvInfo is read from the view with id desc_view.
      id = R.id.desc_view;
      FontRTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SessionCategoryItemBinding((ConstraintLayout) rootView, ivDelete, ivCover,
          layoutCover, tvVip, tvCornerMark, tvTrial, tvNew, tvInfo, tvTitle);
    }
    // Example: if tv_trial is missing, ivDelete through tvCornerMark are found, id equals
    // R.id.tv_trial, and tv_new, desc_view and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
