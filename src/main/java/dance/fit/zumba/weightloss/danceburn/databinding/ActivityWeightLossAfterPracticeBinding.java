/*
 * Holds typed references to the views of the activity_weight_loss_after_practice layout: an
 * entrance text and icon, a button container, a tips view and a title with body text. inflate
 * loads the layout and passes the root to bind. bind resolves each child by id in field order and
 * either returns a filled instance or throws naming the first id it could not find.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;

public final class ActivityWeightLossAfterPracticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView entranceView;

  @NonNull
  public final ImageView ivEntrance;

  /**
   * The button container itself; its children are not bound here and must be reached through it.
   */
  @NonNull
  public final LinearLayout llButtons;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View tipsView;

  @NonNull
  public final TextView tvWeightLossText;

  @NonNull
  public final TextView tvWeightLossTitle;

  public ActivityWeightLossAfterPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView entranceView, @NonNull ImageView ivEntrance,
      @NonNull LinearLayout llButtons, @NonNull View tipsView, @NonNull TextView tvWeightLossText,
      @NonNull TextView tvWeightLossTitle) {
    this.rootView = rootView;
    this.entranceView = entranceView;
    this.ivEntrance = ivEntrance;
    this.llButtons = llButtons;
    this.tipsView = tipsView;
    this.tvWeightLossText = tvWeightLossText;
    this.tvWeightLossTitle = tvWeightLossTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightLossAfterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightLossAfterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weight_loss_after_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightLossAfterPracticeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break carries the missing one to the message below.
    missingId: {
      id = R.id.entrance_view;
      TextView entranceView = ViewBindings.findChildViewById(rootView, id);
      if (entranceView == null) {
        break missingId;
      }

      id = R.id.iv_entrance;
      ImageView ivEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivEntrance == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tips_view;
      View tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_text;
      TextView tvWeightLossText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossText == null) {
        break missingId;
      }

      id = R.id.tv_weight_loss_title;
      TextView tvWeightLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLossTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityWeightLossAfterPracticeBinding((ConstraintLayout) rootView, entranceView,
          ivEntrance, llButtons, tipsView, tvWeightLossText, tvWeightLossTitle);
    }
    // For example, a layout without tips_view ends up here with id set to that id, and the message
    // ends in :id/tips_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
