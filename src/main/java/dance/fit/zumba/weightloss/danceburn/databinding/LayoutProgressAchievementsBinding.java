/*
 * Gives typed access to the layout_progress_achievements view tree: a FrameLayout, a LinearLayout,
 * a RecyclerView and a FontRTextView under a ConstraintLayout root. inflate creates the tree and
 * passes the root to bind. bind either returns a holder with all four views found or throws naming
 * the absent id.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LayoutProgressAchievementsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llAchievements;

  /**
   * Only the RecyclerView reference is kept here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvAchievements;

  @NonNull
  public final FontRTextView tvAllAchievements;

  public LayoutProgressAchievementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout llAchievements,
      @NonNull RecyclerView rvAchievements, @NonNull FontRTextView tvAllAchievements) {
    this.rootView = rootView;
    this.container = container;
    this.llAchievements = llAchievements;
    this.rvAchievements = rvAchievements;
    this.tvAllAchievements = tvAllAchievements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only supplies layout
    // parameters. The addView below attaches the root when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressAchievementsBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after the block with id still holding the failed lookup. For example, it
    // holds R.id.rv_achievements if container and ll_achievements were found but the list was not.
    missingId: {
      id = R.id.container;
      // A view of the wrong class under this id makes the typed assignment throw
      // ClassCastException, not the missing-view error.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_achievements;
      LinearLayout llAchievements = ViewBindings.findChildViewById(rootView, id);
      if (llAchievements == null) {
        break missingId;
      }

      id = R.id.rv_achievements;
      RecyclerView rvAchievements = ViewBindings.findChildViewById(rootView, id);
      if (rvAchievements == null) {
        break missingId;
      }

      id = R.id.tv_all_achievements;
      FontRTextView tvAllAchievements = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAchievements == null) {
        break missingId;
      }

      return new LayoutProgressAchievementsBinding((ConstraintLayout) rootView, container,
          llAchievements, rvAchievements, tvAllAchievements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
