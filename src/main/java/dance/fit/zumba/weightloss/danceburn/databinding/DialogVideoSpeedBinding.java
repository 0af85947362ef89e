/*
 * Holds a root RLinearLayout and a RecyclerView for a video-speed dialog, so callers get the list
 * without a lookup.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

public final class DialogVideoSpeedBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores both views as given; getRoot returns the layout, not the list.
   */
  public DialogVideoSpeedBinding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
