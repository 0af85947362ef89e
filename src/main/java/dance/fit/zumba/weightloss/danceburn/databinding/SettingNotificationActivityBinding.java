/*
 * Binds a notification settings layout, setting_notification_activity, to nine views below a
 * ConstraintLayout root: an option row, an icon, four label texts and three plain divider Views.
 * Inflation flows from inflate to bind to the constructor. bind checks the ids in a fixed order
 * and throws on the first that is absent, so a binding it returns has every field set.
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

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SettingNotificationActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout optionLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FontRTextView labelText1;

  @NonNull
  public final FontRTextView labelText2;

  @NonNull
  public final FontRTextView labelText3;

  @NonNull
  public final FontRTextView labelText4;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  public SettingNotificationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout optionLayout, @NonNull ImageView iconImage,
      @NonNull FontRTextView labelText1, @NonNull FontRTextView labelText2,
      @NonNull FontRTextView labelText3, @NonNull FontRTextView labelText4,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.iconImage = iconImage;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingNotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching so the parent only lends layout parameters. With
   * attachToParent true it is then added by hand, so parent must not be null in that case or
   * addView throws NullPointerException.
   */
  @NonNull
  public static SettingNotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingNotificationActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss. If both label_text2 and divider3
    // were absent, the message would name only label_text2, since id still holds that value when
    // control leaves the block.
    missingId: {
      id = R.id.option_layout;
      RConstraintLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text1;
      FontRTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.label_text2;
      FontRTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.label_text3;
      FontRTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.label_text4;
      FontRTextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      // Dividers are typed as plain View, so any view class under these ids satisfies the lookup.
      // The labels must be FontRTextView, or the assignment from the generic lookup throws
      // ClassCastException.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      return new SettingNotificationActivityBinding((ConstraintLayout) rootView, optionLayout,
          iconImage, labelText1, labelText2, labelText3, labelText4, divider1, divider2, divider3);
    }
    // Reached only through a break, this turns the last id tried into its resource name and
    // reports it in a NullPointerException instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
