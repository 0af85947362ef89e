/*
 * Binds a Google Fit settings layout. inflate builds setting_google_fit_activity and passes the
 * result to bind, which looks up an ImageView and a FontRTextView by id and wraps them with the
 * ConstraintLayout root. The one-argument inflate delegates with no parent and no attaching.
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

public final class SettingGoogleFitActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontRTextView titleText;

  public SettingGoogleFitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull FontRTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingGoogleFitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters. When
   * attachToParent is true the root is added explicitly, which requires a non-null parent or
   * addView throws NullPointerException.
   */
  @NonNull
  public static SettingGoogleFitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_google_fit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingGoogleFitActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SettingGoogleFitActivityBinding((ConstraintLayout) rootView, iconImage, titleText);
    }
    // getResourceName turns the id held at the break into its full resource name for the exception
    // message. For example, a missing title_text reports the title_text entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
