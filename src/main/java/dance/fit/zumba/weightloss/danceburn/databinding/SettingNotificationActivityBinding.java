package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

/**
 * Holds the notification settings views. The three dividers are typed as plain View, so only View
 * methods are available on them without a cast.
 */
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

  /**
   * Arguments are taken by position. The four label texts share one type and the three dividers
   * another, so their order must match the intended views or each field points at the wrong one.
   */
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
}
