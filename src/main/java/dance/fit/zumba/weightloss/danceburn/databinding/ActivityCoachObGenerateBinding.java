/*
 * Inflates the activity_coach_ob_generate layout and gathers eleven of its views, found by id,
 * into one object rooted at an RConstraintLayout. Both inflate overloads end in bind, which looks
 * each id up in a fixed order and throws as soon as one is absent, naming that id. The constructor
 * stores the views it is given, then fills eight more fields that point at views it already holds,
 * under a second set of names. Code using either name therefore reaches the same view object.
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

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class ActivityCoachObGenerateBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  /**
   * Looked up by bind under R.id.coach_image, not under an id matching this field's name.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CustomGothamMediumTextView tvStatus1;

  @NonNull
  public final CustomGothamMediumTextView tvStatus2;

  @NonNull
  public final CustomGothamMediumTextView tvStatus3;

  /**
   * Looked up by bind under R.id.close_image.
   */
  @NonNull
  public final ImageView ivAction;

  /**
   * Looked up by bind under R.id.tv_progress, the same id the constructor searches again to fill
   * tvProgress.
   */
  @NonNull
  public final CustomGothamBlackTextView tvTitle;

  /**
   * Not a constructor argument; the constructor points it at the same CircularSeekBar as
   * circularSeekBar, so a change made through either field shows on one view.
   */
  @NonNull
  public final CircularSeekBar progressView;

  /**
   * Unlike every other field, found by the constructor with findViewById on rootView instead of
   * being passed in, so its value depends on rootView's tree holding a view with R.id.tv_progress.
   */
  @NonNull
  public final CustomGothamBlackTextView tvProgress;

  @NonNull
  public final CustomGothamMediumTextView tvStepOne;

  @NonNull
  public final CustomGothamMediumTextView tvStepTwo;

  @NonNull
  public final View stepOneCheck;

  @NonNull
  public final CustomGothamMediumTextView tvStepThree;

  @NonNull
  public final View stepTwoCheck;

  @NonNull
  public final View stepThreeCheck;

  /**
   * Argument order must match the call in bind. The eight fields after tvTitle are derived here
   * from these arguments and from rootView's tree.
   */
  public ActivityCoachObGenerateBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivStatus1, @NonNull ImageView ivStatus2,
      @NonNull ImageView ivStatus3, @NonNull CircularSeekBar circularSeekBar,
      @NonNull RelativeLayout titleLayout, @NonNull CustomGothamMediumTextView tvStatus1,
      @NonNull CustomGothamMediumTextView tvStatus2, @NonNull CustomGothamMediumTextView tvStatus3,
      @NonNull ImageView ivAction, @NonNull CustomGothamBlackTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.circularSeekBar = circularSeekBar;
    this.titleLayout = titleLayout;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.ivAction = ivAction;
    this.tvTitle = tvTitle;
    // Views that the code reads under these names too: the ring, the progress text, and the
    // status lines and icons the progress shows one by one.
    this.progressView = circularSeekBar;
    // findViewById searches rootView's whole tree. When the object is built through bind, this id
    // was already found for tvTitle.
    this.tvProgress = rootView.findViewById(R.id.tv_progress);
    this.tvStepOne = tvStatus1;
    this.tvStepTwo = tvStatus2;
    this.stepOneCheck = ivStatus1;
    this.tvStepThree = tvStatus3;
    this.stepTwoCheck = ivStatus2;
    this.stepThreeCheck = ivStatus3;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachObGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only so the layout's root gets suitable layout
   * parameters; attaching is done by hand afterwards. Passing a null parent with attachToParent
   * true fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityCoachObGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coach_ob_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachObGenerateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. Only the first absent view, in this order, is reported.
    missingId: {
      id = R.id.coach_image;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_status3;
      ImageView ivStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.circular_seek_bar;
      CircularSeekBar circularSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (circularSeekBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      CustomGothamMediumTextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      CustomGothamMediumTextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      CustomGothamMediumTextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      CustomGothamBlackTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means a root of any other type throws ClassCastException here, even after every
      // child view was found.
      return new ActivityCoachObGenerateBinding((RConstraintLayout) rootView, ivBack, ivStatus1,
          ivStatus2, ivStatus3, circularSeekBar, titleLayout, tvStatus1, tvStatus2, tvStatus3,
          ivAction, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
