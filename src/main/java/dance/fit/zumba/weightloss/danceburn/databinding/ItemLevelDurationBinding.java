package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds a level duration row: an RLinearLayout root around an RConstraintLayout content area and
 * one FontRTextView, all supplied by the caller.
 */
public final class ItemLevelDurationBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final FontRTextView tvTitle;

  @NonNull
  public final RConstraintLayout rclContent;

  public ItemLevelDurationBinding(@NonNull RLinearLayout rootView,
      @NonNull RConstraintLayout contentLayout, @NonNull FontRTextView durationText) {
    this.rootView = rootView;
    // durationText is stored as tvTitle, so code reading the duration label goes through the
    // tvTitle field.
    this.tvTitle = durationText;
    this.rclContent = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
