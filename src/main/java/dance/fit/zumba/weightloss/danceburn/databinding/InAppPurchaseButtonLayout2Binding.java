/*
 * Binds the views of a layout whose root is a RelativeLayout, through a single static bind method
 * that takes an already-inflated root. bind searches for eight children by resource ID in a fixed
 * order. It stops at the first child that is absent and reports that child's resource name in a
 * NullPointerException. The root fills two fields, rootView and contentLayout, so both refer to
 * one object. All fields are final and set once by the constructor.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class InAppPurchaseButtonLayout2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RFrameLayout frameLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CustomGothamBlackTextView blackTextView;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  @NonNull
  public final CustomGothamBookTextView bookTextViewFirst;

  @NonNull
  public final CustomGothamBookTextView bookTextViewSecond;

  @NonNull
  public final CustomGothamBookTextView bookTextViewThird;

  @NonNull
  public final View bottomDividerView;

  /**
   * Every view is stored exactly as given. The three CustomGothamBookTextView parameters, the two
   * plain View parameters and the two RelativeLayout parameters each share a type, so argument
   * order alone decides which field each one fills.
   */
  public InAppPurchaseButtonLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull RFrameLayout frameLayout, @NonNull View dividerView,
      @NonNull RelativeLayout contentLayout, @NonNull CustomGothamBlackTextView blackTextView,
      @NonNull CustomGothamMediumTextView mediumTextView,
      @NonNull CustomGothamBookTextView bookTextViewFirst,
      @NonNull CustomGothamBookTextView bookTextViewSecond,
      @NonNull CustomGothamBookTextView bookTextViewThird, @NonNull View bottomDividerView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.blackTextView = blackTextView;
    this.mediumTextView = mediumTextView;
    this.bookTextViewFirst = bookTextViewFirst;
    this.bookTextViewSecond = bookTextViewSecond;
    this.bookTextViewThird = bookTextViewThird;
    this.bottomDividerView = bottomDividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppPurchaseButtonLayout2Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.purchase_layout;
      RFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The button_shadow child fills dividerView. Because that slot is a plain View, a view of
      // any kind with this ID is accepted.
      id = R.id.button_shadow;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // contentLayout is the root cast to RelativeLayout, not a child lookup. It therefore needs
      // no null check and never triggers the missing-ID path, but the cast throws
      // ClassCastException if the root is another type.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.black_text_view;
      CustomGothamBlackTextView blackTextView = ViewBindings.findChildViewById(rootView, id);
      if (blackTextView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      CustomGothamMediumTextView mediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView == null) {
        break missingId;
      }

      id = R.id.copyright_text;
      CustomGothamBookTextView bookTextViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (bookTextViewFirst == null) {
        break missingId;
      }

      // The bottom_view child becomes bookTextViewSecond, and the lookup further down fills
      // bottomDividerView from view_week_day_update; the field names do not follow the IDs.
      id = R.id.bottom_view;
      CustomGothamBookTextView bookTextViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (bookTextViewSecond == null) {
        break missingId;
      }

      id = R.id.book_text_third;
      CustomGothamBookTextView bookTextViewThird = ViewBindings.findChildViewById(rootView, id);
      if (bookTextViewThird == null) {
        break missingId;
      }

      id = R.id.view_week_day_update;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root reaches the constructor twice, once
      // directly and once as contentLayout.
      return new InAppPurchaseButtonLayout2Binding((RelativeLayout) rootView, frameLayout,
          dividerView, contentLayout, blackTextView, mediumTextView, bookTextViewFirst,
          bookTextViewSecond, bookTextViewThird, bottomDividerView);
    }
    // Maps the numeric ID left in id to its resource name; for example, a missing tv_hint gives a
    // message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
