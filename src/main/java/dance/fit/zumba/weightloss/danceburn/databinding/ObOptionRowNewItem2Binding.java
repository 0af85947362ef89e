/*
 * Binds the ob_option_row_new_item2 layout, whose RConstraintLayout root also serves as the
 * container field, plus two text views. inflate creates the layout and passes its root to bind.
 * bind checks the text views by id and throws a NullPointerException naming the first absent one.
 * The two ids are the same ones ObDoubleRowOptionNewItemBinding uses under an RLinearLayout root.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ObOptionRowNewItem2Binding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout container;

  @NonNull
  public final FontRTextView tvSubTitle;

  @NonNull
  public final FontRTextView tvTitle;

  public ObOptionRowNewItem2Binding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout container, @NonNull FontRTextView tvSubTitle,
      @NonNull FontRTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObOptionRowNewItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObOptionRowNewItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts to RConstraintLayout.
    View root = inflater.inflate(R.layout.ob_option_row_new_item2, parent, false);
    // Attaching happens here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObOptionRowNewItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken by a cast because findChildViewById looks only
      // below the root. The cast throws ClassCastException if the root is of another type.
      RConstraintLayout container = (RConstraintLayout) rootView;

      // tvSubTitle comes from ob_double_row_option_new_text and tvTitle from label_text1.
      id = R.id.ob_double_row_option_new_text;
      FontRTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.label_text1;
      FontRTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and container are the same object, passed in twice.
      return new ObOptionRowNewItem2Binding((RConstraintLayout) rootView, container, tvSubTitle,
          tvTitle);
    }
    // id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
