package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds a workout-day row: a ConstraintLayout root and a FontRTextView day label stored as tvDay,
 * built directly from views the caller supplies, since there is no inflate or bind here.
 */
public final class ItemChangeWorkoutDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontRTextView tvDay;

  public ItemChangeWorkoutDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRTextView dayText) {
    this.rootView = rootView;
    this.tvDay = dayText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
