package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Binding for the session-sort dialog. It holds a list and one text view under an RLinearLayout
 * root.
 */
public final class DialogSessionSortBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView textView;

  /**
   * Stores the references as given. The constructor makes no null checks and relies on the
   * annotations.
   */
  public DialogSessionSortBinding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FontRTextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
