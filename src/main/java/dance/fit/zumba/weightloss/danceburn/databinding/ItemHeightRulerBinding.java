/*
 * Binds one tick of a height ruler: a value label and start and end line views inside a
 * LinearLayout root. inflate builds R.layout.item_height_ruler and hands the root to bind, which
 * looks up value_text, line_start and line_end in that order and throws naming the first absent
 * ID.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;

public final class ItemHeightRulerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final CustomGothamBookTextView valueText;

  /**
   * Parameters come in value, start, end order, the same order bind finds them; lineStart and
   * lineEnd share the View type, so swapping them compiles but reverses the lines.
   */
  public ItemHeightRulerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGothamBookTextView valueText, @NonNull View lineStart, @NonNull View lineEnd) {
    this.rootView = rootView;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeightRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeightRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_height_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeightRulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.value_text;
      CustomGothamBookTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.line_start;
      // line_start and line_end are bound as plain View, so any view class at these IDs is
      // accepted.
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.line_end;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      return new ItemHeightRulerBinding((LinearLayout) rootView, valueText, lineStart, lineEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
