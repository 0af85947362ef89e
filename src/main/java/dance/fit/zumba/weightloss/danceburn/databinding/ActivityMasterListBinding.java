/*
 * Uses a LinearLayout root holding a nested action bar binding, a LoadingStatusView and a
 * RecyclerView, all fixed at construction. getRoot exposes the LinearLayout as a View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class ActivityMasterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding object rather than a View; its widgets come from its own fields.
   */
  @NonNull
  public final IncCommonActionbarBinding actionbar;

  @NonNull
  public final LoadingStatusView loadingStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Four arguments stored as passed; the root here is a LinearLayout, not a ConstraintLayout.
   */
  public ActivityMasterListBinding(@NonNull LinearLayout rootView,
      @NonNull IncCommonActionbarBinding actionbar, @NonNull LoadingStatusView loadingStatusView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.loadingStatusView = loadingStatusView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
