/*
 * Binds the dialog_email_guide_new3 layout, whose root is a rounded constraint layout, to a single
 * close image found under the iv_close id. inflate loads the layout and passes its root to bind,
 * which throws when that id is absent and otherwise builds the binding.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;

public final class DialogEmailGuideNew3Binding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  public DialogEmailGuideNew3Binding(@NonNull RConstraintLayout rootLayout,
      @NonNull ImageView iconImage) {
    this.rootLayout = rootLayout;
    // The iconImage argument is kept under the field name ivClose.
    this.ivClose = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogEmailGuideNew3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailGuideNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout root itself. Any
    // attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_email_guide_new3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailGuideNew3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RConstraintLayout.
      return new DialogEmailGuideNew3Binding((RConstraintLayout) rootView, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
