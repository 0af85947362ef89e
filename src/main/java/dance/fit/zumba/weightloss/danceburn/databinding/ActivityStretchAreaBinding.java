/*
 * Gives typed, final access to the views of the activity_stretch_area layout so callers skip
 * repeated ID lookups. A caller either uses inflate, which inflates the layout and passes its root
 * to bind, or calls bind on a root that is already inflated. bind looks up each child by ID in a
 * fixed order and calls the constructor only after every lookup succeeds. The first missing view
 * ends the search with a NullPointerException naming its resource ID, so a binding returned by
 * bind holds all ten child views plus the root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.HeightRecyclerView;

public final class ActivityStretchAreaBinding implements ViewBinding {
  /**
   * The layout's root, also returned by getRoot; bind sets it by casting the view it receives, so
   * it is that same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupPlus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RView viewBottomBar;

  @NonNull
  public final ImageView ivBottomBar;

  /**
   * bind fills this from the view with ID tv_yes.
   */
  @NonNull
  public final FontRTextView tvUnlockTip;

  @NonNull
  public final RView viewTopPlus;

  @NonNull
  public final HeightRecyclerView rvSession;

  @NonNull
  public final FontRTextView tvAll;

  @NonNull
  public final FontRTextView tvChairYoga;

  @NonNull
  public final FontRTextView tvPilates;

  public ActivityStretchAreaBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupPlus,
      @NonNull ImageView ivBack, @NonNull RView viewBottomBar, @NonNull ImageView ivBottomBar,
      @NonNull FontRTextView tvUnlockTip, @NonNull RView viewTopPlus,
      @NonNull HeightRecyclerView rvSession, @NonNull FontRTextView tvAll,
      @NonNull FontRTextView tvChairYoga, @NonNull FontRTextView tvPilates) {
    // Stores each argument without checking it; the null checks live in bind, so code that calls
    // this constructor directly must supply every view itself.
    this.rootView = rootView;
    this.groupPlus = groupPlus;
    this.ivBack = ivBack;
    this.viewBottomBar = viewBottomBar;
    this.ivBottomBar = ivBottomBar;
    this.tvUnlockTip = tvUnlockTip;
    this.viewTopPlus = viewTopPlus;
    this.rvSession = rvSession;
    this.tvAll = tvAll;
    this.tvChairYoga = tvChairYoga;
    this.tvPilates = tvPilates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStretchAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is built detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStretchAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so LayoutInflater returns the layout's own
    // root rather than the parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_stretch_area, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStretchAreaBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it and skips the
    // constructor.
    missingId: {
      id = R.id.group_plus;
      // findChildViewById returns a generic View subtype, so a view of another class under this ID
      // throws ClassCastException at this assignment rather than breaking.
      Group groupPlus = ViewBindings.findChildViewById(rootView, id);
      if (groupPlus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.view_bottom_bar;
      RView viewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBar == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bar;
      ImageView ivBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      FontRTextView tvUnlockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTip == null) {
        break missingId;
      }

      id = R.id.view_top_plus;
      RView viewTopPlus = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPlus == null) {
        break missingId;
      }

      id = R.id.rv_session;
      HeightRecyclerView rvSession = ViewBindings.findChildViewById(rootView, id);
      if (rvSession == null) {
        break missingId;
      }

      id = R.id.tv_all;
      FontRTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_chair_yoga;
      FontRTextView tvChairYoga = ViewBindings.findChildViewById(rootView, id);
      if (tvChairYoga == null) {
        break missingId;
      }

      id = R.id.tv_pilates;
      FontRTextView tvPilates = ViewBindings.findChildViewById(rootView, id);
      if (tvPilates == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityStretchAreaBinding((ConstraintLayout) rootView, groupPlus, ivBack,
          viewBottomBar, ivBottomBar, tvUnlockTip, viewTopPlus, rvSession, tvAll, tvChairYoga,
          tvPilates);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so a missing group_plus yields a message ending in id/group_plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
