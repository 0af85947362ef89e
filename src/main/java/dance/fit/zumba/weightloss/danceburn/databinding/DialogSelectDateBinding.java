/*
 * Inflates a date-selection dialog layout and binds its root RConstraintLayout, a LinearLayout and
 * two CustomGothamMediumTextView children. inflate delegates to bind, which checks each required
 * ID in order and throws on the first missing one. As a result, every field of a returned binding
 * is non-null.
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

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomGothamMediumTextView firstTextView;

  @NonNull
  public final CustomGothamMediumTextView secondTextView;

  public DialogSelectDateBinding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull CustomGothamMediumTextView firstTextView,
      @NonNull CustomGothamMediumTextView secondTextView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent, leaving the root detached for the caller to
   * place.
   */
  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The root is inflated unattached and then
   * added with addView, so its layout params come from parent when one is given.
   */
  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is linear_layout, first_text_view, then second_text_view. The id variable
    // tracks the current step, so the error names the first absent view, for example
    // second_text_view when only it is missing.
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      CustomGothamMediumTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      CustomGothamMediumTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not an RConstraintLayout.
      return new DialogSelectDateBinding((RConstraintLayout) rootView, linearLayout, firstTextView,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
