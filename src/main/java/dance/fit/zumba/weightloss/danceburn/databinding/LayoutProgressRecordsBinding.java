/*
 * Binds layout_progress_records, checking that it contains one ConstraintLayout, one untyped View
 * and five FontRTextViews, and keeps them with the root. inflate produces the tree and calls bind.
 * bind resolves the ids in a fixed order and throws for the first one missing, so callers either
 * get every reference or an exception.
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
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LayoutProgressRecordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecords;

  /**
   * Declared as plain View, so whatever class sits under section_root is accepted; callers need a
   * cast to reach subclass methods.
   */
  @NonNull
  public final View sectionRoot;

  @NonNull
  public final FontRTextView tvStreak;

  @NonNull
  public final FontRTextView tvTotalCalories;

  @NonNull
  public final FontRTextView tvTotalDays;

  @NonNull
  public final FontRTextView tvTotalMinutes;

  @NonNull
  public final FontRTextView tvViewStats;

  /**
   * Five parameters share the FontRTextView type, so their order must match the call in bind; a
   * swap would still compile but fill the wrong fields.
   */
  public LayoutProgressRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecords, @NonNull View sectionRoot,
      @NonNull FontRTextView tvStreak, @NonNull FontRTextView tvTotalCalories,
      @NonNull FontRTextView tvTotalDays, @NonNull FontRTextView tvTotalMinutes,
      @NonNull FontRTextView tvViewStats) {
    this.rootView = rootView;
    this.clRecords = clRecords;
    this.sectionRoot = sectionRoot;
    this.tvStreak = tvStreak;
    this.tvTotalCalories = tvTotalCalories;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalMinutes = tvTotalMinutes;
    this.tvViewStats = tvViewStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and the parent is used only for its
    // layout parameters. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_records;
      ConstraintLayout clRecords = ViewBindings.findChildViewById(rootView, id);
      if (clRecords == null) {
        break missingId;
      }

      id = R.id.section_root;
      // With a View target, the typed assignment cannot fail, so this id can only fail by being
      // absent.
      View sectionRoot = ViewBindings.findChildViewById(rootView, id);
      if (sectionRoot == null) {
        break missingId;
      }

      id = R.id.tv_streak;
      FontRTextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tv_total_calories;
      FontRTextView tvTotalCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCalories == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      FontRTextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tv_total_minutes;
      FontRTextView tvTotalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMinutes == null) {
        break missingId;
      }

      id = R.id.tv_view_stats;
      FontRTextView tvViewStats = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStats == null) {
        break missingId;
      }

      return new LayoutProgressRecordsBinding((ConstraintLayout) rootView, clRecords, sectionRoot,
          tvStreak, tvTotalCalories, tvTotalDays, tvTotalMinutes, tvViewStats);
    }
    // Reached only by a break. id names the missing view, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
