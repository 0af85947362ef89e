/*
 * Holds a settings screen's view references: a ConstraintLayout root, twelve RConstraintLayout
 * option rows, three ImageViews and six text views. The class has no inflate or bind method, so
 * whatever constructs it must supply every view itself, in the constructor's positional order.
 * getRoot returns the root passed in.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout optionLayout1;

  @NonNull
  public final RConstraintLayout appearanceLl;

  @NonNull
  public final RConstraintLayout videoDirectionLl;

  @NonNull
  public final RConstraintLayout cacheCleanLl;

  @NonNull
  public final RConstraintLayout bindEmailLl;

  @NonNull
  public final RConstraintLayout googleFitLl;

  @NonNull
  public final RConstraintLayout myInformationLl;

  @NonNull
  public final RConstraintLayout languageLl;

  @NonNull
  public final RConstraintLayout optionLayout9;

  @NonNull
  public final RConstraintLayout rateTheAppLl;

  @NonNull
  public final RConstraintLayout redemptionCodeLl;

  @NonNull
  public final RConstraintLayout modifyPasswordLl;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final FontRTextView primaryText1;

  @NonNull
  public final FontRTextView primaryText2;

  @NonNull
  public final CustomGothamMediumTextView deleteAccountTv;

  @NonNull
  public final FontRTextView valueText1;

  /**
   * logoutLl holds a FontRTextView rather than a layout row, so only TextView methods are
   * available on it, unlike the other fields ending in Ll.
   */
  @NonNull
  public final FontRTextView logoutLl;

  @NonNull
  public final FontRTextView valueText3;

  /**
   * Arguments are positional and several are stored under different field names, so their order
   * matters more than the parameter names. optionLayout2 through optionLayout8 become appearanceLl
   * through languageLl, and optionLayout10 through optionLayout12 become rateTheAppLl,
   * redemptionCodeLl and modifyPasswordLl.
   */
  public SettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout optionLayout1, @NonNull RConstraintLayout optionLayout2,
      @NonNull RConstraintLayout optionLayout3, @NonNull RConstraintLayout optionLayout4,
      @NonNull RConstraintLayout optionLayout5, @NonNull RConstraintLayout optionLayout6,
      @NonNull RConstraintLayout optionLayout7, @NonNull RConstraintLayout optionLayout8,
      @NonNull RConstraintLayout optionLayout9, @NonNull RConstraintLayout optionLayout10,
      @NonNull RConstraintLayout optionLayout11, @NonNull RConstraintLayout optionLayout12,
      @NonNull ImageView iconImage1, @NonNull ImageView iconImage2, @NonNull ImageView iconImage3,
      @NonNull FontRTextView primaryText1, @NonNull FontRTextView primaryText2,
      @NonNull CustomGothamMediumTextView highlightText, @NonNull FontRTextView valueText1,
      @NonNull FontRTextView valueText2, @NonNull FontRTextView valueText3) {
    this.rootView = rootView;
    this.optionLayout1 = optionLayout1;
    this.appearanceLl = optionLayout2;
    this.videoDirectionLl = optionLayout3;
    this.cacheCleanLl = optionLayout4;
    this.bindEmailLl = optionLayout5;
    this.googleFitLl = optionLayout6;
    this.myInformationLl = optionLayout7;
    this.languageLl = optionLayout8;
    this.optionLayout9 = optionLayout9;
    this.rateTheAppLl = optionLayout10;
    this.redemptionCodeLl = optionLayout11;
    this.modifyPasswordLl = optionLayout12;
    this.iconImage1 = iconImage1;
    // The second image argument is kept as settingBack, while the first and third keep their
    // iconImage names.
    this.settingBack = iconImage2;
    this.iconImage3 = iconImage3;
    this.primaryText1 = primaryText1;
    this.primaryText2 = primaryText2;
    // highlightText is the only CustomGothamMediumTextView argument and is exposed as
    // deleteAccountTv.
    this.deleteAccountTv = highlightText;
    this.valueText1 = valueText1;
    // The second value text is exposed as logoutLl, so a caller passing views in layout order must
    // put that view in the valueText2 position.
    this.logoutLl = valueText2;
    this.valueText3 = valueText3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
