/*
 * Holds a root RLinearLayout, a RecyclerView and a second RLinearLayout from a dialog layout so
 * callers reach them directly.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

public final class DialogSessionMusicBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RLinearLayout linearLayout;

  /**
   * Both layouts share the RLinearLayout type, so only argument order separates rootView from
   * linearLayout; getRoot returns the first.
   */
  public DialogSessionMusicBinding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RLinearLayout linearLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
