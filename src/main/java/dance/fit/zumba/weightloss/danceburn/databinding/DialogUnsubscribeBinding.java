/*
 * Keeps a root RConstraintLayout with one ImageView and two differently styled text views from an
 * unsubscribe dialog, so callers avoid view lookups.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogUnsubscribeBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FontRTextView textView;

  @NonNull
  public final CustomGothamMediumTextView mediumTextView;

  /**
   * Each child parameter has a distinct type, so arguments map to fields without ambiguity; the
   * constructor stores them as given and checks none for null.
   */
  public DialogUnsubscribeBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull FontRTextView textView,
      @NonNull CustomGothamMediumTextView mediumTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.mediumTextView = mediumTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
