/*
 * Builds a holder for the activity_re_ob1 layout: an image view, eleven RView items, an inner
 * RelativeLayout and a skip text view, all under a RelativeLayout root. inflate creates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind finds every view by ID
 * in a fixed order and either constructs the holder or throws, naming the first missing ID. The
 * constructor stores the views exactly as passed, and getRoot returns the root layout.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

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

  /**
   * Filled from the constructor parameter mediumTextView, which bind finds under R.id.tv_skip.
   */
  @NonNull
  public final CustomGothamMediumTextView tvSkip;

  @NonNull
  public final RView rViewEight;

  @NonNull
  public final RView rViewNine;

  @NonNull
  public final RView rViewTen;

  @NonNull
  public final RView rViewEleven;

  /**
   * Parameters follow the field order, so relativeLayout and the text view sit between rViewSeven
   * and rViewEight. There are eleven RView parameters of one type, so a swapped pair compiles yet
   * binds the wrong view to a field.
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
    this.tvSkip = mediumTextView;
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

  @NonNull
  public static ActivityReOb1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root to set as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReOb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params from that
    // parent without adding it. Adding happens only in the branch below, so the view is never
    // attached twice. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_re_ob1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a root that was inflated elsewhere. It looks up fourteen child views in a
   * fixed order: the image view, rViewOne to rViewSeven, relative_layout, tv_skip, then rViewEight
   * to rViewEleven.
   */
  @NonNull
  public static ActivityReOb1Binding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. The constructor
    // runs only when all fourteen views are found.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.r_view_one;
      RView rViewOne = ViewBindings.findChildViewById(rootView, id);
      if (rViewOne == null) {
        break missingId;
      }

      id = R.id.r_view_two;
      RView rViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (rViewTwo == null) {
        break missingId;
      }

      id = R.id.r_view_three;
      RView rViewThree = ViewBindings.findChildViewById(rootView, id);
      if (rViewThree == null) {
        break missingId;
      }

      id = R.id.r_view_four;
      RView rViewFour = ViewBindings.findChildViewById(rootView, id);
      if (rViewFour == null) {
        break missingId;
      }

      id = R.id.r_view_five;
      RView rViewFive = ViewBindings.findChildViewById(rootView, id);
      if (rViewFive == null) {
        break missingId;
      }

      id = R.id.r_view_six;
      RView rViewSix = ViewBindings.findChildViewById(rootView, id);
      if (rViewSix == null) {
        break missingId;
      }

      id = R.id.r_view_seven;
      RView rViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (rViewSeven == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The skip text view is looked up under tv_skip and kept in a local named mediumTextView,
      // which the constructor stores as tvSkip.
      id = R.id.tv_skip;
      CustomGothamMediumTextView mediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView == null) {
        break missingId;
      }

      id = R.id.r_view_eight;
      RView rViewEight = ViewBindings.findChildViewById(rootView, id);
      if (rViewEight == null) {
        break missingId;
      }

      id = R.id.r_view_nine;
      RView rViewNine = ViewBindings.findChildViewById(rootView, id);
      if (rViewNine == null) {
        break missingId;
      }

      id = R.id.r_view_ten;
      RView rViewTen = ViewBindings.findChildViewById(rootView, id);
      if (rViewTen == null) {
        break missingId;
      }

      id = R.id.r_view_eleven;
      RView rViewEleven = ViewBindings.findChildViewById(rootView, id);
      if (rViewEleven == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A root of another type throws ClassCastException
      // even if every child view was found.
      return new ActivityReOb1Binding((RelativeLayout) rootView, imageView, rViewOne, rViewTwo,
          rViewThree, rViewFour, rViewFive, rViewSix, rViewSeven, relativeLayout, mediumTextView,
          rViewEight, rViewNine, rViewTen, rViewEleven);
    }
    // For example, if r_view_nine is absent, id still holds R.id.r_view_nine. The message ends
    // with its full name in the form package:id/r_view_nine, and any later missing views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
