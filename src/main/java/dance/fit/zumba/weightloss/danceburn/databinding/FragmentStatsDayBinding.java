/*
 * Holds typed references to the views of the fragment_stats_day layout, so callers avoid repeated
 * findViewById lookups. A caller either uses one of the inflate overloads, which both end in bind,
 * or passes an already-inflated root straight to bind. bind looks up ten child views by resource
 * ID in a fixed order. It stops at the first one that is absent and reports that view's resource
 * name in a NullPointerException. Only when every view is found does it build the binding, whose
 * final fields never change after that.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.session.view.ScreenshotView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class FragmentStatsDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontRTextView titleText;

  @NonNull
  public final ScreenshotView screenshotView;

  @NonNull
  public final CustomGothamBlackTextView blackTextView;

  @NonNull
  public final CustomGothamBoldTextView boldTextView;

  @NonNull
  public final RView firstView;

  @NonNull
  public final RView secondView;

  @NonNull
  public final RView thirdView;

  @NonNull
  public final RView fourthView;

  /**
   * Stores each argument unchanged. The argument order must match the call in bind, because the
   * four RView parameters share one type and a swap would still compile.
   */
  public FragmentStatsDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull FontRTextView titleText,
      @NonNull ScreenshotView screenshotView, @NonNull CustomGothamBlackTextView blackTextView,
      @NonNull CustomGothamBoldTextView boldTextView, @NonNull RView firstView,
      @NonNull RView secondView, @NonNull RView thirdView, @NonNull RView fourthView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.screenshotView = screenshotView;
    this.blackTextView = blackTextView;
    this.boldTextView = boldTextView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root given at construction, which is the same view that was
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentStatsDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take the root's layout params
    // from the parent without adding the root to it; attaching happens separately below if
    // requested.
    View root = inflater.inflate(R.layout.fragment_stats_day, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsDayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID of the
    // view that was not found.
    int id;
    // Each step assigns id before its lookup, and a null result breaks out of missingId and skips
    // every later lookup; for example, a missing recycler_view means title_text is never searched.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontRTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      ScreenshotView screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.black_text_view;
      CustomGothamBlackTextView blackTextView = ViewBindings.findChildViewById(rootView, id);
      if (blackTextView == null) {
        break missingId;
      }

      id = R.id.bold_text_view;
      CustomGothamBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = R.id.first_view;
      RView firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.second_view;
      RView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.third_view;
      RView thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.fourth_view;
      RView fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentStatsDayBinding((ConstraintLayout) rootView, imageView, recyclerView,
          titleText, screenshotView, blackTextView, boldTextView, firstView, secondView, thirdView,
          fourthView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
