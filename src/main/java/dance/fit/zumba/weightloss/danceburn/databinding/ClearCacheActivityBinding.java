package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class ClearCacheActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomGothamMediumTextView confirm;

  @NonNull
  public final FontRTextView cancel;

  @NonNull
  public final FontRTextView cancel1;

  @NonNull
  public final CustomGothamMediumTextView title;

  /**
   * confirm and title share one type, and cancel and cancel1 share another. Each pair must be
   * passed in field order or the views are bound crosswise.
   */
  public ClearCacheActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull CustomGothamMediumTextView confirm,
      @NonNull FontRTextView cancel, @NonNull FontRTextView cancel1,
      @NonNull CustomGothamMediumTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.confirm = confirm;
    this.cancel = cancel;
    this.cancel1 = cancel1;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
