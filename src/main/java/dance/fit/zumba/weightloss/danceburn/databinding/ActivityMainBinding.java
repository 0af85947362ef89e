/*
 * Holds the views of a main screen, fixed at construction. There are three ConstraintLayout fields
 * (root, contentLayout, navLayout), a FloatPayInfoView, two images, a Material
 * BottomNavigationView, one text view and two plain Views. The constructor only assigns fields.
 * getRoot returns the root ConstraintLayout as a View.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dance.fit.zumba.weightloss.danceburn.maintab.view.FloatPayInfoView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentLayout and navLayout share rootView's type. Passing them in the wrong slot compiles and
   * yields a mismatched layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout navLayout;

  @NonNull
  public final FloatPayInfoView payInfoView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FontRTextView textView;

  /**
   * Typed only as View, so any View subclass fits here; callers get just the base View API without
   * a cast.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Ten arguments in the order of the fields, each assigned directly with no null check.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout navLayout,
      @NonNull FloatPayInfoView payInfoView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FontRTextView textView, @NonNull View viewFirst, @NonNull View viewSecond) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.navLayout = navLayout;
    this.payInfoView = payInfoView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.bottomNavigation = bottomNavigationView;
    this.textView = textView;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  /**
   * Always the object in rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
