package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Binding for the change-workout-day dialog. It holds a list and three text views under an
 * RConstraintLayout root.
 */
public final class DialogScChangeWorkoutDayBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final FontRTextView firstTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView secondTextView;

  @NonNull
  public final FontRTextView thirdTextView;

  /**
   * The recycler view sits between the text views in the parameter list. Keep that positional
   * order when adding arguments.
   */
  public DialogScChangeWorkoutDayBinding(@NonNull RConstraintLayout rootView,
      @NonNull FontRTextView firstTextView, @NonNull RecyclerView recyclerView,
      @NonNull FontRTextView secondTextView, @NonNull FontRTextView thirdTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.recyclerView = recyclerView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
