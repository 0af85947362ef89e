/*
 * Binds the activity_appearance layout to typed fields. inflate reads the layout and passes its
 * root to bind, which looks up eleven child views by ID in order. It then builds the binding, or
 * throws a NullPointerException naming the first ID not found. Three fields are bound to IDs that
 * differ from their names, as noted at each one.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityAppearanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkDark;

  @NonNull
  public final ImageView checkLight;

  @NonNull
  public final ImageView checkSystem;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound to rl_female; rlMale below is bound to rl_male.
   */
  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RelativeLayout rlMale;

  @NonNull
  public final RelativeLayout rlSystemtheme;

  /**
   * Bound to the view with ID sv_light_daymode, typed only as View.
   */
  @NonNull
  public final View ivFollowSystemSelect;

  @NonNull
  public final FontRTextView tvSave;

  /**
   * Bound to the view with ID view_female.
   */
  @NonNull
  public final View ivDarkSelect;

  /**
   * Bound to the view with ID view_male.
   */
  @NonNull
  public final View ivLightSelect;

  public ActivityAppearanceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkDark,
      @NonNull ImageView checkLight, @NonNull ImageView checkSystem, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlFemale, @NonNull RelativeLayout rlMale,
      @NonNull RelativeLayout rlSystemtheme, @NonNull View ivFollowSystemSelect,
      @NonNull FontRTextView tvSave, @NonNull View ivDarkSelect, @NonNull View ivLightSelect) {
    this.rootView = rootView;
    this.checkDark = checkDark;
    this.checkLight = checkLight;
    this.checkSystem = checkSystem;
    this.ivBack = ivBack;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.rlSystemtheme = rlSystemtheme;
    this.ivFollowSystemSelect = ivFollowSystemSelect;
    this.tvSave = tvSave;
    this.ivDarkSelect = ivDarkSelect;
    this.ivLightSelect = ivLightSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so bind gets the layout's
    // own root. attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppearanceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labelled block with id set to the ID just tried. The lookups run
    // in the order written, so that order decides which ID a layout missing several of them
    // reports.
    missingId: {
      id = R.id.check_dark;
      ImageView checkDark = ViewBindings.findChildViewById(rootView, id);
      if (checkDark == null) {
        break missingId;
      }

      id = R.id.check_light;
      ImageView checkLight = ViewBindings.findChildViewById(rootView, id);
      if (checkLight == null) {
        break missingId;
      }

      id = R.id.check_system;
      ImageView checkSystem = ViewBindings.findChildViewById(rootView, id);
      if (checkSystem == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_female;
      RelativeLayout rlFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.rl_male;
      RelativeLayout rlMale = ViewBindings.findChildViewById(rootView, id);
      if (rlMale == null) {
        break missingId;
      }

      id = R.id.rl_systemtheme;
      RelativeLayout rlSystemtheme = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemtheme == null) {
        break missingId;
      }

      id = R.id.sv_light_daymode;
      // Typed as plain View, so any view class under sv_light_daymode passes. The ImageView and
      // RelativeLayout lookups instead throw a ClassCastException on a view of another class.
      View ivFollowSystemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowSystemSelect == null) {
        break missingId;
      }

      id = R.id.tv_save;
      FontRTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_female;
      View ivDarkSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkSelect == null) {
        break missingId;
      }

      id = R.id.view_male;
      View ivLightSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLightSelect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a root of that class.
      return new ActivityAppearanceBinding((ConstraintLayout) rootView, checkDark, checkLight,
          checkSystem, ivBack, rlFemale, rlMale, rlSystemtheme, ivFollowSystemSelect, tvSave, ivDarkSelect,
          ivLightSelect);
    }
    // getResourceName gives the ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
