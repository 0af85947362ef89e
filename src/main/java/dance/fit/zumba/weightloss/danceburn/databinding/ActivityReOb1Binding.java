package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

/**
 * Holds eleven RView fields, numbered by name only. The relativeLayout and mediumTextView fields
 * sit between rViewSeven and rViewEight.
 */
public final class ActivityReOb1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RView rViewOne;

  @NonNull
  public final RView rViewTwo;

  @NonNull
  public final RView rViewThree;

  @NonNull
  public final RView rViewFour;

  @NonNull
  public final RView rViewFive;

  @NonNull
  public final RView rViewSix;

  @NonNull
  public final RView rViewSeven;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  @NonNull
  public final RView rViewEight;

  @NonNull
  public final RView rViewNine;

  @NonNull
  public final RView rViewTen;

  @NonNull
  public final RView rViewEleven;

  /**
   * Parameters follow field order: rViewOne to rViewSeven, then relativeLayout and mediumTextView,
   * then rViewEight to rViewEleven. All RView parameters share a type, so misordering them
   * compiles but binds the wrong views.
   */
  public ActivityReOb1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RView rViewOne, @NonNull RView rViewTwo, @NonNull RView rViewThree,
      @NonNull RView rViewFour, @NonNull RView rViewFive, @NonNull RView rViewSix,
      @NonNull RView rViewSeven, @NonNull RelativeLayout relativeLayout,
      @NonNull CustomGothamMediumTextView mediumTextView, @NonNull RView rViewEight,
      @NonNull RView rViewNine, @NonNull RView rViewTen, @NonNull RView rViewEleven) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rViewOne = rViewOne;
    this.rViewTwo = rViewTwo;
    this.rViewThree = rViewThree;
    this.rViewFour = rViewFour;
    this.rViewFive = rViewFive;
    this.rViewSix = rViewSix;
    this.rViewSeven = rViewSeven;
    this.relativeLayout = relativeLayout;
    this.mediumTextView = mediumTextView;
    this.rViewEight = rViewEight;
    this.rViewNine = rViewNine;
    this.rViewTen = rViewTen;
    this.rViewEleven = rViewEleven;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
