/*
 * Binds the item_session_recommend layout: a ConstraintLayout root with a cover RImageView and
 * five FontRTextViews for title, calories, category, level and time. Inflation hands the new view
 * to bind, attaching it to the parent only on request. bind looks the six children up in a fixed
 * order and throws for the first one absent. Several field names differ from their IDs, so those
 * IDs decide which view each field holds.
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

import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemSessionRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final FontRTextView tvCaries;

  @NonNull
  public final FontRTextView tvCategoryTitle;

  @NonNull
  public final FontRTextView tvLevel;

  @NonNull
  public final FontRTextView tvTime;

  public ItemSessionRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivCover, @NonNull FontRTextView tvTitle, @NonNull FontRTextView tvCaries,
      @NonNull FontRTextView tvCategoryTitle, @NonNull FontRTextView tvLevel,
      @NonNull FontRTextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvCaries = tvCaries;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the optional addView below attaches it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_session_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search so that, after a break, the code below can name the missing
    // view.
    missingId: {
      id = R.id.cover_view;
      RImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The ID tv_yes fills tvTitle.
      id = R.id.tv_yes;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // calories_text fills tvCaries.
      id = R.id.calories_text;
      FontRTextView tvCaries = ViewBindings.findChildViewById(rootView, id);
      if (tvCaries == null) {
        break missingId;
      }

      // tv_corner_mark fills tvCategoryTitle, and the level and time fields below use level_text
      // and info_text.
      id = R.id.tv_corner_mark;
      FontRTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.level_text;
      FontRTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.info_text;
      FontRTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemSessionRecommendBinding((ConstraintLayout) rootView, ivCover, tvTitle,
          tvCaries, tvCategoryTitle, tvLevel, tvTime);
    }
    // With two or more views missing, this reports only the first one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
