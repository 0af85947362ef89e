/*
 * Binds the item_streak1 layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up an ImageView and a FontRTextView by id and wraps them, with the root, in
 * one immutable holder. A caller may also pass an already inflated root straight to bind. Either
 * way, every field is non-null once an instance exists.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ItemStreak1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final FontRTextView optionText;

  public ItemStreak1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectedIcon,
      @NonNull FontRTextView optionText) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreak1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreak1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a non-null parent only supplies layout parameters
    // for the root. Attaching is done below by hand, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_streak1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreak1Binding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it holds the id that was not found and
    // the throw can name it.
    int id;
    missingId: {
      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.option_text;
      FontRTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      return new ItemStreak1Binding((ConstraintLayout) rootView, selectedIcon, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
