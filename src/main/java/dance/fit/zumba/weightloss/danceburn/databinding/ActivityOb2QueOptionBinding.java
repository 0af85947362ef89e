/*
 * Inflates the activity_ob2_que_option layout and collects its required child views into one
 * holder with final fields, so callers reach the image, the four progress bars, the title text and
 * the three option views without repeated lookups. The static inflate method builds it. It
 * inflates the layout with no parent, looks up each view by ID in a fixed order, and hands them to
 * the constructor. getRoot returns the top RelativeLayout. A missing view stops the build with an
 * exception that names its ID.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ActivityOb2QueOptionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final ProgressBar progressBarTwo;

  @NonNull
  public final ProgressBar progressBarThree;

  @NonNull
  public final ProgressBar progressBarFour;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CustomGothamMediumTextView titleTextView;

  @NonNull
  public final RView optionViewOne;

  @NonNull
  public final RView optionViewTwo;

  @NonNull
  public final RView optionViewThree;

  /**
   * Stores each argument as given, with no checks. Arguments are matched by position, so swapping
   * two of the same type, such as two ProgressBars or two RViews, still compiles but binds the
   * wrong widget to a field.
   */
  public ActivityOb2QueOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBarOne, @NonNull ProgressBar progressBarTwo,
      @NonNull ProgressBar progressBarThree, @NonNull ProgressBar progressBarFour,
      @NonNull RelativeLayout contentLayout, @NonNull CustomGothamMediumTextView titleTextView,
      @NonNull RView optionViewOne, @NonNull RView optionViewTwo, @NonNull RView optionViewThree) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBarOne = progressBarOne;
    this.progressBarTwo = progressBarTwo;
    this.progressBarThree = progressBarThree;
    this.progressBarFour = progressBarFour;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
    this.optionViewOne = optionViewOne;
    this.optionViewTwo = optionViewTwo;
    this.optionViewThree = optionViewThree;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOb2QueOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the inflater returns the layout's own top view,
    // detached. Layout parameters on that root element are not resolved against any parent, and
    // the caller must place the view itself, for example through setContentView.
    View rootView = inflater.inflate(R.layout.activity_ob2_que_option, null, false);
    // Set before every lookup, so when a lookup fails it still holds the ID of the view that was
    // not found; the code after the labeled block reads it to build the message.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. Control reaches
    // the constructor call only when every lookup inside has found its view.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // mainFrameLayout must be present like the other views, or the build stops here with that ID
      // reported.
      id = R.id.mainFrameLayout;
      FragmentContainerView mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.progressBarOne;
      ProgressBar progressBarOne = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOne == null) {
        break missingId;
      }

      id = R.id.progressBarTwo;
      ProgressBar progressBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTwo == null) {
        break missingId;
      }

      id = R.id.progressBarThree;
      ProgressBar progressBarThree = ViewBindings.findChildViewById(rootView, id);
      if (progressBarThree == null) {
        break missingId;
      }

      id = R.id.progressBarFour;
      ProgressBar progressBarFour = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFour == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, before the remaining lookups. If the layout's top
      // element were another type, this line would throw ClassCastException rather than the
      // missing-view error.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomGothamMediumTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.optionViewOne;
      RView optionViewOne = ViewBindings.findChildViewById(rootView, id);
      if (optionViewOne == null) {
        break missingId;
      }

      id = R.id.optionViewTwo;
      RView optionViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionViewTwo == null) {
        break missingId;
      }

      id = R.id.optionViewThree;
      RView optionViewThree = ViewBindings.findChildViewById(rootView, id);
      if (optionViewThree == null) {
        break missingId;
      }

      return new ActivityOb2QueOptionBinding(rootView2, imageView, linearLayout,
          progressBarOne, progressBarTwo, progressBarThree, progressBarFour, contentLayout,
          titleTextView, optionViewOne, optionViewTwo, optionViewThree);
    }
    // getResourceName returns the full name in the form package:id/entry. For example, if
    // optionViewTwo was not found, the message ends with that view's full name. Only the first
    // missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
