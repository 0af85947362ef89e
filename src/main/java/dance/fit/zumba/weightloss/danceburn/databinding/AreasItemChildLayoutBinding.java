/*
 * Binds a LinearLayout root holding an icon and a title, stored in final fields for direct access.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;

public final class AreasItemChildLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomGothamMediumTextView tvTitle;

  /**
   * The parameters named imageView and mediumTextView are stored in ivIcon and tvTitle, so callers
   * must pass the icon first and the title second.
   */
  public AreasItemChildLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull CustomGothamMediumTextView mediumTextView) {
    this.rootView = rootView;
    this.ivIcon = imageView;
    this.tvTitle = mediumTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
