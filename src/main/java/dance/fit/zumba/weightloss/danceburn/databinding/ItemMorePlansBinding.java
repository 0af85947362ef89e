/*
 * Gives typed access to the views of the item_more_plans layout: a blur view, its blur target, a
 * cover image and five text views. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. After construction the public final fields are the whole state,
 * and the binding does no work of its own.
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
import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemMorePlansBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RImageView coverView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final FontRTextView bodyPartView;

  /**
   * Filled from the child whose id is tv_black_text, so changing that id in the layout makes bind
   * throw.
   */
  @NonNull
  public final FontRTextView totalDaysView;

  @NonNull
  public final FontRTextView durationView;

  @NonNull
  public final FontRTextView levelView;

  @NonNull
  public final FontRTextView titleView;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that guarantees every
   * argument was found.
   */
  public ItemMorePlansBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull RImageView coverView, @NonNull BlurTarget blurTarget,
      @NonNull FontRTextView bodyPartView, @NonNull FontRTextView totalDaysView,
      @NonNull FontRTextView durationView, @NonNull FontRTextView levelView,
      @NonNull FontRTextView titleView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.coverView = coverView;
    this.blurTarget = blurTarget;
    this.bodyPartView = bodyPartView;
    this.totalDaysView = totalDaysView;
    this.durationView = durationView;
    this.levelView = levelView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent supply layout params without adding the view
    // yet. When attachToParent is true, parent must be non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_more_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePlansBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below. Lookups run in the order written, so if both cover_view and tv_title are
    // absent, the message names cover_view.
    missingId: {
      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cover_view;
      RImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.blur_target;
      BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.body_part_view;
      FontRTextView bodyPartView = ViewBindings.findChildViewById(rootView, id);
      if (bodyPartView == null) {
        break missingId;
      }

      id = R.id.tv_black_text;
      FontRTextView totalDaysView = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysView == null) {
        break missingId;
      }

      id = R.id.duration_view;
      FontRTextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.level_text;
      FontRTextView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontRTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ItemMorePlansBinding((ConstraintLayout) rootView, blurView, coverView, blurTarget,
          bodyPartView, totalDaysView, durationView, levelView, titleView);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
