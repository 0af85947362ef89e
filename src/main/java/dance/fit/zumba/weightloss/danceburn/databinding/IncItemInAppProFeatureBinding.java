/*
 * Binds the inc_item_in_app_pro_feature layout. The inflate overloads inflate it and pass the root
 * to bind, which finds the single child with ID side_index_view and wraps it together with the
 * root. If that child is missing, bind raises a NullPointerException naming the resource.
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
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class IncItemInAppProFeatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomGothamMediumTextView b;

  public IncItemInAppProFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGothamMediumTextView b) {
    this.rootView = rootView;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncItemInAppProFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncItemInAppProFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent while attachToParent is false gives the root layout params from
    // parent. parent.addView then attaches the root only when asked, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.inc_item_in_app_pro_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncItemInAppProFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.side_index_view;
      CustomGothamMediumTextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new IncItemInAppProFeatureBinding((LinearLayout) rootView, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
