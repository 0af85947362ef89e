package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.SCWheelView;

/**
 * Holds the practice-time screen: a back image, a list, a title and two SCWheelView pickers. The
 * constructor stores them as given, and there is no bind method here.
 */
public final class SettingPracticeTimeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final SCWheelView wheelView1;

  @NonNull
  public final SCWheelView wheelView2;

  /**
   * wheelView1 and wheelView2 share a type, so swapping them compiles and silently exchanges the
   * two wheels.
   */
  public SettingPracticeTimeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView listView,
      @NonNull FontRTextView titleText, @NonNull SCWheelView wheelView1,
      @NonNull SCWheelView wheelView2) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.listView = listView;
    this.titleText = titleText;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
