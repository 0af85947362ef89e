/*
 * Wraps an inflated item_search_coach layout whose root is one RLinearLayout, and exposes that
 * root twice, as rootView and labelLayout. Both inflate overloads end in bind, and bind can also
 * be handed a view that was inflated elsewhere.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;

public final class ItemSearchCoachBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout labelLayout;

  public ItemSearchCoachBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout labelLayout) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_coach, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCoachBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so both fields hold the same object; a root of any other type
    // fails this cast with ClassCastException.
    RLinearLayout labelLayout = (RLinearLayout) rootView;
    return new ItemSearchCoachBinding((RLinearLayout) rootView, labelLayout);
  }
}
