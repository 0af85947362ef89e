/*
 * Holds the view references for a workout day settings screen: a ConstraintLayout root, an icon
 * ImageView, a RecyclerView, title and highlight text views and two SCWheelView pickers. There is
 * no inflate or bind here, so a caller builds it through the constructor with views it already
 * has.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView;

public final class SettingWorkoutDayActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final CustomGothamMediumTextView highlightText;

  @NonNull
  public final SCWheelView wheelView1;

  @NonNull
  public final SCWheelView wheelView2;

  public SettingWorkoutDayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull RecyclerView listView,
      @NonNull FontRTextView titleText, @NonNull CustomGothamMediumTextView highlightText,
      @NonNull SCWheelView wheelView1, @NonNull SCWheelView wheelView2) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.listView = listView;
    this.titleText = titleText;
    this.highlightText = highlightText;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
